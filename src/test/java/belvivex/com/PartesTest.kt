/*
 * Robolectric tests that drive the event screens ("partes") the way a user would. `@Before` fills
 * the `App` globals with fresh models, establishment "3", database "9", animal RP 100 and two
 * event types. Each test opens a screen and searches the RP (`buscar`). It then picks an entry of
 * the partes dialog (`elegirParte`), fills combos through a `FiltroGeneral` round trip (`elegir`)
 * and saves (`grabar`). The test then reads the Partes table back with `partes`/`filas`, whose
 * rows join column values with "|". Validation failures are checked through the latest toast, and
 * the catalogue entries that were added are checked in the Tablas table.
 */
package belvivex.com

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import belvivex.com.activities.Abortos
import belvivex.com.activities.App
import belvivex.com.activities.Celos
import belvivex.com.activities.DatosVarios
import belvivex.com.activities.Descartes
import belvivex.com.activities.EvSanitario
import belvivex.com.activities.FiltroGeneral
import belvivex.com.activities.Lotes
import belvivex.com.activities.PartesBaseActivity
import belvivex.com.activities.PartesDiarios
import belvivex.com.activities.Partos
import belvivex.com.activities.Pesadas
import belvivex.com.activities.Secados
import belvivex.com.activities.Servicios
import belvivex.com.activities.TratamientoPatas
import belvivex.com.activities.TratamientoUbres
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Libreta
import belvivex.com.models.Parte
import belvivex.com.models.Tablas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J6, J7, J8: the event screens ("partes"), their list and the new catalogue entries. */
@RunWith(RobolectricTestRunner::class)
class PartesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The state MenuPrincipal leaves (models, chosen establishment) and one animal, RP 100. */
    @Before
    fun datos() {
        // New `Tablas` and `Libreta` objects are set in each test, so tests do not share model
        // state through the `App` globals.
        App.tablas = Tablas()
        App.libreta = Libreta()
        App.idEstab = "3"
        App.idDB = "9"
        App.libreta.grabaNuevoRP("100", "01/01/2020", "HEMBRA")
        // Called after `grabaNuevoRP`, so whatever it reads already includes RP 100.
        App.tablas.traeListaRP()
        tablas("TEV", "E1" to "Cojera", "E2" to "Fiebre")
        App.db.insertaTablas("A1", "Inyectar", "ACC", "", "9")
    }

    /**
     * `extras` runs on the Intent after "titulo" is set; the Pesadas test uses it to add "rp" and
     * "vienedetactos".
     */
    private fun <T : PartesBaseActivity<*>> pantalla(tipo: Class<T>, titulo: Int, extras: Intent.() -> Unit = {}): T =
        Prueba.abrir(tipo, Intent(app, tipo).putExtra("titulo", titulo).apply(extras)).get()

    /**
     * The search is fired by the IME_ACTION_DONE editor action, not by typing alone; an empty RP
     * leads to the rp_no_existe dialog.
     */
    private fun buscar(a: PartesBaseActivity<*>, rp: String) {
        a.getCabecera().txtRP.setText(rp)
        a.getCabecera().txtRP.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Prueba.esperar()
    }

    private fun tablas(tipo: String, vararg filas: Pair<String, String>) =
        filas.forEach { App.db.insertaTablas(it.first, it.second, tipo, "3", "9") }

    /**
     * Throws ClassCastException if the latest dialog is not an AlertDialog.
     */
    private fun dialogo() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Picks an entry of the partes dialog: 0 is "AGREGAR NUEVO PARTE". */
    private fun elegirParte(posicion: Int) {
        dialogo().listView.performItemClick(null, posicion, 0)
        Prueba.esperar()
    }

    /** Taps the combo, runs the FiltroGeneral it starts, taps its row (its text is returned), hands the answer back. */
    private fun elegir(a: Activity, campo: Int, posicion: Int): String {
        a.requireViewById<View>(campo).performClick()
        // Takes the Intent the tap started for a result; the same Intent is handed back with the
        // answer.
        val pedido = shadowOf(a).nextStartedActivityForResult.intent
        val filtro = Prueba.abrir(FiltroGeneral::class.java, viaje(pedido)).get()
        val fila = fila(filtro.requireViewById(R.id.rvItems), posicion)
        fila.performClick()
        // Delivers the filter's result code and Intent to the calling screen, as if the filter had
        // finished.
        shadowOf(a).receiveResult(pedido, shadowOf(filtro).resultCode, shadowOf(filtro).resultIntent)
        Prueba.esperar()
        // Returns the row's description after the click, which the servicio test uses to see
        // "Bravo (HB9)".
        return texto(fila, R.id.lblDescripcion)
    }

    /** An Intent reaches another screen written to a Parcel and read back, with the app's class loader. */
    private fun viaje(intent: Intent): Intent {
        val p = Parcel.obtain()
        intent.writeToParcel(p, 0)
        // Rewinds the parcel so `createFromParcel` reads from the start.
        p.setDataPosition(0)
        // The class loader lets `ListaGenerica` extras be unmarshalled; the parcel is recycled
        // once the copy has been read.
        return Intent.CREATOR.createFromParcel(p).apply { setExtrasClassLoader(ListaGenerica::class.java.classLoader) }.also { p.recycle() }
    }

    private fun fila(rv: RecyclerView, posicion: Int): View {
        Prueba.esperar()
        // Measure and layout at 1080x1920 make the RecyclerView create holders. Without them
        // `findViewHolderForAdapterPosition` returns null and the `!!` throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(posicion)!!.itemView
    }

    /** Taps an entry of the popup list (menu or drop-down) that is showing. */
    private fun menu(posicion: Int) {
        // Searches a view tree depth first and returns the first ListView it finds.
        fun lista(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lista(g.getChildAt(it)) } }
        // The last window root is taken to be the popup that is showing; the call fails if it
        // holds no ListView.
        val l = lista(WindowManagerGlobal.getInstance().windowViews.last())!!
        // Builds a row view for the position so the item-click listener receives a real view.
        l.performItemClick(l.adapter.getView(posicion, null, l), posicion, 0)
        Prueba.esperar()
    }

    /** Menu entry -> DatosVarios (its tipo is returned) -> name typed and saved -> back to the screen. */
    private fun nuevoDato(a: PartesBaseActivity<*>, entrada: Int, campo: Int, nombre: String): String? {
        a.getCabecera().menu.performClick()
        menu(entrada)
        val pedido = shadowOf(a).nextStartedActivityForResult.intent
        val dv = Prueba.abrir(DatosVarios::class.java, pedido).get()
        dv.requireViewById<EditText>(campo).setText(nombre)
        dv.requireViewById<View>(R.id.btnGrabar).performClick()
        shadowOf(a).receiveResult(pedido, shadowOf(dv).resultCode, shadowOf(dv).resultIntent)
        Prueba.esperar()
        return pedido.getStringExtra("tipo")
    }

    /** The screen showed this message. */
    private fun avisa(id: Int) = assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast())

    private fun fecha(a: PartesBaseActivity<*>, dia: Int) {
        a.requireViewById<View>(R.id.txtFecha).performClick()
        // The DatePicker month is zero-based: 2 is March, so day 5 is saved as "05/03/2024".
        a.dpdFecha.updateDate(2024, 2, dia)
        a.dpdFecha.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun grabar(a: PartesBaseActivity<*>) {
        a.bindingBotones.btnGrabar.performClick()
        Prueba.esperar()
    }

    private fun texto(a: Activity, id: Int) = texto(a.window.decorView, id)

    private fun texto(v: View, id: Int) = v.requireViewById<TextView>(id).text.toString()

    /**
     * `use` closes the cursor. The sequence ends when `moveToNext` returns false, and each row is
     * its columns joined with "|".
     */
    private fun filas(sql: String): List<String> = App.db.selectRecordsFromDB(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) (0 until c.columnCount).joinToString("|") { c.getString(it) } else null }.toList()
    }

    /**
     * Ordered by `_id`, so rows come back in the order they were inserted.
     */
    private fun partes(columnas: String) = filas("SELECT $columnas FROM Partes ORDER BY _id")

    @Test
    fun j6UnEventoSanitarioSeGrabaSeEditaYSeBorra() {
        val a = pantalla(EvSanitario::class.java, R.string.st_ev_sanitario)
        // An empty RP opens the dialog titled rp_no_existe.
        buscar(a, "")
        assertEquals(app.getString(R.string.rp_no_existe), dialogo().requireViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())

        buscar(a, "100")
        elegirParte(0)
        // Saving with no event type or action shows a toast and writes no row.
        grabar(a)
        avisa(R.string.seleccionar_tipo_de_evento_y_diagnostico)
        assertEquals(listOf<String>(), partes("rp"))

        fecha(a, 5)
        // One tap on the score plus button; the saved score is checked below as 3.25.
        a.bindingScore.btnMas.performClick()
        elegir(a, R.id.txtTipoEvento, 2)
        assertEquals("Fiebre", texto(a, R.id.txtTipoEvento))
        elegir(a, R.id.txtAccion, 1)
        grabar(a)
        // One row holds the RP, type EVS, the chosen date, the score, the event id E2 and the
        // action id A1.
        assertEquals(listOf("100|EVS|05/03/2024|3.25|E2|A1|"), partes("rp, tipoParte, fecha, score, idTipoEvento, idAccion, enviado"))

        // A new parte starts with the last choices; the existing one comes back as saved.
        buscar(a, "100")
        elegirParte(0)
        assertEquals("Fiebre", texto(a, R.id.txtTipoEvento))
        buscar(a, "100")
        assertEquals("EDITAR PARTE DEL 05/03/2024", dialogo().listView.adapter.getItem(1).toString())
        elegirParte(1)
        assertEquals("Fiebre", texto(a, R.id.txtTipoEvento))
        a.requireViewById<EditText>(R.id.txtObservacion).setText("cura")
        grabar(a)
        // Editing updates the same row: there is still one row, now with the observation.
        assertEquals(listOf("E2|cura"), partes("idTipoEvento, observacion"))

        buscar(a, "100")
        elegirParte(1)
        assertEquals(View.VISIBLE, a.bindingBotones.btnEliminar.visibility)
        a.bindingBotones.btnEliminar.performClick()
        // The positive button of the confirmation dialog deletes the parte, leaving the table
        // empty.
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
        assertEquals(listOf<String>(), partes("rp"))
    }

    @Test
    fun j7LosPartesSeListanPorTipoYUnToqueAbreElParte() {
        // Toro T1 is stored so the servicio row can show its name instead of its id.
        App.db.insertaToros("T1", "Bravo", "HB9", "3", "9")
        Parte("SER").apply { rp = "100"; fecha = "05/03/2024"; idToro = "T1" }.grabaParte(false)
        Parte("PES").apply { rp = "100"; fecha = "06/03/2024"; altura = "1.35"; peso = "420" }.grabaParte(false)
        // "tipoparte" 0 lists both saved partes; the pesada comes first.
        val a = Prueba.abrir(PartesDiarios::class.java, Intent(app, PartesDiarios::class.java).putExtra("tipoparte", 0)).get()
        val rv = a.requireViewById<RecyclerView>(R.id.rvRegistros)
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals("Pesadas - RP 100", texto(fila(rv, 0), R.id.tvTitulo))
        assertEquals("Lote: \nAltura: 1.35\nPeso: 420", texto(fila(rv, 0), R.id.tvDescripcion))

        a.requireViewById<AutoCompleteTextView>(R.id.txtLotes).showDropDown()
        // Entry 1 of the drop-down leaves only the servicio in the list.
        menu(1)
        assertEquals(1, rv.adapter!!.itemCount)
        assertEquals("Toro: Bravo", texto(fila(rv, 0), R.id.tvDescripcion))
        fila(rv, 0).performClick()
        // Tapping a row starts the screen for that parte's type, here Servicios, in edit mode with
        // the toro filled in.
        val abre = Prueba.siguiente(a)!!
        assertEquals(Servicios::class.java.name, abre.component!!.className)
        val s = Prueba.abrir(Servicios::class.java, abre).get()
        assertEquals(s.getString(R.string.editando_servicio), s.supportActionBar!!.title.toString())
        assertEquals("Bravo", texto(s, R.id.txtToro))
    }

    @Test
    fun j8UnResponsableNuevoLlegaAlSelectorYUnRPNuevoALaLibreta() {
        val a = pantalla(EvSanitario::class.java, R.string.st_ev_sanitario)
        buscar(a, "100")
        elegirParte(0)
        // The responsable saved in DatosVarios becomes the selector's row 1, right after the
        // leading row.
        assertEquals("RES", nuevoDato(a, 0, R.id.txtNombreResponsable, "Pedro"))
        elegir(a, R.id.txtResponsable, 1)
        assertEquals("Pedro", texto(a, R.id.txtResponsable))

        // RP 200 does not exist; the positive button starts DatosVarios with "rpnuevo" set to
        // "200".
        buscar(a, "200")
        dialogo().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
        val alta = Prueba.siguiente(a)!!
        assertEquals("200", alta.getStringExtra("rpnuevo"))
        Prueba.abrir(DatosVarios::class.java, alta).get().requireViewById<View>(R.id.btnGrabar).performClick()
        // Saving that form adds animal 200 as HEMBRA next to the responsable Pedro.
        assertEquals(listOf("ANIMAL|100|HEMBRA", "ANIMAL|200|HEMBRA", "RES|Pedro|"),
            filas("SELECT tipo, nombre, campo2 FROM Tablas WHERE tipo IN ('RES','ANIMAL') ORDER BY nombre"))
        buscar(a, "200")
        // Once RP 200 exists, searching it opens the partes dialog instead of the not-found flow.
        assertEquals("AGREGAR NUEVO PARTE", dialogo().listView.adapter.getItem(0).toString())
    }

    @Test
    fun partosPidenTipoYCria1YRechazanUnRPDeCriaYaExistente() {
        tablas("TPA", "P1" to "Normal")
        val a = pantalla(Partos::class.java, R.string.st_partos)
        buscar(a, "100")
        elegirParte(0)
        grabar(a)
        avisa(R.string.debe_seleccionar_un_tipo_de_parto)
        elegir(a, R.id.txtTipoParto, 1)
        grabar(a)
        avisa(R.string.debe_seleccionar_un_estado_y_sexo_en_cria_1)
        a.requireViewById<View>(R.id.mbVivo1).performClick()
        a.requireViewById<View>(R.id.mbHembra1).performClick()
        a.requireViewById<EditText>(R.id.txtRP1).setText("100")
        grabar(a)
        // RP 100 already exists as an active animal, so the save is refused and no row is written.
        avisa(R.string.el_rp_de_la_cr_a_ya_existe_como_animal_activo)
        assertEquals(listOf<String>(), partes("rp"))
        a.requireViewById<EditText>(R.id.txtRP1).setText("101")
        grabar(a)
        assertEquals(listOf("P1|VIVO|HEMBRA|101|"), partes("idTipoParto, estado1, sexo1, rp1, estado2"))
        buscar(a, "100")
        elegirParte(1)
        assertTrue(a.requireViewById<MaterialButton>(R.id.mbHembra1).isChecked)
        assertEquals("101", texto(a, R.id.txtRP1))
        // A new parte after viewing that one starts with no calf chosen.
        buscar(a, "100")
        elegirParte(0)
        // Neither calf button stays checked from the parte viewed just before.
        assertEquals(listOf(false, false), listOf(R.id.mbVivo1, R.id.mbHembra1).map { a.requireViewById<MaterialButton>(it).isChecked })
    }

    @Test
    fun pesadasDesdeTactosPidenAlturaOPesoYGuardanLaAlturaEnMetros() {
        // As TactosPrincipal opens it: the RP comes as extra and the partes dialog shows at once.
        val a = pantalla(Pesadas::class.java, R.string.st_pesadas) { putExtra("rp", "100"); putExtra("vienedetactos", true) }
        elegirParte(0)
        grabar(a)
        avisa(R.string.debe_ingresar_un_valor_en_altura_o_peso)
        a.requireViewById<EditText>(R.id.txtAltura).setText("135")
        assertEquals("1.35", texto(a, R.id.txtInfo))
        grabar(a)
        // The origin column gets "T" because the screen was opened with "vienedetactos".
        assertEquals(listOf("1.35||T"), partes("altura, peso, origen"))
        buscar(a, "100")
        elegirParte(1)
        assertEquals("135", texto(a, R.id.txtAltura))
        a.requireViewById<EditText>(R.id.txtPeso).setText("420")
        grabar(a)
        assertEquals(listOf("1.35|420"), partes("altura, peso"))
    }

    @Test
    fun serviciosPidenTipoYToroYElToroLlevaSuHBAAlSelector() {
        tablas("TSR", "S1" to "Inseminación")
        App.db.insertaToros("T1", "Bravo", "HB9", "3", "9")
        val a = pantalla(Servicios::class.java, R.string.st_servicios)
        buscar(a, "100")
        elegirParte(0)
        elegir(a, R.id.txtTipoServicio, 1)
        grabar(a)
        avisa(R.string.debe_seleccionar_un_tipo_de_servicio_y_toro)
        assertEquals("Bravo (HB9)", elegir(a, R.id.txtToro, 1))
        a.requireViewById<Slider>(R.id.sliHoraIns).value = 12f
        grabar(a)
        // The slider value is stored as 12.0; the score was not touched and is stored as 0.
        assertEquals(listOf("S1|T1|12.0|0"), partes("idTipoServicio, idToro, horaIns, score"))
        buscar(a, "100")
        elegirParte(1)
        assertEquals("Inseminación", texto(a, R.id.txtTipoServicio))
        assertEquals("Bravo", texto(a, R.id.txtToro))
    }

    @Test
    fun abortosDescartesSecadosYPatasGrabanSuParteConSusCodigos() {
        tablas("TDE", "D1" to "Venta")
        tablas("MDE", "D2" to "Edad")
        tablas("TSE", "S1" to "Abrupto")
        tablas("DGP", "P1" to "Renguera")
        tablas("TTP", "P2" to "Vendaje")
        fun graba(a: PartesBaseActivity<*>, vararg combos: Int) {
            buscar(a, "100")
            elegirParte(0)
            combos.forEach { elegir(a, it, 1) }
            grabar(a)
        }
        graba(pantalla(Abortos::class.java, R.string.st_abortos))
        graba(pantalla(Descartes::class.java, R.string.st_descartes), R.id.txtTipoDescarte, R.id.txtMotivoDescarte)
        graba(pantalla(Secados::class.java, R.string.st_secados), R.id.txtTipoSecado)
        graba(pantalla(TratamientoPatas::class.java, R.string.st_tratamiento_patas), R.id.txtDiagnostico, R.id.txtTratamiento)
        assertEquals(listOf("ABO|", "DES|D1D2", "SEC|S1", "TTP|P1P2"),
            partes("tipoParte, idTipoDescarte || idMotivoDescarte || idTipoSecado || idDiagnosticoPatas || idTratamientoPatas"))
    }

    @Test
    fun lotesEditanElParteCargadoYRecarganSusListas() {
        tablas("LOT", "L1" to "Norte")
        val a = pantalla(Lotes::class.java, R.string.st_lotes)
        buscar(a, "100")
        elegirParte(0)
        grabar(a)
        avisa(R.string.debe_seleccionar_un_lote_de_destino)
        elegir(a, R.id.txtLoteDestino, 1)
        grabar(a)
        buscar(a, "100")
        elegirParte(1)
        assertEquals("Norte", texto(a, R.id.txtLoteDestino))
        a.requireViewById<EditText>(R.id.txtObservacion).setText("rodeo 2")
        grabar(a)
        assertEquals(listOf("L1|rodeo 2"), partes("idLote, observacion"))
        nuevoDato(a, 0, R.id.txtNombreMedicamento, "Ivomec")
        elegir(a, R.id.txtMedicacion, 1)
        assertEquals("Ivomec", texto(a, R.id.txtMedicacion))
    }

    @Test
    fun ubresYCelosGuardanYRecuperanSusCodigosEnSusColumnas() {
        tablas("DGU", "U1" to "Mastitis")
        tablas("TTU", "U2" to "Pomo")
        tablas("MNS", "M1" to "Quiste")
        val u = pantalla(TratamientoUbres::class.java, R.string.st_tratamiento_ubre)
        buscar(u, "100")
        elegirParte(0)
        elegir(u, R.id.txtDiagnostico, 1)
        elegir(u, R.id.txtTratamiento, 1)
        grabar(u)
        assertEquals(listOf("U1|U2||"), partes("idDiagnosticoUbres, idTratamientoUbres, idDiagnosticoPatas, idTratamientoPatas"))
        buscar(u, "100")
        elegirParte(1)
        assertEquals("Mastitis", texto(u, R.id.txtDiagnostico))
        assertEquals("Pomo", texto(u, R.id.txtTratamiento))

        val c = pantalla(Celos::class.java, R.string.st_celos)
        buscar(c, "100")
        elegirParte(0)
        elegir(c, R.id.txtMotivoNoServicio, 1)
        grabar(c)
        buscar(c, "100")
        elegirParte(1)
        assertEquals("Quiste", texto(c, R.id.txtMotivoNoServicio))
    }

    @Test
    fun filtroGeneralVuelveATodaLaListaAlBorrarLaBusqueda() {
        val items = arrayListOf(ListaGenerica("E1", "Cojera"), ListaGenerica("E2", "Fiebre"))
        val f = Prueba.abrir(FiltroGeneral::class.java, Intent(app, FiltroGeneral::class.java)
            .putExtra("titulo", "Eventos").putExtra("tipo", "TEV").putParcelableArrayListExtra("items", items)).get()
        val busqueda = f.requireViewById<EditText>(R.id.txtBusqueda)
        busqueda.setText("fie")
        esperarRegistros(f, 1, "1 REGISTRO")
        busqueda.setText("")
        esperarRegistros(f, 3, "3 REGISTROS")
    }

    /** The adapter filters on a worker thread and publishes on the main one. */
    private fun esperarRegistros(f: Activity, filas: Int, esperado: String) {
        val rv = f.requireViewById<RecyclerView>(R.id.rvItems)
        var n = 0
        do { Thread.sleep(10); Prueba.esperar() } while (rv.adapter!!.itemCount != filas && n++ < 200)
        assertEquals(filas, rv.adapter!!.itemCount)
        assertEquals(esperado, texto(f, R.id.tvRegistros))
    }

    @Test
    fun datosVariosPideNombreDeDiagnosticoYGrabaElRPCorregido() {
        val dv = Prueba.abrir(DatosVarios::class.java, Intent(app, DatosVarios::class.java).putExtra("tipo", "DGV")).get()
        dv.requireViewById<View>(R.id.btnGrabar).performClick()
        avisa(R.string.debe_completar_los_datos_faltantes)
        assertEquals(0, App.tablas.traeTabla("DGV").size)

        // "rpnuevo" only fills the RP field first; the typed 201 is what the libreta stores.
        val alta = Prueba.abrir(DatosVarios::class.java, Intent(app, DatosVarios::class.java).putExtra("tipo", "RP").putExtra("rpnuevo", "20")).get()
        alta.requireViewById<EditText>(R.id.txtNroRP).setText("201")
        alta.requireViewById<View>(R.id.btnGrabar).performClick()
        assertTrue(App.libreta.traeRPxID("201", false, false))
    }
}
