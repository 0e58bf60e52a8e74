package belvivex.com

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the tests share: the device as a user has it, and screens started as the program starts them. */
object Prueba {

    /**
     * A device has an Android ID (Licencia's serial comes from it) and, here, the permissions
     * granted. Android starts the manifest's FirebaseInitProvider with the app; Robolectric doesn't.
     */
    fun dispositivo() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "belvivex.com.firebaseinitprovider")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d1a2b3c4d5e6f70")
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    fun <T : Activity> abrir(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): ActivityController<T> {
        sinMensajePrevio()
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Material's SnackbarManager is a singleton that outlives an earlier screen and Robolectric's
     * per-test reset of the main looper: that screen's snackbar stays current, the new screen's
     * waits behind it, held only weakly, and a garbage collection meanwhile drops it unshown.
     */
    private fun sinMensajePrevio() {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instancia = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (campo in listOf("currentSnackbar", "nextSnackbar")) manager.getDeclaredField(campo).apply { isAccessible = true }.set(instancia, null)
    }

    /** Runs what the main thread has queued (posted results, coroutines on Dispatchers.Main). */
    fun esperar() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen the activity started last, or null. */
    fun siguiente(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
