/*
 * Tests an FTP connection using the host, port, credentials and folder held in App, and reports
 * the outcome to the listener as a localized message string. execute shows a progress dialog on
 * the main thread, runs conectar on the IO dispatcher, and passes its result to the listener.
 * conectar maps each outcome to its own message: cannot connect, wrong credentials, missing folder
 * or ok. Any exception that escapes is logged to Crashlytics and reported as the cannot-connect
 * message.
 */
package belvivex.com.task

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPReply

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.utils.Utiles

class ConexionFTPTask(private val context: Context, private val listener: TaskCompleteListener<String>) {

    private lateinit var dialog: AlertDialog

    fun execute() {
        // The scope has no parent job, so the coroutine is not cancelled with the screen. The
        // dialog is assigned here before the try, so the finally block can always dismiss it.
        CoroutineScope(Dispatchers.Main).launch {
            val title = App.app.getString(R.string.probar_conexion)
            val msg   = App.app.getString(R.string.conectando)
            dialog = Utiles.showDialog(context, title, msg) { dialog2, _ ->
                dialog2.dismiss()
            }
            dialog.show()

            try {
                // The blocking socket work runs off the main thread. The coroutine then resumes on
                // Main, so the listener is called on the main thread.
                val result = withContext(Dispatchers.IO) {
                    conectar()
                }
                listener.onTaskComplete(result)
            } catch(e: Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                val msgNo = App.app.getString(R.string.no_es_posible_conectar)
                listener.onTaskComplete(msgNo)
            } finally {
                dialog.dismiss()
            }
        }

    }

    private fun conectar(): String {
        val ftpClient = FTPClient()
        try {
            // Conectar con el host y puerto configurados
            ftpClient.connect(App.url, App.puerto.toInt())
            val reply = ftpClient.replyCode
            // Only 2xx replies count as connected; a 421 reply, for example, returns the
            // cannot-connect message.
            if (!FTPReply.isPositiveCompletion(reply)) {
                return App.app.getString(R.string.no_es_posible_conectar) // no conectó
            }

            // Login
            if (!ftpClient.login(App.usuario, App.usrPassword)) {
                ftpClient.logout()
                return App.app.getString(R.string.datos_incorrectos)
            }

            // Si hay carpeta configurada, se comprueba que exista
            if (App.carpeta.isNotEmpty()) {
                // changeWorkingDirectory returns false when the folder cannot be entered, whether
                // it is missing or refused.
                val exists = ftpClient.changeWorkingDirectory(App.carpeta)
                if (!exists) {
                    return App.app.getString(R.string.la_carpeta_no_existe)
                }
            }

            if (ftpClient.isConnected) {
                ftpClient.logout()
                ftpClient.disconnect()
            }
            return App.app.getString(R.string.ok)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            return App.app.getString(R.string.no_es_posible_conectar)
        } finally {
            // Runs on every return path, including the early ones, so the socket is closed even
            // when login or the folder check fails.
            if (ftpClient.isConnected) {
                ftpClient.disconnect()
            }
        }
    }


}
