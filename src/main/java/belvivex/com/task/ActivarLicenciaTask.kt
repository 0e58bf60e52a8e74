/*
 * Activates a license for a serial without blocking the main thread, then reports the outcome to a
 * listener. execute launches a coroutine on Main and runs the web activation on IO. It then passes
 * the resulting string to the listener back on Main.
 */
package belvivex.com.task

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.models.Sync

class ActivarLicenciaTask(private val serial: String, private val listener: TaskCompleteListener<String>) {

    fun execute(){
        val coroutineScope = CoroutineScope(Dispatchers.Main)
        coroutineScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    Sync().activarLicenciaWeb(serial)
                }
                listener.onTaskComplete(result)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                listener.onTaskComplete("Error")
            }
        }
    }

}
