/*
 * Follows a start as the launcher makes it: startFromLauncher takes the package's launch intent
 * from the package manager, opens each screen with Prueba.abrir and follows the intent it started
 * next. It stops at a count limit or when a screen starts nothing. The tests compare the screens
 * reached with and without the permissions Prueba.dispositivo grants.
 */
package belvivex.com

import android.app.Activity
import android.content.Intent
import android.view.View
import belvivex.com.activities.App
import belvivex.com.activities.MenuPrincipal
import belvivex.com.activities.PermisosActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J0, and the README's start command: the launcher activity, found through the manifest, and each
 * screen it opens in turn, printed as they are reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * screens caps the steps, so screens that keep starting each other cannot loop forever.
     */
    private fun startFromLauncher(screens: Int): List<Class<out Activity>> {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val reached = ArrayList<Class<out Activity>>()
        while (intent != null && reached.size < screens) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Prueba.abrir(type, intent).get()
            println("screen: ${type.simpleName}")
            reached.add(type)
            // A null here ends the loop: the screen started nothing.
            intent = Prueba.siguiente(activity)
        }
        return reached
    }

    @Test
    fun withPermissionsTheStartEndsAtTheLicenceScreen() {
        Prueba.dispositivo()
        // Five are allowed but only three are reached, because Licencia starts nothing further.
        val screens = startFromLauncher(5)
        assertEquals(listOf("Splash", "MenuPrincipal", "Licencia"), screens.map { it.simpleName })
        // App.onCreate created the database with its tables and seed rows.
        App.db.selectRecordsFromDB("SELECT count(*) FROM sqlite_master WHERE type = 'table'", null).use {
            it.moveToFirst()
            // At least 18: the app's own tables, and the database may hold others.
            assertTrue(it.getInt(0) >= 18)
        }
    }

    @Test
    fun withoutPermissionsTheStartAsksForThem() {
        // Without Prueba.dispositivo no permission is granted, so Splash's next screen is the
        // permission pages.
        assertEquals(PermisosActivity::class.java, startFromLauncher(2)[1])
    }

    @Test
    fun permissionsGrantedMeanwhileLeaveOnlyTheWelcomePageWhichOpensTheMenu() {
        Prueba.dispositivo()
        // With every group already granted, only the welcome page remains, and its first click
        // opens the menu.
        val permisos = Prueba.abrir(PermisosActivity::class.java).get()
        permisos.requireViewById<View>(R.id.siguiente).performClick()
        assertEquals(MenuPrincipal::class.java.name, Prueba.siguiente(permisos)!!.component!!.className)
    }
}
