/*
 * Uploads a selected group's pending data, and optionally its new photos, to an SMB network share
 * while a progress dialog is shown. execute shows the dialog on the main thread, then on the IO
 * dispatcher calls conectar to open the client, session and DiskShare. It then calls enviarDatos,
 * which exports five data sets through procesaArchivo, and calls enviarImagenes only when
 * App.procesaImagenes is set and enviarDatos returned the ok string. The share and client fields
 * are shared by these steps and closed at the end, after which the dialog is dismissed and the
 * listener receives the single resulting message.
 */
package belvivex.com.task

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hierynomus.msdtyp.AccessMask
import com.hierynomus.msfscc.FileAttributes
import com.hierynomus.mssmb2.SMB2CreateDisposition
import com.hierynomus.mssmb2.SMB2CreateOptions
import com.hierynomus.mssmb2.SMB2ShareAccess
import com.hierynomus.smbj.SMBClient
import com.hierynomus.smbj.auth.AuthenticationContext
import com.hierynomus.smbj.connection.Connection
import com.hierynomus.smbj.session.Session
import com.hierynomus.smbj.share.DiskShare
import java.io.BufferedWriter
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.models.Procesador
import belvivex.com.models.Sync
import belvivex.com.utils.Utiles

class EnviarLANTask(
    private val context: Context,
    private val idGrupo: String,
    val listener: TaskCompleteListener<String>)
{

    /**
     * Assigned at the start of execute, before any progreso call reads it.
     */
    lateinit var dialog: AlertDialog
    lateinit var share: DiskShare
    /**
     * Nullable so execute can close it only when conectar got far enough to create it.
     */
    private var client: SMBClient? = null

    fun execute() {
        CoroutineScope(Dispatchers.Main).launch {
            dialog = Utiles.showDialog(context,App.app.getString(R.string.envio_de_datos), null)
            dialog.show()

            // Holds the last step's message, which the listener receives.
            var mensaje = ""
            withContext(Dispatchers.IO) {
                try {
                    // The returned message is not checked. If connecting fails, share stays
                    // unassigned, so the first share access in enviarDatos throws and the catch
                    // below reports no_es_posible_conectar.
                    conectar()
                    mensaje = enviarDatos()

                    if (App.procesaImagenes && mensaje == App.app.getString(R.string.ok)) {
                        mensaje = enviarImagenes()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    mensaje =  App.app.getString(R.string.no_es_posible_conectar)
                }
                // The isInitialized check is needed because reading an unassigned lateinit share
                // would throw here, outside the try.
                if (this@EnviarLANTask::share.isInitialized && share.isConnected) {
                    share.close()
                }
                client?.close()
                dialog.dismiss()
                // Runs inside the IO context, so the listener is called off the main thread.
                listener.onTaskComplete(mensaje)
            }
        }
    }

    fun conectar(): String {
        try {
            progreso(App.app.getString(R.string.conectado_al_servidor))

            val client = SMBClient()
            this.client = client
            val connection: Connection = client.connect(App.url)
            val context = AuthenticationContext(
                App.usuario, App.usrPassword.toCharArray(), "")
            val session: Session = connection.authenticate(context)
            share = session.connectShare(App.carpeta) as DiskShare

            return ""
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return App.app.getString(R.string.no_es_posible_conectar)
        }
    }

    fun enviarDatos(): String {
        progreso(App.app.getString(R.string.recibiendo_grupos))


        // verifica que el grupo seleccionado exista en la LAN
        val procesador = Procesador()
        // Ends the send with the processor's own message before any file is created when the group
        // is not found on the share.
        if (!procesador.existeGrupoLAN(share, idGrupo)) {
            return procesador.error
        }

        Utiles.crearCarpetaArchivos()

        // One timestamp for the whole run, so every local file from a run shares a suffix, for
        // example CONTLE<fechaHora>.TXT and NOVEDADES<fechaHora>.TXT.
        val fechaHora = Utiles.formatoDDMMYYYYHHMMSS()

        // Sets go in a fixed order and the first failure returns at once. Later sets are not sent,
        // while tables marked by earlier sets stay marked.
        if (!procesaArchivo("CONTLE", listOf("MovContLE"), fechaHora, Sync().traeControlesLecheros()))
            return App.app.getString(R.string.error_en_envio)

        if (!procesaArchivo("NOVEDADES", listOf("Partes","MovTactos"), fechaHora, Sync().traePartes()))
            return App.app.getString(R.string.error_en_envio)

        if (!procesaArchivo("ALTASMOVIL", listOf("Tablas"), fechaHora, Sync().traeAltasMovil()))
            return App.app.getString(R.string.error_en_envio)

        if (!procesaArchivo("IDELECTRONICO", listOf("IDElectronico"), fechaHora, Sync().traeIDElectronico()))
            return App.app.getString(R.string.error_en_envio)

        // las fotos se envian de una en una
        if (!procesaArchivo("NUEVASFOTOS", listOf(), fechaHora, Sync().traeNuevasFotos()))
            return App.app.getString(R.string.error_en_envio)

        return App.app.getString(R.string.ok)
    }

    fun enviarImagenes(): String {

        try {
            val fotos = Sync().traeFotosNuevas()
            // One-based counter for the progress text: with three photos it shows 1 / 3, then 2 /
            // 3, then 3 / 3.
            var cant = 1
            for (fn in fotos) {
                // FILE_OVERWRITE_IF replaces any remote photo with the same name under the group's
                // Fotos folder.
                share.openFile(
                    "$idGrupo/Fotos/$fn",
                    setOf(AccessMask.GENERIC_ALL),
                    setOf(FileAttributes.FILE_ATTRIBUTE_NORMAL),
                    SMB2ShareAccess.ALL,
                    SMB2CreateDisposition.FILE_OVERWRITE_IF,
                    setOf(SMB2CreateOptions.FILE_RANDOM_ACCESS)).use { archivo ->

                // procesa el archivo a copiar de local a remoto
                FileInputStream(App.pathImagenes + fn).use { origen ->
                archivo.outputStream.use { destino ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                // read returns -1 at end of stream, which stops the loop.
                while (origen.read(buffer).also { bytesRead = it } > 0) {
                    destino.write(buffer, 0, bytesRead)
                }

                }
                }
                }

                progreso("Enviando fotos $cant / ${fotos.size}")
                cant++

            }

            // marca las fotos como enviadas o procesadas
            App.tablas.marcaFotosEnviadas()
            progreso("Fotos procesadas")


        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return App.app.getString(R.string.error_al_procesar_las_fotos)
        }

        return App.app.getString(R.string.ok)
    }

    // crea el archivo .txt local, lo envia al directorio remoto y
    // marca las tablas como enviadas
    private fun procesaArchivo(nombre: String, tablas: List<String>, fechaHora: String, datos: String): Boolean {
        try {
            progreso("Procesando $nombre")
            // Only the local name carries the timestamp. The remote name is just $nombre.TXT, so
            // each run overwrites the remote file while local copies accumulate.
            val archivo = "$nombre$fechaHora.TXT"
            Utiles.crearArchivo(archivo)
            BufferedWriter(java.io.OutputStreamWriter(java.io.FileOutputStream(java.io.File(
                App.pathDatos, archivo)), "UTF-8")).use { buffer ->
                for (reg in datos.lines()) {
                    buffer.write(reg)
                    buffer.newLine()
                    buffer.flush() // Asegurarse de que los datos se escriban en el archivo
                }

                // crea el archivo en share
                share.openFile(
                    "$idGrupo/$nombre.TXT",
                    setOf(AccessMask.GENERIC_ALL),
                    setOf(FileAttributes.FILE_ATTRIBUTE_NORMAL),
                    SMB2ShareAccess.ALL,
                    SMB2CreateDisposition.FILE_OVERWRITE_IF,
                    setOf(SMB2CreateOptions.FILE_RANDOM_ACCESS)).use { destArchivo ->

                // escribe los datos en share
                destArchivo.outputStream.use { destino ->
                destino.write(datos.toByteArray(Charsets.UTF_8))
                destino.flush()
                }
                }

                // marca como enviados los datos exportados
                for (tabla in tablas) {
                    // Tables are marked only after the remote write finished; an exception before
                    // this returns false and leaves them unmarked.
                    App.tablas.marcaEnviado(tabla)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
        return true
    }

    private fun progreso(title: String) {
        // The dialog is updated on the main dispatcher because steps call this from the IO thread.
        // Messages are posted asynchronously, so they may appear after the call returns.
        CoroutineScope(Dispatchers.Main).launch{
            dialog.setMessage(title)
        }
    }

}
