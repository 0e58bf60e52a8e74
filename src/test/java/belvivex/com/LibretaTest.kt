/*
 * Exercises the record book (LibretaCampo and its tabs), the herd counts and summary, the animal
 * listing, electronic-ID assignment and the photo gallery, all under Robolectric.
 * `establecimiento` sets the app-wide selection that these screens read. `animal` adds Libreta
 * rows one column at a time and reloads the RP list. Every screen is opened through `abrir`, which
 * records its controller so `cerrar` can tear it down after the test. Screens that start others
 * are followed with `siguiente`, which checks the target class before the next screen is opened by
 * hand from that intent.
 */
package belvivex.com

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import belvivex.com.activities.App
import belvivex.com.activities.AsignarIDElect
import belvivex.com.activities.FiltroLibreta
import belvivex.com.activities.FotoZoom
import belvivex.com.activities.GaleriaFotosRP
import belvivex.com.activities.GaleriaPager
import belvivex.com.activities.ListadoAnimales
import belvivex.com.activities.ResumenVacas
import belvivex.com.fragments.EstadoActual
import belvivex.com.fragments.Foto
import belvivex.com.fragments.Lactancias
import belvivex.com.fragments.Produccion
import belvivex.com.fragments.Reproduccion
import belvivex.com.fragmentslist.LibretaCampo
import belvivex.com.lists.ListaEstablecimientos
import belvivex.com.models.IDElect
import belvivex.com.models.Libreta
import belvivex.com.models.Tablas
import belvivex.com.utils.Utiles
import coil.util.CoilUtils
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J12, J13, J15, J16: the record book, herd summary, electronic IDs and photo gallery. */
@RunWith(RobolectricTestRunner::class)
class LibretaTest {

    @Before
    fun establecimiento() {
        // Set before any screen opens; App.numEstab (7) is part of the photo file name checked in
        // j12.
        Prueba.dispositivo()
        // What MenuPrincipal sets when an establishment is chosen.
        App.idEstab = "E1"
        App.idDB = "D1"
        App.numEstab = "7"
        App.tablas = Tablas()
        App.libreta = Libreta()
        App.rp = ""
    }

    /** A Libreta row as the receive job inserts it (values in table order); the RP list is then reloaded as the menu does. */
    private fun animal(rp: String, vararg campos: Pair<String, String>) {
        // A LIMIT 0 query returns only the column names; "_id" is dropped so the values line up
        // with what insertaLibreta expects.
        val columnas = App.db.selectRecordsFromDB("SELECT * FROM Libreta LIMIT 0", null).use { it.columnNames.toList() } - "_id"
        // Defaults make the animal a VACA of this establishment. Pairs in `campos` override them
        // because the later map wins, and any column not named becomes "".
        val m = mapOf("idestab" to App.idEstab, "rp" to rp, "iddb" to App.idDB, "tipo" to "VACA") + campos
        App.db.insertaLibreta(columnas.map { m[it] ?: "" })
        // Reloaded after each insert so RP searches and lists see the new animal.
        App.tablas.traeListaRP()
    }

    private fun texto(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id)!!.text.toString()

    /**
     * Finds a tab's fragment by its type, so tests do not depend on tab order; it throws if that
     * tab is not attached.
     */
    private inline fun <reified T : Fragment> tab(a: FragmentActivity) =
        a.supportFragmentManager.fragments.first { it is T } as T

    /**
     * The NroTab extra picks the tab selected on opening (3 in the lactation test, 4 in the photo
     * tests).
     */
    private fun libreta(tab: Int) = abrir(LibretaCampo::class.java, intent(LibretaCampo::class.java).putExtra("NroTab", tab))

    private fun intent(c: Class<*>) = Intent(RuntimeEnvironment.getApplication(), c)

    /** Screens opened by a test; closed after it, so their fragments leave the app-wide EventBus. */
    private val abiertas = ArrayList<ActivityController<*>>()

    /**
     * Screens are torn down in the order opened; fragments still attached would otherwise keep
     * receiving events posted by later tests.
     */
    @After
    fun cerrar() = abiertas.forEach { it.pause().stop().destroy() }

    /**
     * The controller is recorded before `get()` so `cerrar` reaches it, and the screen gets time
     * to load before it is returned.
     */
    private fun <T : Activity> abrir(type: Class<T>, i: Intent = intent(type)): T =
        Prueba.abrir(type, i).also { abiertas.add(it) }.get().also { Prueba.esperar() }

    /**
     * Takes the intent the screen started and fails unless it targets `type`.
     */
    private fun siguiente(a: Activity, type: Class<*>): Intent =
        Prueba.siguiente(a)!!.also { assertEquals(type.name, it.component!!.className) }

    private fun <T : View> v(a: Activity, id: Int): T = a.findViewById<T>(id)!!

    private fun t(a: Activity, id: Int) = v<TextView>(a, id).text.toString()

    private fun clic(a: Activity, id: Int) = v<View>(a, id).performClick()

    private fun confirmar() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
    }

    /** Runs the queued work and the next frames, so lists are laid out again. */
    private fun dibujar() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Reads only rows laid out as children, so callers run `dibujar` first; rows off screen are
     * not counted.
     */
    private fun filas(rv: RecyclerView, id: Int) =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id)!!.text.toString() }

    private fun tocarFila(rv: RecyclerView, pos: Int) {
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        dibujar()
    }

    /**
     * Depth-first search for the first ListView in a view tree, used to find the popup menu's
     * list; it returns null when there is none.
     */
    private fun lista(v: View): ListView? = v as? ListView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lista(g.getChildAt(it)) } }

    /**
     * One "rp|id|traceability|action" line per IDElectronico row; the action is "A" on first save
     * and "M" after a change.
     */
    private fun ids() = App.db.selectRecordsFromDB("SELECT rp, idelectronico, rp_trazabilidad, accion FROM IDElectronico", null).use {
        val l = ArrayList<String>()
        while (it.moveToNext()) l.add((0..3).joinToString("|") { c -> it.getString(c) })
        l
    }

    /**
     * Fills the three fields and saves; an empty string clears a field.
     */
    private fun grabar(a: Activity, rp: String, id: String, traz: String) {
        for ((campo, valor) in listOf(R.id.txtRP to rp, R.id.txtIDElectronico to id, R.id.txtTrazabilidad to traz))
            v<EditText>(a, campo).setText(valor)
        clic(a, R.id.btnGrabar)
        Prueba.esperar()
    }

    private fun archivoFoto(rp: String) =
        App.db.selectRecordsFromDB("SELECT archivo_foto FROM Libreta WHERE rp=?", arrayOf(rp)).use {
            it.moveToFirst(); it.getString(0)
        }

    @Test
    fun j12LibretaShowsTheAnimalAndFotoTakesStoresZoomsAndDeletesItsPhoto() {
        animal("A12", "f_nacimiento" to "01/02/2020", "n_serv" to "2", "rp_madre" to "M5")
        App.db.insertaReproduccion(App.idEstab, "A12", App.idDB, "SERVICIO", "03/04/2024", "Toro X")
        App.db.insertaProduccion(App.idEstab, "A12", App.idDB, "05/05/2024", "40", "31", "3.5", "200")
        App.db.insertaProduccion(App.idEstab, "A12", App.idDB, "05/06/2024", "70", "28", "3.4", "180")
        App.rp = "A12"
        // Tab 4 opens on Foto; the other tabs are attached as well, so their fragments can be
        // read.
        val a = libreta(4)
        val estado = tab<EstadoActual>(a)
        assertEquals("VACA", texto(estado, R.id.txtTipoAnimal))
        assertEquals("2", texto(estado, R.id.txtNroServicios))
        assertEquals("M5", texto(estado, R.id.txtRPMadre))
        assertEquals("1 REGISTROS", texto(tab<Reproduccion>(a), R.id.lblRegistros))
        assertEquals("2 REGISTROS", texto(tab<Produccion>(a), R.id.lblRegistros))

        val foto = tab<Foto>(a)
        foto.requireView().findViewById<View>(R.id.btnSacarFoto)!!.performClick()
        // The Foto tab asks for a camera capture into a content URI of the app's provider.
        val pedido = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pedido.action)
        @Suppress("DEPRECATION")
        val destino = pedido.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("belvivex.com.provider", destino.authority)
        // The camera writes the picture where it was asked to (content://belvivex.com.provider/fotos/<name>).
        File(App.pathImagenes, destino.lastPathSegment!!).outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        shadowOf(a).receiveResult(pedido, Activity.RESULT_OK, Intent())
        Prueba.esperar()
        // The stored name joins the RP, App.numEstab and the birth date and today's date without
        // slashes, for example A12_7_01022020_<today>.jpg.
        val nombre = "A12_7_01022020_" + Utiles.formatoDDMMYYYY().replace("/", "") + ".jpg"
        assertEquals(nombre, archivoFoto("A12"))
        assertTrue(File(App.pathImagenes, nombre).exists())

        foto.requireView().findViewById<View>(R.id.picFoto)!!.performClick()
        val z = abrir(FotoZoom::class.java, siguiente(a, FotoZoom::class.java))
        assertNotNull(z.findViewById<ImageView>(R.id.picFoto)!!.drawable)

        // Deleting needs confirmation; afterwards the column is emptied and the file is removed
        // from disk.
        foto.requireView().findViewById<View>(R.id.btnEliminarFoto)!!.performClick()
        confirmar()
        assertEquals("", archivoFoto("A12"))
        assertFalse(File(App.pathImagenes, nombre).exists())
    }

    @Test
    fun j13HerdCountsLeadToTheSummaryTheListingAndTheAnimal() {
        animal("10", "estado" to "PREÑADA", "n_serv" to "1", "f_nacimiento" to "01/01/2018")
        animal("3", "estado" to "VACIA", "n_serv" to "0", "f_nacimiento" to "01/01/2019")
        animal("7", "tipo" to "VAQUILLONA", "estado" to "VACIA", "n_serv" to "2")
        animal("20", "tipo" to "TERNERA")
        animal("T1", "tipo" to "TORO")
        val f = abrir(FiltroLibreta::class.java, intent(FiltroLibreta::class.java)
            .putExtra("establecimiento", ListaEstablecimientos("E1", "D1", "La Loma", "", "7", 5)))
        // The five animals give 5 RPs and 4 females (two VACA, one VAQUILLONA, one TERNERA), 2
        // cows, 1 male and 1 bull; the TORO counts as both male and bull.
        assertEquals(listOf("5", "4", "2", "1", "1"), listOf(R.id.mbCantRP, R.id.mbCantHembras, R.id.mbCantVacas,
            R.id.mbCantMachos, R.id.mbCantToros).map { t(f, it) })
        clic(f, R.id.lyVacas)
        val r = abrir(ResumenVacas::class.java, siguiente(f, ResumenVacas::class.java))
        assertEquals("1", t(r, R.id.mbCantPreniadas))
        clic(r, R.id.lyPreniadas)
        val l = abrir(ListadoAnimales::class.java, siguiente(r, ListadoAnimales::class.java))
        val rv = v<RecyclerView>(l, R.id.rvRegistros)
        // Only animal 10 is PREÑADA, so the pregnant listing has that single row.
        assertEquals(listOf("10"), filas(rv, R.id.rp))
        tocarFila(rv, 0)
        // Tapping an animal opens the record book on tab 0 and makes it the current RP.
        assertEquals(0, siguiente(l, LibretaCampo::class.java).getIntExtra("NroTab", -1))
        assertEquals("10", App.rp)
    }

    @Test
    fun j15AssignsChangesAndDeletesAnElectronicId() {
        animal("A12", "rp_trazabilidad" to "AR-77")
        val a = abrir(AsignarIDElect::class.java)
        // Looking the RP up brings its traceability RP from the record book.
        v<EditText>(a, R.id.txtRP).setText("A12")
        v<EditText>(a, R.id.txtRP).onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Looking up the RP fills the traceability field from the animal's rp_trazabilidad.
        assertEquals("AR-77", t(a, R.id.txtTrazabilidad))
        grabar(a, "A12", "982000123456789", "AR-77")
        assertEquals(listOf("A12|982000123456789|AR-77|A"), ids())
        // A save clears the form.
        assertEquals("", t(a, R.id.txtRP))
        val rv = v<RecyclerView>(a, R.id.rvRegistros)
        // Tapping a row loads it back into the form; saving it again with a new ID replaces the
        // row, and the action becomes "M".
        tocarFila(rv, 0)
        assertEquals("982000123456789", t(a, R.id.txtIDElectronico))
        grabar(a, "A12", "982000000000001", "AR-77")
        assertEquals(listOf("A12|982000000000001|AR-77|M"), ids())
        tocarFila(rv, 0)
        // Delete works on the row loaded by the tap and needs confirmation.
        clic(a, R.id.btnEliminar)
        confirmar()
        assertEquals(emptyList<String>(), ids())
    }

    @Test
    fun j16GalleryFiltersOpensAPhotoOrTheFotoTabOfTheAnimalWithout() {
        // Animals 1 and 3 have an a_foto name, but only F1.jpg exists on disk.
        animal("1", "a_foto" to "F1.jpg")
        animal("2")
        animal("3", "a_foto" to "F3.jpg")
        File(App.pathImagenes).mkdirs()
        File(App.pathImagenes, "F1.jpg").outputStream().use {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val g = abrir(GaleriaFotosRP::class.java)
        val rv = v<RecyclerView>(g, R.id.rvGaleria)
        fun chip(id: Int): List<String> { clic(g, id); dibujar(); return filas(rv, R.id.nombre) }
        assertEquals(listOf("2"), chip(R.id.sinFoto))
        // The with-photo filter goes by the a_foto column, so 3 is listed even without its file.
        assertEquals(listOf("1", "3"), chip(R.id.conFoto))
        assertEquals(listOf("1", "2", "3"), chip(R.id.todas))
        // The subtitle counts all listed animals, three here.
        assertEquals("3 imágenes", g.supportActionBar!!.subtitle)
        tocarFila(rv, 0)
        val p = abrir(GaleriaPager::class.java, siguiente(g, GaleriaPager::class.java))
        // Coil is asked for the photo's local file.
        dibujar()
        // GaleriaPager asks Coil for the local file path of the tapped animal's photo.
        assertEquals(App.pathImagenes + "F1.jpg", CoilUtils.result(v<ImageView>(p, R.id.foto))!!.request.data)
        // An animal without a local photo file opens the record book on its own Foto tab.
        App.rp = "3"
        tocarFila(rv, 1)
        val i = siguiente(g, LibretaCampo::class.java)
        assertEquals(4, i.getIntExtra("NroTab", -1))
        val foto2 = tab<Foto>(abrir(LibretaCampo::class.java, i))
        assertEquals("2", texto(foto2, R.id.txtRP))
    }

    @Test
    fun lactanciasAndProduccionShowTheAnimalAndFollowAnElectronicIdRead() {
        animal("A12", "produccion_total" to "9000", "prom_lts_diarios" to "25", "dias_lactancia" to "300",
            "produccion_vida_util" to "20000", "promedio_vitalicia" to "22", "dias_vitalicia" to "900",
            "promedio_vida_util" to "21", "dias_vida_util" to "1000")
        animal("B7", "produccion_total" to "5000")
        // Three production rows for A12, one each in April, May and June 2024.
        for (mes in 4..6) App.db.insertaProduccion(App.idEstab, "A12", App.idDB, "05/0$mes/2024", "40", "31", "3.5", "200")
        App.rp = "A12"
        val a = libreta(3)
        val lac = tab<Lactancias>(a)
        val registros = tab<Produccion>(a).requireView().findViewById<RecyclerView>(R.id.rvRegistros)!!
        assertEquals(3, registros.adapter!!.itemCount)
        // The lactation tab shows the Libreta figures for production total, lifetime average and
        // days, and useful-life average and days.
        assertEquals(listOf("9000", "22", "900", "21", "1000"),
            listOf(R.id.txtProduccionTotal, R.id.txtPromedioVitalicia, R.id.txtDiasProduccionVitalicia,
                R.id.txtPromedioVida, R.id.txtDiasProduccionVida).map { texto(lac, it) })
        // A tag read by the Bluetooth stick reaches the open tab.
        App.bluetooth.post(IDElect("982000123456789", "B7"))
        Prueba.esperar()
        assertEquals("B7", texto(lac, R.id.txtRP))
        assertEquals("5000", texto(lac, R.id.txtProduccionTotal))
        // B7 has no production rows: A12's are not left under its RP.
        assertEquals(0, registros.adapter?.itemCount ?: 0)
    }

    @Test
    fun listadoAnimalesSortsByRpAgeAndCalvingsAndFiltersByType() {
        animal("5", "f_nacimiento" to "01/01/2020", "n_partos" to "2")
        animal("12", "tipo" to "TERNERA", "f_nacimiento" to "01/01/2024", "n_partos" to "0")
        animal("8", "tipo" to "VAQUILLONA", "f_nacimiento" to "01/01/2018", "n_partos" to "1")
        // The tipo extra joins the three types with "','", and esquema 1 is the female listing.
        val l = abrir(ListadoAnimales::class.java, intent(ListadoAnimales::class.java)
            .putExtra("titulo", "Hembras").putExtra("esquema", 1)
            .putExtra("tipo", "TERNERA','VACA','VAQUILLONA").putExtra("filtros", ""))
        val rv = v<RecyclerView>(l, R.id.rvRegistros)
        fun orden(chip: Int?): List<String> {
            if (chip != null) clic(l, chip)
            dibujar()
            return filas(rv, R.id.rp)
        }
        // Youngest first on opening; each chip sorts descending when checked, ascending when not.
        assertEquals(listOf("12", "5", "8"), orden(null))
        assertEquals(listOf("12", "8", "5"), orden(R.id.ordenRP))
        assertEquals(listOf("5", "8", "12"), orden(R.id.ordenRP))
        assertEquals(listOf("8", "5", "12"), orden(R.id.ordenEdad))
        assertEquals(listOf("5", "8", "12"), orden(R.id.ordenPartos))
        assertEquals(listOf("12", "8", "5"), orden(R.id.ordenPartos))
        // The type menu drops a checked type and puts back an unchecked one.
        fun tipo(nombre: String): List<String> {
            clic(l, R.id.tipo)
            dibujar()
            // The type chip opens a popup menu; its list is found in the popup's view tree and the
            // item whose title matches is clicked.
            val lista = lista(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
            val pos = (0 until lista.count).first { (lista.adapter.getItem(it) as MenuItem).title == nombre }
            lista.performItemClick(lista.adapter.getView(pos, null, lista), pos, 0)
            return orden(null)
        }
        // Dropping VACA removes 5, leaving 12 and 8, and the record count follows.
        assertEquals(listOf("12", "8"), tipo("VACA"))
        assertEquals("2 registros", t(l, R.id.tvRegistros))
        assertEquals(listOf("8"), tipo("TERNERA"))
        tipo("VACA")
        // Putting both types back lists all three animals youngest first, not in the last calving
        // order.
        assertEquals(listOf("12", "5", "8"), tipo("TERNERA"))
        // A single type hides the type chip; the male listing (esquema 2) has no calving order and
        // shows a bull's traceability RP.
        animal("403", "tipo" to "TORO", "rp_trazabilidad" to "TR-9")
        val m = abrir(ListadoAnimales::class.java, intent(ListadoAnimales::class.java)
            .putExtra("titulo", "Toros").putExtra("esquema", 2).putExtra("tipo", "TORO").putExtra("filtros", ""))
        // A single type hides the type chip; esquema 2 also hides the calving order.
        assertEquals(View.GONE, v<View>(m, R.id.tipo).visibility)
        assertEquals(View.GONE, v<View>(m, R.id.ordenPartos).visibility)
        dibujar()
        assertEquals(listOf("TR-9"), filas(v(m, R.id.rvRegistros), R.id.rpTrazabilidad))
    }

    @Test
    fun eachSummaryRowListsTheAnimalsItCounts() {
        animal("10", "estado" to "PREÑADA", "n_serv" to "1", "f_u_aborto" to "01/01/2025")
        animal("3", "estado" to "VACIA", "n_serv" to "0", "indicacion" to "IR")
        animal("4", "estado" to "VACIA", "n_serv" to "1")
        animal("5", "estado" to "VACIA", "n_serv" to "2")
        animal("6", "estado" to "VACIA", "n_serv" to "3")
        val r = abrir(ResumenVacas::class.java, intent(ResumenVacas::class.java)
            .putExtra("titulo", "Vacas").putExtra("tipo", "VACA").putExtra("cantidad", 5))
        val filas = listOf(R.id.lyPreniadas to R.id.mbCantPreniadas, R.id.lyVacias to R.id.mbCantVacias,
            R.id.lySinServicio to R.id.mbCantSinServicio, R.id.lyUnServicio to R.id.mbCantUnServicio,
            R.id.lyDosServicios to R.id.mbCantDosServicios, R.id.lyTresServicios to R.id.mbCantTresServicios,
            R.id.lyIR to R.id.mbCantIR, R.id.lyAbortadas to R.id.mbCantAbortadas)
        // The four service rows count 1 each for the VACIA cows with 0 to 3 services, while the
        // pregnant cow 10 is not counted with one service; IR comes from indicacion and aborted
        // from f_u_aborto.
        assertEquals(listOf("1", "4", "1", "1", "1", "1", "1", "1"), filas.map { t(r, it.second) })
        assertEquals("80%", t(r, R.id.mbPorVacias))
        // Each row opens a listing whose count line matches the row's number and has at least one
        // animal.
        for ((fila, cant) in filas) {
            clic(r, fila)
            val l = abrir(ListadoAnimales::class.java, siguiente(r, ListadoAnimales::class.java))
            assertEquals(t(r, cant) + " registros", t(l, R.id.tvRegistros))
            assertTrue(v<RecyclerView>(l, R.id.rvRegistros).childCount > 0)
        }
    }

    @Test
    fun anIdNeedsTwelveCharactersOrATraceabilityRpAndAnRpOfTheHerd() {
        animal("A12")
        val a = abrir(AsignarIDElect::class.java)
        val s = RuntimeEnvironment.getApplication()
        // An 11-character ID is refused with the length message, and empty ID and traceability
        // with the "must enter" message.
        grabar(a, "A12", "12345678901", "")
        assertEquals(s.getString(R.string.id_electronico_caracteres), ShadowToast.getTextOfLatestToast())
        grabar(a, "A12", "", "")
        assertEquals(s.getString(R.string.debe_ingresar_un_id_electronico), ShadowToast.getTextOfLatestToast())
        // An RP outside the herd is refused; no refused save writes a row.
        grabar(a, "Z9", "123456789012", "")
        assertEquals(s.getString(R.string.rp_no_existe), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), ids())
        // "a12" is accepted against the herd's "A12" and is stored as typed.
        grabar(a, "a12", "123456789012", "")
        assertEquals(listOf("a12|123456789012||A"), ids())
        // A traceability RP alone, with no ID, is accepted and replaces the animal's row with
        // action "M".
        grabar(a, "a12", "", "AR-1")
        assertEquals(listOf("a12||AR-1|M"), ids())
    }
}
