/*
 * Checks through Robolectric the app's start, its permission pages, the switch of establishment
 * and the profile, settings, about and delete-data screens. Each test puts the state it needs into
 * App's shared fields, App.db or PrefUtils, opens a screen with Prueba.abrir and clicks its views.
 * It then asserts on the database, the preferences, the global night mode or the intent the screen
 * started, taken with Prueba.siguiente. Prueba.esperar runs the main thread's queued work between
 * a click and the asserts that depend on it.
 */
package belvivex.com

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup.PreferencePositionCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import belvivex.com.activities.AcercaDe
import belvivex.com.activities.App
import belvivex.com.activities.Establecimientos
import belvivex.com.activities.MenuPrincipal
import belvivex.com.activities.Perfil
import belvivex.com.activities.PermisosActivity
import belvivex.com.activities.Preferencias
import belvivex.com.activities.Splash
import belvivex.com.adapters.PermisosAdapter
import belvivex.com.utils.PrefUtils
import belvivex.com.utils.Utiles
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J0 (App.onCreate, the permission pages), J5 (switch establishment), J18 (profile and settings). */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {

    /**
     * requireViewById throws when the id is absent, so a missing view fails the test instead of
     * yielding null text.
     */
    private fun texto(v: View, id: Int) = v.requireViewById<TextView>(id).text.toString()

    /**
     * Binds args to the placeholders and returns column 0 of the first row; meant for count(*)
     * queries, which always give one row. use closes the cursor even when an assert throws.
     */
    private fun cuenta(sql: String, vararg args: String) = App.db.selectRecordsFromDB(sql, arrayOf(*args)).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun appOnCreateRunsWholeAndTakesTheThemeFromSwTema() {
        // Robolectric creates the manifest's application before each test, so these paths and
        // tables come from App.onCreate's first run.
        assertTrue(App.pathImagenes.endsWith("/SWFOTOS/") && App.pathDatos.endsWith("/SWARCHIVOS/"))
        assertTrue(App.pathCache.isNotEmpty() && App.pathCodeCache.isNotEmpty() && App.dbPath.endsWith("belvivex.db"))
        // Every listed table must exist exactly once; t is both the bound name and the assertion
        // message, so a failure names the missing table.
        for (t in listOf("ControlBloqueo", "AnimalesLotes", "ControlLechero", "Conexiones", "Establecimientos",
                "_Establecimientos", "Grupos", "IDElectronico", "MovContLE", "MovTactos", "Libreta", "Parametros",
                "Partes", "Produccion", "Recepciones", "Reproduccion", "Tablas", "Tactos"))
            assertEquals(t, 1, cuenta("SELECT count(*) FROM sqlite_master WHERE type='table' AND name=?", t))
        // Seed rows: three connections and the placeholder group 999.
        assertEquals(3, cuenta("SELECT count(*) FROM Conexiones"))
        assertEquals(1, cuenta("SELECT count(*) FROM Grupos WHERE idgrupo='999' AND nombre='Sin Inicializar'"))
        // App.bluetooth is the default EventBus itself, so anything posted to it reaches
        // subscribers on the default bus, as TactosTest's reading does.
        assertTrue(App.bluetooth === EventBus.getDefault())
        assertFalse(shadowOf(App.textToSpeech).isShutdown)
        assertNotNull(App.controlBloqueo)
        // With SW_TEMA never saved, the start picks the light theme.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // The next start reads the dark theme chosen in Perfil.
        PrefUtils.saveToPrefs("SW_TEMA", true)
        // Running onCreate again on the same application object repeats the start, now with the
        // saved preference.
        App.app.onCreate()
        assertTrue(App.darkTheme)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun thePermissionPagesAskEachGroupAndOpenTheMenuOnce() {
        val a = Prueba.abrir(PermisosActivity::class.java).get()
        val pager = a.requireViewById<ViewPager2>(R.id.pager)
        val adapter = pager.adapter as PermisosAdapter
        assertEquals(4, adapter.itemCount) // welcome, camera, phone, Bluetooth
        // Builds a page holder with a throwaway FrameLayout as parent and binds position 1, the
        // camera page, to read its texts without scrolling the pager.
        val pagina = adapter.createViewHolder(FrameLayout(a), 0).also { adapter.bindViewHolder(it, 1) }.itemView
        assertEquals(a.getString(R.string.intro_titulo_camara), texto(pagina, R.id.lblTitulo))
        // The literal pins the wording of the default resources, not only that the id resolves.
        assertEquals("Cámara", texto(pagina, R.id.lblTitulo))
        assertEquals(a.getString(R.string.intro_camara), texto(pagina, R.id.lblDescripcion))

        val siguiente = a.requireViewById<View>(R.id.siguiente)
        // The first click only moves off the welcome page; it requests nothing.
        siguiente.performClick()
        assertEquals(1, pager.currentItem)
        // Each of the three clicks on a permission page launches the platform's request intent;
        // the test answers it with every requested permission granted, and esperar lets the posted
        // page change run before the next click.
        for (grupo in 1..3) {
            siguiente.performClick()
            // The system's permission dialog answers "allow" for the page's group.
            val pedido = shadowOf(a).nextStartedActivityForResult.intent
            val permisos = pedido.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            shadowOf(a).receiveResult(pedido, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permisos)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permisos.size) { PackageManager.PERMISSION_GRANTED }))
            Prueba.esperar()
        }
        // generateSequence stops at the first null, so all remaining started intents are drained;
        // intents naming no component are dropped. A single MenuPrincipal shows the menu opened
        // once although three grants arrived.
        val abiertas = generateSequence { Prueba.siguiente(a) }.mapNotNull { it.component?.className }.toList()
        assertEquals(listOf(MenuPrincipal::class.java.name), abiertas)
        assertTrue(a.isFinishing)
    }

    @Test
    fun closingTheMenuLeavesTheAppsSpeechRunning() {
        // The permissions let the menu run its whole lifecycle down to destroy.
        Prueba.dispositivo()
        Prueba.abrir(MenuPrincipal::class.java).pause().stop().destroy()
        // The speech engine belongs to the application, so destroying the menu must leave it
        // running.
        assertFalse(shadowOf(App.textToSpeech).isShutdown)
    }

    @Test
    fun establecimientosListsTheRowsWithTheirAnimalsAndReturnsThePickedOne() {
        // Field 1 is the establishment id, field 2 the database, field 3 the name and field 4 the
        // date shown as the row's description.
        App.db.actualizaEstablecimientos(listOf(
            "\"7\";\"2\";\"Sur\";\"10/05/2025\";\"45\";\"T\"",
            "\"3\";\"2\";\"Norte\";\"11/05/2025\";\"12\";\"T\""))
        // Establishment 7 gets animals 20 and 5, establishment 3 gets 9; a Libreta row holds
        // establishment at index 0, RP at 1 and database at 2.
        for ((estab, rp) in listOf("7" to "20", "7" to "5", "3" to "9"))
            App.db.insertaLibreta(List(75) { "" }.toMutableList().apply { this[0] = estab; this[1] = rp; this[2] = "2" })
        // A new Tablas goes into App.tablas, which the screen and the later lookup both use.
        App.tablas = belvivex.com.models.Tablas()

        val a = Prueba.abrir(Establecimientos::class.java).get()
        Prueba.esperar()
        val rv = a.requireViewById<RecyclerView>(R.id.rvRegistros)
        val filas = (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
        // Rows come sorted by name with their animal count: Norte has one (9), Sur two (20 and 5).
        assertEquals(listOf("Norte 1", "Sur 2"), filas.map { texto(it, R.id.tvTitulo) + " " + texto(it, R.id.mbCantidad) })
        assertEquals("10/05/2025", texto(filas[1], R.id.tvDescripcion))

        // Clicking Sur's row returns RESULT_OK with its list position in the extra "estab" and
        // closes the screen.
        filas[1].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
        // MenuPrincipal's handler (behind the licence check) takes the index into the same list and
        // reloads App.listaRP for the establishment.
        val elegido = App.tablas.traeEstablecimientos()[shadowOf(a).resultIntent.getIntExtra("estab", 0)]
        // Position 1 maps back to Sur only because traeEstablecimientos gives the same order the
        // screen showed.
        assertEquals("Sur", elegido.nombre)
        App.idEstab = elegido.idEstab; App.idDB = elegido.idDB
        App.tablas.traeListaRP()
        // "5" before "20" is numeric order; string order would put "20" first.
        assertEquals(listOf("5", "20"), App.listaRP)
    }

    @Test
    fun perfilShowsTheGroupSwitchesTheThemeAndOpensItsScreens() {
        // Emptying Grupos leaves group 12 as the only group, whose name the profile shows.
        App.db.borrarDatosTabla("Grupos")
        App.db.insertaGrupo("12", "Tambo La Esperanza")
        Prueba.dispositivo()
        Prueba.abrir(MenuPrincipal::class.java) // creates App.grupo, then goes to Licencia
        val perfil = Prueba.abrir(Perfil::class.java).get()
        assertEquals("Tambo La Esperanza", texto(perfil.window.decorView, R.id.tvUsuario))

        // Each click flips SW_TEMA and the global night mode together: the first turns both on,
        // the second back off.
        perfil.requireViewById<View>(R.id.mbTema).performClick()
        assertEquals(true, PrefUtils.getFromPrefs("SW_TEMA", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        perfil.requireViewById<View>(R.id.mbTema).performClick()
        assertEquals(false, PrefUtils.getFromPrefs("SW_TEMA", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // siguiente takes each started intent off the queue, so the second check sees only
        // AcercaDe's.
        perfil.requireViewById<View>(R.id.mbPreferencias).performClick()
        assertEquals(Preferencias::class.java.name, Prueba.siguiente(perfil)!!.component!!.className)
        perfil.requireViewById<View>(R.id.mbAcercaDe).performClick()
        assertEquals(AcercaDe::class.java.name, Prueba.siguiente(perfil)!!.component!!.className)
    }

    @Test
    fun preferenciasShowsItsSettingsAndStoresThem() {
        val a = Prueba.abrir(Preferencias::class.java).get()
        Prueba.esperar()
        val f = a.supportFragmentManager.findFragmentById(R.id.content_frame) as PreferenceFragmentCompat
        val claves = (0 until f.preferenceScreen.preferenceCount).map { f.preferenceScreen.getPreference(it).key }
        // The screen's settings, in display order.
        assertEquals(listOf("SW_HABLAR_TACTO", "SW_VIBRAR", "SW_USA_BLUETOOTH", "LISTADOTACTOS", "tipo_busqueda_key"), claves)
        // Finds a setting's row by key through the adapter's position callback; !! fails if that
        // row has no bound holder.
        fun fila(clave: String) = f.listView.findViewHolderForAdapterPosition(
            (f.listView.adapter as PreferencePositionCallback).getPreferenceAdapterPosition(clave))!!.itemView

        // Each click flips a switch: Bluetooth ends on and vibration off, so the test expects them
        // off and on before.
        fila("SW_USA_BLUETOOTH").performClick()
        fila("SW_VIBRAR").performClick()
        assertTrue(Utiles.usaBluetooth())
        assertEquals(false, PrefUtils.getFromPrefs("SW_VIBRAR", true))
        // The search-type setting opens a list dialog; picking entry 1 stores "START".
        fila("tipo_busqueda_key").performClick()
        Prueba.esperar()
        val dialogo = ShadowDialog.getLatestDialog() as AlertDialog
        dialogo.listView.performItemClick(null, 1, 1L)
        Prueba.esperar()
        assertEquals("START", PrefUtils.getFromPrefs("tipo_busqueda_key", ""))
    }

    @Test
    fun acercaDeShowsTheVersionAndTheLicenceDays() {
        // Only the figures the menu keeps in App for display; nothing is stored.
        App.nroLic = "000123"; App.fechaInstLic = Utiles.formatoDDMMYYYY(); App.nroDiasLic = "30"
        // The screen only reads the App fields set just above.
        val a = Prueba.abrir(AcercaDe::class.java).get()
        assertEquals("Versión 4.1.1", texto(a.window.decorView, R.id.tvVersion))
        // With the install date set to today, all 30 days remain.
        assertEquals("Nro de Licencia: 000123\n\nQuedan 30 días", texto(a.window.decorView, R.id.tvLicencia))
    }

    @Test
    fun eliminarDatosEmptiesEverythingAndRestartsAtSplash() {
        App.db.insertaGrupo("12", "Tambo La Esperanza")
        // One file in each of the four App folders, so the delete must reach every one of them.
        val archivos = listOf(App.pathDatos, App.pathImagenes, App.pathCache, App.pathCodeCache).map { File(it, "x.txt") }
        archivos.forEach { it.parentFile!!.mkdirs(); it.writeText("x") }
        // Perfil needs App.grupo, here set directly because MenuPrincipal is not opened.
        App.grupo = belvivex.com.models.Grupo()
        PrefUtils.saveToPrefs("SW_TEMA", true)
        val perfil = Prueba.abrir(Perfil::class.java).get()

        // The confirmation dialog's positive button runs the delete; esperar lets its posted work
        // finish.
        perfil.requireViewById<View>(R.id.mbEliminar).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
        // The folders themselves are gone, not only their files.
        assertTrue(archivos.none { it.parentFile!!.exists() })
        assertEquals(0, cuenta("SELECT count(*) FROM Grupos WHERE idgrupo='12'"))
        // The tables are seeded again as a first start leaves them: three connections and group
        // 999, while group 12 is gone.
        assertEquals(3, cuenta("SELECT count(*) FROM Conexiones"))
        assertEquals(1, cuenta("SELECT count(*) FROM Grupos WHERE idgrupo='999'"))
        // The theme preference is cleared, so the default false comes back.
        assertEquals(false, PrefUtils.getFromPrefs("SW_TEMA", true))
        assertEquals(Splash::class.java.name, Prueba.siguiente(perfil)!!.component!!.className)
        assertTrue(perfil.isFinishing)
    }
}
