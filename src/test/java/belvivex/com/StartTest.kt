package belvivex.com

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import belvivex.com.activities.App
import belvivex.com.activities.Licencia
import belvivex.com.activities.MenuPrincipal
import belvivex.com.activities.PermisosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J0: the launcher activity, found through the manifest, leads through the screens a user sees. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Starts the launcher activity and each screen it opens in turn; returns the screens' classes. */
    private fun startFromLauncher(): List<Class<out Activity>> {
        val app = RuntimeEnvironment.getApplication()
        // A device has an Android ID; Robolectric's starts empty. Licencia's serial is made from it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5d1a2b3c4d5e6f70")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = ArrayList<Class<out Activity>>()
        while (intent != null && screens.size < 5) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            println("screen: ${type.simpleName}")
            screens.add(type)
            intent = shadowOf(activity).nextStartedActivity
        }
        return screens
    }

    @Test
    fun withPermissionsTheStartEndsAtTheLicenceScreen() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
        val screens = startFromLauncher()
        assertEquals(listOf("Splash", "MenuPrincipal", "Licencia"), screens.map { it.simpleName })
        // App.onCreate created the database with its tables and seed rows.
        App.db.selectRecordsFromDB("SELECT count(*) FROM sqlite_master WHERE type = 'table'", null).use {
            it.moveToFirst()
            assertTrue(it.getInt(0) >= 18)
        }
    }

    @Test
    fun withoutPermissionsTheStartAsksForThem() {
        assertEquals(PermisosActivity::class.java, startFromLauncher()[1])
    }
}
