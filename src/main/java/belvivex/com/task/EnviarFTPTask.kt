/*
 * Uploads locally collected data, and optionally new photos, to an FTP server in a background
 * coroutine while a progress dialog is shown. execute runs the steps in order: conectar logs in
 * and enters the licence folder, enviarDatos enters the group folder and sends one timestamped
 * text file per data set through procesaArchivo, and enviarImagenes sends photo files. All steps
 * share one FTPClient and its current directory, so the order matters. Each step returns a
 * user-facing string, execute always calls desconectar in its finally block, and the listener
 * receives the last string produced.
 */
package belvivex.com.task

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPReply

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.models.Procesador
import belvivex.com.models.Sync
import belvivex.com.utils.Utiles

class EnviarFTPTask(
    private val context: Context,
    private val nroLic: String,
    private val idGrupo: String,
    val listener: TaskCompleteListener<String>
) {
    /**
     * Shared by every step; its working directory moves from the licence folder into the group
     * folder and then into "fotos", so enviarImagenes depends on enviarDatos having run first.
     */
    private val ftpClient = FTPClient()
    /**
     * Assigned at the start of execute; progreso reads it, so progreso must not run before execute
     * has created the dialog.
     */
    lateinit var dialog: AlertDialog

    fun execute() {
        CoroutineScope(Dispatchers.Main).launch {
            dialog = Utiles.showDialog(context, App.app.getString(R.string.envio_de_datos), null)
            dialog.show()
            withContext(Dispatchers.IO) {
                var resultado: String
                try {
                    // conectar devuelve "" si la conexión fue correcta, o el mensaje de error
                    resultado = conectar()
                    // An empty string means connected; any other text is an error message that
                    // goes straight to the listener, and nothing is uploaded.
                    if (resultado.isEmpty()) {
                        resultado = enviarDatos()
                        // Photos are sent only when the data step returned exactly the ok resource
                        // string.
                        if (App.procesaImagenes && resultado == App.app.getString(R.string.ok)) {
                            resultado = enviarImagenes()
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from conectar or enviarDatos is recorded and replaced by the
                    // generic cannot-connect message; enviarImagenes catches its own exceptions.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    resultado = App.app.getString(R.string.no_es_posible_conectar)
                } finally {
                    desconectar()
                }
                dialog.dismiss()
                listener.onTaskComplete(resultado)
            }
        }
    }

    internal fun conectar(): String {
        progreso(App.app.getString(R.string.conectado_al_servidor))
        // App.puerto is text; a non-numeric value makes toInt throw, which lands in execute's
        // catch.
        ftpClient.connect(App.url, App.puerto.toInt())
        if (!FTPReply.isPositiveCompletion(ftpClient.replyCode)) {
            return App.app.getString(R.string.no_es_posible_conectar)
        }
        ftpClient.setBufferSize(1024 * 1024)
        if (!ftpClient.login(App.usuario, App.usrPassword)) {
            return App.app.getString(R.string.datos_incorrectos)
        }
        // With an empty carpeta the client stays in the login directory. Otherwise no separator is
        // added, so "datos/" plus "123" gives "datos/123".
        if (App.carpeta.isNotEmpty()) {
            if (!ftpClient.changeWorkingDirectory(App.carpeta + nroLic)) {
                return App.app.getString(R.string.la_carpeta_no_existe)
            }
        }
        // Binary type and passive mode are set after login and before any transfer.
        ftpClient.setFileType(FTP.BINARY_FILE_TYPE)
        ftpClient.enterLocalPassiveMode()
        return ""
    }

    internal fun enviarDatos(): String {
        progreso(App.app.getString(R.string.recibiendo_grupos))
        val procesador = Procesador()
        if (!procesador.existeGrupo(idGrupo, ftpClient)) {
            return procesador.error
        }
        // This is a relative change, so the group folder is entered inside the licence folder.
        if (!ftpClient.changeWorkingDirectory(idGrupo)) {
            return App.app.getString(R.string.la_carpeta_de_archivos_no_existe)
        }
        Utiles.crearCarpetaArchivos()
        // One timestamp is shared by all five files of this run, so they carry the same suffix.
        val fechaHora = Utiles.formatoDDMMYYYYHHMMSS()
        // Each file is tried only if the previous one succeeded; a failure stops the rest, while
        // tables already marked stay marked.
        if (!procesaArchivo("CONTLE", listOf("MovContLE"), fechaHora, Sync().traeControlesLecheros())) {
            return App.app.getString(R.string.error_en_envio)
        }

        if (!procesaArchivo("NOVEDADES", listOf("Partes", "MovTactos"), fechaHora, Sync().traePartes())) {
            return App.app.getString(R.string.error_en_envio)
        }

        if (!procesaArchivo("ALTASMOVIL", listOf("Tablas"), fechaHora, Sync().traeAltasMovil())) {
            return App.app.getString(R.string.error_en_envio)
        }


        if (!procesaArchivo("IDELECTRONICO", listOf("IDElectronico"), fechaHora, Sync().traeIDElectronico())) {
            return App.app.getString(R.string.error_en_envio)
        }

        // The table list is empty, so nothing is marked after this upload.
        if (!procesaArchivo("NUEVASFOTOS", listOf(), fechaHora, Sync().traeNuevasFotos())) {
            return App.app.getString(R.string.error_en_envio)
        }

        return App.app.getString(R.string.ok)
    }

    internal fun enviarImagenes(): String {
        try {
            if (!ftpClient.changeWorkingDirectory("fotos")) {
                return App.app.getString(R.string.la_carpeta_de_fotos_no_existe)
            }
            val nuevas = Sync().traeFotosNuevas()
            // Counts only files that exist locally; with 3 names and one missing, progress shows 1
            // / 3 and 2 / 3, then ends.
            var procesadas = 1
            for (nombre in nuevas) {
                val archivo = File(App.pathImagenes, nombre)
                if (archivo.exists()) {
                    val enviada = FileInputStream(archivo).use { inputStream ->
                        ftpClient.storeFile(nombre, inputStream)
                    }
                    if (!enviada) {
                        return App.app.getString(R.string.error_al_procesar_las_fotos)
                    }
                    progreso("Enviando fotos ${procesadas} / ${nuevas.size}")
                    procesadas += 1
                }
            }

            // Reached only if no store failed; missing local files are skipped without causing a
            // failure.
            App.tablas.marcaFotosEnviadas()
            progreso("Fotos procesadas")
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return App.app.getString(R.string.error_al_procesar_las_fotos)
        }
        return App.app.getString(R.string.ok)
    }

    private fun procesaArchivo(nombre: String, tablas: List<String>, fechaHora: String, datos: String): Boolean {
        try {
            progreso("Procesando $nombre")
            // For example, "CONTLE" plus the timestamp plus ".TXT".
            val nombreArchivo = "$nombre${fechaHora}.TXT"
            Utiles.crearArchivo(nombreArchivo)
            // Abrimos el archivo local usando OutputStreamWriter para controlar el Charset.
            val file = File(App.pathDatos, nombreArchivo)
            // lines() splits the data on line breaks, and each line is written back followed by
            // newLine, so the file always ends with a line break.
            file.bufferedWriter(Charsets.UTF_8).use { writer ->
                datos.lines().forEach { line ->
                    writer.write(line)
                    writer.newLine()
                    writer.flush()
                }
            }
            // Enviamos el archivo al servidor FTP
            val enviado = FileInputStream("${App.pathDatos}$nombreArchivo").use { inputStream ->
                ftpClient.storeFile(nombreArchivo, inputStream)
            }
            // On a failed store the tables are not marked, so their rows are picked up again next
            // time.
            if (!enviado) {
                return false
            }
            // Marcamos como enviado en la base de datos local
            tablas.forEach {
                App.tablas.marcaEnviado(it)
            }
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    internal fun desconectar() {
        // Logout and disconnect are guarded separately, so a failing logout still lets the socket
        // close.
        if (ftpClient.isConnected) {
            try {
                ftpClient.logout()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
            try {
                ftpClient.disconnect()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private fun progreso(title: String) {
        // Callers run on the IO dispatcher, so the message is posted to the main thread and shows
        // up asynchronously.
        CoroutineScope(Dispatchers.Main).launch {
            dialog.setMessage(title)
        }
    }
}
