/*
 * Connects to an FTP server, imports the group's zip packages into the local database and can then
 * download photos, while a dialog shows progress. execute shows the dialog on the main thread,
 * then on an IO thread runs conectar, procesarDatos and, if enabled, procesarImagenes. Each step
 * returns a message string and the chain stops at the first one that is not the expected value.
 * The shared ftpClient keeps its working directory between steps, and desconectar always runs
 * before the dialog is dismissed and the listener gets the final string.
 */
package belvivex.com.task

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPFileFilter
import org.apache.commons.net.ftp.FTPReply

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.models.Procesador
import belvivex.com.models.ProcesadorArchivos
import belvivex.com.utils.Utiles

class RecepcionFTPTask
    (private val context: Context, private val nroLic: String, private val idGrupo:String, val listener: TaskCompleteListener<String>) {
    // Each step moves deeper from the previous working directory: license folder, then idGrupo,
    // then fotos inside it.
    private val ftpClient = FTPClient()
    // Set by the dialog's button, and read only by the photo loop.
    var cancelar = false
    // Assigned in execute before any step runs, so progreso must not be called earlier.
    lateinit var dialog: AlertDialog

    fun execute(){
        CoroutineScope(Dispatchers.Main).launch {
            dialog = Utiles.showDialog(context, App.app.getString(R.string.recibir_datos)) {
                    dialog, which ->  cancelar = true
            }
            dialog.show()
            withContext(Dispatchers.IO) {
                cancelar = false
                // An empty string from conectar means connected, and any other text is already the
                // error to return. Photos run only when the data step returned exactly the ok
                // string.
                val result = try {
                    var resultado = conectar()
                    if (resultado.isEmpty()) {
                        resultado = procesarDatos()
                        if (App.procesaImagenes && resultado == App.app.getString(R.string.ok)) {
                            resultado = procesarImagenes()
                        }
                    }

                    resultado
                } catch (e: Exception){
                    FirebaseCrashlytics.getInstance().recordException(e)
                    App.app.getString(R.string.no_es_posible_conectar)
                } finally {
                     desconectar()
                }
                dialog.dismiss()
                listener.onTaskComplete(result)
            }
        }
    }

    // Each call has its own try, so a failed logout still lets disconnect run.
    private fun desconectar(){
        if (ftpClient.isConnected) {
            try { ftpClient.logout() } catch (e: IOException) { FirebaseCrashlytics.getInstance().recordException(e) }
            try { ftpClient.disconnect() } catch (e: IOException) { FirebaseCrashlytics.getInstance().recordException(e) }
        }
    }

    // Returns an empty string when connected, otherwise the error message
    @Throws(IOException::class)
    private fun conectar(): String {
        progreso(App.app.getString(R.string.conectado_al_servidor))
        // A port that is not numeric throws here and ends as the generic connection message.
        ftpClient.connect(App.url, App.puerto.toInt())
        // Checks the reply to connect. For example, 220 is a 2xx reply and counts as positive.
        if (FTPReply.isPositiveCompletion(ftpClient.replyCode)) {
            ftpClient.setBufferSize(1024 * 1024)
            if (!ftpClient.login(App.usuario, App.usrPassword)){
                return App.app.getString(R.string.datos_incorrectos)
            }

            // The folder and license are joined with no separator added. With an empty folder the
            // client stays in the login directory.
            if (App.carpeta.isNotEmpty()){
                if (!ftpClient.changeWorkingDirectory(App.carpeta + nroLic)){
                    return App.app.getString(R.string.la_carpeta_no_existe)
                }
            }
            ftpClient.setFileType(FTP.BINARY_FILE_TYPE)
            ftpClient.enterLocalPassiveMode()
        } else {
            return App.app.getString(R.string.no_es_posible_conectar)
        }
        return  ""
    }

    @Throws(IOException::class)
    private fun procesarDatos(): String {
        progreso(App.app.getString(R.string.recibiendo_grupos))
        val procesador = Procesador()

        if (!procesador.existeGrupo(idGrupo, ftpClient)) {
            return procesador.error
        }

        if (!ftpClient.changeWorkingDirectory(idGrupo)) {
            return App.app.getString(R.string.la_carpeta_de_archivos_no_existe)
        }

        Utiles.crearCarpetaArchivosLocal()

        // Names are compared in lower case, so Envio_3.ZIP passes, while envio.zip in any case and
        // envio.txt are rejected.
        val fileFilter = FTPFileFilter { ftpFile -> return@FTPFileFilter ftpFile != null && ftpFile.isFile && ftpFile.name.lowercase().startsWith("envio")&&
                                                                          ftpFile.name.lowercase().endsWith(".zip") && !ftpFile.name.equals("envio.zip", true) }

        var enviosZip = ftpClient.listFiles(null, fileFilter)

        // Sorting is by text, so envio10.zip is imported before envio2.zip.
        val listaZip = enviosZip.map { it.name }.sorted()

        for (zipName in listaZip){
            if (App.db.procesaZIP(zipName)) {
                progreso("Descargando " + zipName)
                // A failed download stops the whole run. Zips already imported stay committed.
                if (!procesador.descargaZIP(zipName, ftpClient)){
                    return procesador.error
                }

                progreso("Procesando establecimiento")
                val archivos = Utiles.listarArchivosSD()
                // If insertaEstablecimientos throws, the transaction is ended before rethrowing.
                // After that, the finally ends it on both success and error. A null list counts as
                // empty.
                App.db.comienzaTransaccion()

                val establecimientos = try { procesador.insertaEstablecimientos() ?: listOf() } catch (e: Exception) { App.db.terminaTransaccion(); throw e }
                try {

                for (establecimiento in establecimientos) {

                    // Splitting on the quote-semicolon-quote separator leaves only field 0 with a
                    // stray leading quote, which is removed. A line with fewer than four fields
                    // throws and ends the transaction through the finally.
                    val datos = establecimiento.split("\";\"")
                    val idEstab = datos[0].replace("\"", "")
                    val idDB = datos[1].trim()
                    val nombre = datos[2].trim()
                    val fecha = datos[3].trim()

                    if (App.db.procesaEstablecimiento(idEstab, idDB, fecha)){

                        val procesadorArchivos = ProcesadorArchivos(dialog, archivos, procesador)

                        procesadorArchivos.procesarArchivos(idEstab, idDB, nombre)
                    }
                }
                App.db.confirmaTransaccion()
                } finally { App.db.terminaTransaccion() }
                // These calls run after the transaction has ended.
                App.db.actualizaEstablecimientos(establecimientos)
                App.db.insertaRecepcionZIP(zipName)
                App.db.borrarMovimientos()
            }
        }

        // Reached only when every zip succeeded, because earlier returns skip this cleanup.
        File(App.pathDatos).deleteRecursively()

        return App.app.getString(R.string.ok)
    }

    private fun procesarImagenes(): String {
        try {
            // Relative to the idGrupo directory that procesarDatos entered.
            if (!ftpClient.changeWorkingDirectory("fotos")) {
                return App.app.getString(R.string.la_carpeta_de_fotos_no_existe)
            }
            Utiles.crearCarpetaFotos()
            val fileFilter = FTPFileFilter { ftpFile -> return@FTPFileFilter ftpFile != null && ftpFile.isFile &&
                    ftpFile.name.lowercase().endsWith(".jpg") }

            var fotos = ftpClient.listFiles(null, fileFilter)

            // Counts only photos actually fetched, while the total includes skipped ones. For
            // example, with 10 listed and 3 already present, the last message reads 7 / 10.
            var i = 1

                for (foto in fotos){
                    val nombreFoto = File(App.pathImagenes, foto.name)
                    // A photo already on the device is skipped, and after cancel every other one.
                    if (nombreFoto.exists() || cancelar){
                        continue
                    }
                    // use closes the stream first, so a failed transfer's partial file can be
                    // deleted and fetched again on a later run.
                    val recibido = BufferedOutputStream(FileOutputStream(nombreFoto)).use { ftpClient.retrieveFile(foto.name, it) }
                    if (!recibido) nombreFoto.delete()
                    progreso("Recibiendo fotos " + i + " / " + fotos.count())
                    i++
                }
                progreso("Fotos procesadas")
        } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                return App.app.getString(R.string.error_al_procesar_las_fotos)
        }
            return App.app.getString(R.string.ok)
    }

    private fun progreso(titulo: String){
        // The dialog is updated on the main thread. The call does not wait, so a message can
        // appear after the work has moved on.
        CoroutineScope(Dispatchers.Main).launch {
            dialog.setMessage(titulo)
        }
    }
}
