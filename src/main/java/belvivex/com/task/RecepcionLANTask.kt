/*
 * Downloads pending data packages for one group from an SMB disk share and applies them to the
 * local database, then optionally copies that group's photos. execute shows a cancellable dialog
 * on the main thread, then on the IO dispatcher runs conectar, procesarDatos and, if enabled,
 * procesarImagenes in that order. All three share the DiskShare that conectar opens, and they
 * report progress to the dialog through progreso. In every case the share and client are closed,
 * the dialog is dismissed and the listener receives one result string.
 */
package belvivex.com.task

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hierynomus.msdtyp.AccessMask
import com.hierynomus.mssmb2.SMB2CreateDisposition
import com.hierynomus.mssmb2.SMB2CreateOptions
import com.hierynomus.mssmb2.SMB2ShareAccess
import com.hierynomus.smbj.SMBClient
import com.hierynomus.smbj.auth.AuthenticationContext
import com.hierynomus.smbj.share.DiskShare
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.ReadableByteChannel
import java.nio.channels.WritableByteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.models.Procesador
import belvivex.com.models.ProcesadorArchivos
import belvivex.com.utils.Utiles

class RecepcionLANTask(
    private val context: Context,
    private val idGrupo: String,
    val listener: TaskCompleteListener<String>
) {
    // region Propiedades
    lateinit var dialog: AlertDialog
    /**
     * Set by the dialog's button and reset when work starts; only procesarImagenes reads it, so
     * cancelling does not interrupt data processing.
     */
    var cancelar = false
    /**
     * Assigned only by conectar; if the connection fails, it stays uninitialized, so procesarDatos
     * throws on first use and execute reports the connection error.
     */
    lateinit var share: DiskShare
    /**
     * Kept as a field so the finally block in execute can close the client even when
     * authentication or connectShare failed partway.
     */
    private var smbClient: SMBClient? = null

    // endregion
    // region Metodos públicos
    fun execute() {
        CoroutineScope(Dispatchers.Main).launch {
            // The dialog must exist before any IO work, because progreso and the finally block
            // both use it.
            dialog = Utiles.showDialog(context, App.app.getString(R.string.recibir_datos)) {
                    _, _ ->
                cancelar = true
            }
            dialog.show()

            withContext(Dispatchers.IO) {
                cancelar = false
                var resultado = ""
                try {
                    resultado = conectar()
                    resultado = procesarDatos()

                    // Images are processed only after the data succeeded; their result then
                    // replaces the data result the listener receives.
                    if (App.procesaImagenes && resultado == App.app.getString(R.string.ok))
                        resultado = procesarImagenes()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    resultado = App.app.getString(R.string.no_es_posible_conectar)
                } finally {
                    // The isInitialized check avoids an UninitializedPropertyAccessException when
                    // conectar failed before connectShare.
                    if (::share.isInitialized && share.isConnected)
                        share.close()
                    smbClient?.close()
                    dialog.dismiss()

                    // This runs inside the IO context, so the listener is called off the main
                    // thread.
                    listener.onTaskComplete(resultado)
                }
            }
        }
    }

    // endregion
    // region Metodos privados
    internal fun conectar(): String {
        progreso(App.app.getString(R.string.conectado_al_servidor))
        try {
            val context = AuthenticationContext(
                App.usuario,
                App.usrPassword.toCharArray(),
                ""
            )

            val client = SMBClient()
            smbClient = client
            val connection = client.connect(App.url)
            val session = connection.authenticate(context)
            // A share that is not a disk share fails this cast; the exception is caught below and
            // reported as a connection error.
            share = session.connectShare(App.carpeta) as DiskShare
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return App.app.getString(R.string.no_es_posible_conectar)
        }

        // An empty string means success, but execute overwrites it with the next step's result.
        return ""
    }

    internal fun procesarDatos(): String {
        // 1. Buscar en el servidor los envios pendientes para el idGrupo
        progreso(App.app.getString(R.string.recibiendo_grupos))
        val procesador = Procesador()

        // 2. Por cada uno buscar en el log si ya se proceso
        // 3. Descargarlo si ya no se proceso
        if (!procesador.existeGrupoLAN(share, idGrupo))
            return procesador.error

        Utiles.crearCarpetaArchivosLocal()
        // Sorting by file name applies packages in name order, for example a.zip before b.zip.
        val enviosZip = share.list("/${idGrupo}", "*.zip").map { it.fileName }
        val listaZip = enviosZip.sorted()
        for (nombre in listaZip) {
            // Verificar que ese zip no se haya procesado anteriormente
            if (App.db.procesaZIP(nombre)) {
                // 4. Descomprimir el paquete
                progreso("Descargando $nombre")
                // Only packages for which procesaZIP returned true reach this download; the first
                // download failure stops the whole run.
                if (!procesador.descargaZipLAN(share, idGrupo, nombre))
                    return procesador.error

                // Proceso todo en una misma transaccion
                // ----------------------------------------------------------------
                progreso("Procesando establecimiento")

                // Listed after the download, so the list includes the files just extracted.
                val archivos = Utiles.listarArchivosSD()

                App.db.comienzaTransaccion()
                // 5. Recibir todos los establecimientos agregados
                val establecimientos = try {
                    // If the insert throws, the transaction is ended without being confirmed and
                    // the exception goes to the catch in execute.
                    procesador.insertaEstablecimientos() ?: emptyList()
                } catch (e: Exception) {
                    App.db.terminaTransaccion()
                    throw e
                }
                try {
                establecimientos.forEach {
                    // Each line is quoted fields joined by ";". Splitting on the
                    // quote-semicolon-quote separator leaves only the first field's opening quote,
                    // which the next line strips. A line with fewer than four fields throws and
                    // aborts the transaction.
                    val campo = it.split("\";\"")
                    val idEstab = campo[0].replace("\"", "")
                    val idDB = campo[1].trim()
                    val nombreEstab = campo[2].trim()
                    val fecha = campo[3].trim()

                    if (App.db.procesaEstablecimiento(idEstab, idDB, fecha)) {
                        // 6. Procesar los archivos por establecimiento
                        val procesadorArchivos =
                            ProcesadorArchivos(this.dialog, archivos, procesador)
                        procesadorArchivos.procesarArchivos(idEstab, idDB, nombreEstab)
                    }
                }
                // This is reached only if every establishment succeeded; an exception skips
                // confirmation, and the finally block just ends the transaction.
                App.db.confirmaTransaccion()
                } finally { App.db.terminaTransaccion() }
                // ----------------------------------------------------------------

                // 7. Actualizar la tabla con los establecimientos que tienen envios
                App.db.actualizaEstablecimientos(establecimientos)

                // 8. Procesar las imagenes luego de que se crearon las ordenes de compra

                // 9. Insertar el proceso correcto (solo si se recibieron todos los registros)
                App.db.insertaRecepcionZIP(nombre)

                // 10. Borrar los registros del server
                App.db.borrarMovimientos()
            }
        }


        // 11. Borrar la carpeta de datos
        // The local data folder is removed only after all pending packages are done.
        File(App.pathDatos).deleteRecursively()

        // 12. Todo OK
        return App.app.getString(R.string.ok)
    }

    /**
     * Unlike procesarDatos, this method catches its own failures and returns a photo-specific
     * message rather than throwing.
     */
    internal fun procesarImagenes(): String {
        try {
            Utiles.crearCarpetaFotos()

            val archivos = share.list("$idGrupo/fotos/", "*.jpg")

            var i = 1
            for (archivo in archivos) {
                val imagen = File(App.pathImagenes, archivo.fileName)
                // Images already on disk are skipped, and once cancelled every other one.
                if (imagen.exists() || cancelar)
                    // This uses continue rather than break, so after a cancel the loop still walks
                    // the remaining entries without downloading them.
                    continue

                val openFile = share.openFile(
                    "$idGrupo/fotos/${archivo.fileName}",
                    setOf(AccessMask.FILE_READ_DATA),
                    null,
                    SMB2ShareAccess.ALL,
                    SMB2CreateDisposition.FILE_OPEN,
                    setOf(SMB2CreateOptions.FILE_RANDOM_ACCESS)
                )

                // use closes the remote file handle even if the copy fails.
                openFile.use {
                val rbc: ReadableByteChannel = Channels.newChannel(openFile.inputStream)

                val wbc: WritableByteChannel =
                    Channels.newChannel(FileOutputStream(imagen))

                rbc.use { wbc.use { copy(rbc, wbc) } }
                }
                // i counts only downloaded images, while the total includes skipped ones. With 10
                // files of which 3 already exist, the last message reads 7 / 10.
                progreso("Recibiendo fotos $i / ${archivos.size}")
                i++
            }

            progreso("Fotos procesadas")

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return App.app.getString(R.string.error_al_procesar_las_fotos)
        }

        return App.app.getString(R.string.ok)
    }

    private fun copy(src: ReadableByteChannel, dest: WritableByteChannel) {
        // This reuses one 64 KiB direct buffer for the whole file.
        val buffer = ByteBuffer.allocateDirect(64 * 1024)
        while (src.read(buffer) != -1) {
            buffer.flip()
            dest.write(buffer)
            // compact keeps any bytes a partial write left behind, so none are lost before the
            // next read.
            buffer.compact()
        }
        // After end of stream, this drains what the last write left in the buffer.
        buffer.flip()
        dest.write(buffer)
    }

    private fun progreso(title: String) {
        // Dialog updates must run on the main thread. The launch is asynchronous, so messages may
        // appear slightly after the work they describe.
        CoroutineScope(Dispatchers.Main).launch {
            dialog.setMessage(title)
        }
    }

    // endregion
}
