/*
 * Tests an SMB connection using the host, credentials and share name from App, and reports the
 * outcome to the listener as a localized message. execute mirrors the FTP task: a dialog on Main,
 * connection work on IO, and the listener called with the result or with the cannot-connect
 * message. conectar authenticates and then opens the configured share to confirm that it is
 * reachable.
 */
package belvivex.com.task

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hierynomus.smbj.SMBClient
import com.hierynomus.smbj.auth.AuthenticationContext
import com.hierynomus.smbj.share.DiskShare

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.utils.Utiles

class ConexionLANTask(private val context: Context, private val listener: TaskCompleteListener<String>) {

    private lateinit var dialog: AlertDialog

    fun execute() {
        CoroutineScope(Dispatchers.Main).launch {
            val title = App.app.getString(R.string.probar_conexion)
            val msg   = App.app.getString(R.string.conectando)
            dialog = Utiles.showDialog(context, title, msg) { dialog2, _ ->
                dialog2.dismiss()
            }
            dialog.show()

            try {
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
        return try {
            // use closes the client and its connections when the block finishes, including when a
            // message is returned from inside it.
            SMBClient().use { client ->
                val connection = client.connect(App.url)
                val ac = AuthenticationContext(App.usuario, App.usrPassword.toCharArray(), "")
                val session = connection.authenticate(ac)
                // App.carpeta is used as the share name. When it is empty, no share is opened and
                // the missing-folder message is returned.
                if (App.carpeta.isNotEmpty()) {
                    // A share that is not a disk share makes this cast throw; the catch below
                    // reports that as cannot connect.
                    val share = session.connectShare(App.carpeta) as DiskShare
                    if (share.isConnected) {
                        share.close()
                        App.app.getString(R.string.ok)
                    } else {
                        App.app.getString(R.string.no_es_posible_conectar)
                    }
                } else {
                    App.app.getString(R.string.la_carpeta_no_existe)
                }
            }
        } catch (e: Exception){
            // Every failure, including rejected credentials, ends here with the same
            // cannot-connect message. Unlike the FTP task, it has no separate wrong-credentials
            // result.
            FirebaseCrashlytics.getInstance().recordException(e)
            App.app.getString(R.string.no_es_posible_conectar)
        }
    }


}
