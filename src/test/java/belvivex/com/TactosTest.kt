/*
 * Drives the tacto screens: the Bluetooth reading on Tactos, the save on TactosCarga, the
 * InformeTactos report, and TactosCarga's rules for result, days of gestation, diagnosis list and
 * score. preparar sets up the device and the App state the menu would leave; vaca and tactoGrabado
 * put Libreta rows and saved tactos in App.db, while movTacto, robado and motivos read back the
 * MovTactos and Tactos rows a save writes. Dates are counted back from today with hace, so every
 * expected day count holds on any run date.
 */
package belvivex.com

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.VibratorManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import belvivex.com.activities.App
import belvivex.com.activities.DatosVarios
import belvivex.com.activities.EvSanitario
import belvivex.com.activities.FiltroGeneral
import belvivex.com.activities.InformeTactos
import belvivex.com.activities.TactosCarga
import belvivex.com.adapters.GenericItem
import belvivex.com.fragmentslist.Tactos
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Grupo
import belvivex.com.models.IDElect
import belvivex.com.models.Libreta
import belvivex.com.models.Tablas
import belvivex.com.models.Tacto
import belvivex.com.utils.PrefUtils
import belvivex.com.utils.Utiles
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J9 (tactos: Tactos -> TactosCarga) and J10 (InformeTactos). */
@RunWith(RobolectricTestRunner::class)
class TactosTest {

    @Before
    fun preparar() {
        // Permissions first, then a fresh establishment and empty holders, so no App state carries
        // over between tests.
        Prueba.dispositivo()
        // The state MenuPrincipal leaves: the chosen establishment and the holders it creates.
        App.idEstab = "E1"
        App.idDB = "D1"
        App.tablas = Tablas()
        App.grupo = Grupo()
        App.libreta = Libreta()
        App.rp = ""
    }

    /**
     * The date dias days before today, in formatoDDMMYYYY's form.
     */
    private fun hace(dias: Int) = Utiles.sumaDiasAFecha(Utiles.formatoDDMMYYYY(), -dias)

    /**
     * Index 10 holds the last service, 38 the last milk control and 54 the dam's RP; traeListaRP
     * reloads App.listaRP so the screens find the new animal.
     */
    private fun vaca(rp: String, fuServicio: String = "", fuControl: String = "", rpMadre: String = "") {
        val d = MutableList(75) { "" }
        d[0] = "E1"; d[1] = rp; d[2] = "D1"; d[3] = "VACA"; d[10] = fuServicio; d[38] = fuControl; d[54] = rpMadre
        App.db.insertaLibreta(d)
        App.tablas.traeListaRP()
    }

    /**
     * A tacto dated yesterday with the given result and score, saved through the model as the
     * screen saves it.
     */
    private fun tactoGrabado(rp: String, resultado: String, score: String = "0") = Tacto().apply {
        this.rp = rp; fecha = hace(1); this.score = score; this.resultado = resultado
    }.grabaTacto(false)

    /**
     * Result, days of gestation, score and first diagnosis of the animal's MovTactos row, or null
     * when none is saved.
     */
    private fun movTacto(rp: String): List<String>? =
        App.db.selectRecordsFromDB("SELECT resultado, diasGestacion, score, idDiagnostico1 FROM MovTactos WHERE rp=?", arrayOf(rp)).use {
            if (it.moveToFirst()) (0 until 4).map { i -> it.getString(i) } else null
        }

    private fun robado(rp: String): String =
        App.db.selectRecordsFromDB("SELECT servicioRobado FROM MovTactos WHERE rp=?", arrayOf(rp)).use { it.moveToFirst(); it.getString(0) }

    /**
     * Every exam motive listed in Tactos for the animal, in cursor order.
     */
    private fun motivos(rp: String): List<String> =
        App.db.selectRecordsFromDB("SELECT motivo_examen FROM Tactos WHERE rp=?", arrayOf(rp)).use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }

    /**
     * ViewPager2 creates a page's fragment once it is current and the looper runs, and
     * FragmentStateAdapter tags it "f" plus the item id, which is the position by default.
     */
    private fun pagina(actividad: FragmentActivity, n: Int): View {
        actividad.findViewById<ViewPager2>(R.id.pager)!!.currentItem = n
        Prueba.esperar()
        return actividad.supportFragmentManager.findFragmentByTag("f$n")!!.requireView()
    }

    private fun texto(v: View, id: Int) = v.findViewById<TextView>(id)!!.text.toString()

    /** TactosCarga for App.rp, with App.libreta as TactosPrincipal's lookup leaves it. */
    private fun carga(extras: Intent.() -> Unit = {}): TactosCarga {
        // Loads App.libreta for App.rp before opening the screen; extras adds the intent's extras.
        App.libreta.traeRPxID(App.rp, true, false)
        return Prueba.abrir(TactosCarga::class.java, Intent(App.app, TactosCarga::class.java).apply(extras)).get()
    }

    /**
     * The duration Robolectric recorded for the latest vibration, so an unchanged value means no
     * new vibration.
     */
    private fun vibrado(): Long =
        shadowOf((App.app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator).milliseconds

    @Test
    fun j9UnaVacaLeidaPorBluetoothSeTactaPrenada() {
        // Service 60 days ago gives 60 days of gestation on save; control 10 days ago; dam 55.
        vaca("100", fuServicio = hace(60), fuControl = hace(10), rpMadre = "55")
        // Two animals to check; 200 is never checked, so it remains for the list after the save.
        App.db.insertaTactos("E1", "100", "D1", "REVISAR OVARIO")
        App.db.insertaTactos("E1", "200", "D1", "PREÑEZ")
        // LISTADOTACTOS opens the list of animals still to check after a save; vibration on save
        // is off.
        PrefUtils.saveToPrefs("LISTADOTACTOS", true)
        PrefUtils.saveToPrefs("SW_VIBRAR", false)
        val tactos = Prueba.abrir(Tactos::class.java).get()
        Prueba.esperar()

        // A reading reaches the screen as an IDElect posted on App.bluetooth, carrying the tag
        // number and the RP.
        App.bluetooth.post(IDElect("982000000000100", "100"))
        Prueba.esperar()
        val principal = pagina(tactos, 0)
        assertEquals("REVISAR OVARIO", texto(principal, R.id.txtMotivo))
        assertEquals("REVISAR OVARIO", shadowOf(App.textToSpeech).lastSpokenText)
        // The reading itself vibrates 500 ms even with SW_VIBRAR off.
        assertEquals(500L, vibrado())
        // Historia: the last milk control and its days (the four-digit form, as EstadoActual).
        assertEquals("${Utiles.sacaDigitosYear(hace(10))} (10)", texto(pagina(tactos, 1), R.id.txtFechaUltimoControlLechero))
        // Page 2 shows the dam's RP.
        assertEquals("55", texto(pagina(tactos, 2), R.id.txtRPMadre))

        val p = pagina(tactos, 0)
        p.findViewById<View>(R.id.btnEvSanitario)!!.performClick()
        val evento = Prueba.siguiente(tactos)!!
        assertEquals(EvSanitario::class.java.name, evento.component!!.className)
        // The health event screen learns it was opened from tactos.
        assertTrue(evento.getBooleanExtra("vienedetactos", false))

        // Preñada starts TactosCarga; the test opens it with that same intent and saves.
        p.findViewById<View>(R.id.btnPrenada)!!.performClick()
        val aCarga = Prueba.siguiente(tactos)!!
        val pantalla = Prueba.abrir(TactosCarga::class.java, aCarga).get()
        pantalla.findViewById<View>(R.id.btnGrabar)!!.performClick()
        // P with the 60 days from the last service, score 0 and no diagnosis.
        assertEquals(listOf("P", "60", "0", ""), movTacto("100"))
        assertEquals(listOf("REVISAR OVARIO"), motivos("100"))
        assertEquals("SW_VIBRAR off: the save adds no vibration", 500L, vibrado())

        // Back on the screen, the list of animals not yet checked opens (LISTADOTACTOS).
        shadowOf(tactos).receiveResult(aCarga, Activity.RESULT_OK, Intent())
        val lista = Prueba.siguiente(tactos)!!
        assertEquals(FiltroGeneral::class.java.name, lista.component!!.className)
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("200"), (lista.getSerializableExtra("items") as List<ListaGenerica>).map { it.id })
    }

    @Test
    fun j10ElInformeCuentaYAbreTactosDeUnRP() {
        App.db.insertaTactos("E1", "100", "D1", "REVISAR")
        App.db.insertaTactos("E1", "200", "D1", "PREÑEZ")
        // The motive set on App.libreta goes with the tacto saved next; 300 is then saved with
        // none.
        App.libreta.motivoExamen = "REVISAR"
        tactoGrabado("100", "P")
        App.libreta.motivoExamen = ""
        tactoGrabado("300", "V")
        val informe = Prueba.abrir(InformeTactos::class.java,
            Intent(App.app, InformeTactos::class.java).putExtra("VieneDesdeMenu", true)).get()
        val rv = informe.findViewById<RecyclerView>(R.id.rvRegistros)!!
        @Suppress("UNCHECKED_CAST")
        val filas = (rv.adapter as FastItemAdapter<GenericItem>).adapterItems
        // The report's seven figures, in order; position 2 counts one animal, the row opened next.
        assertEquals(listOf("3", "2", "1", "1", "1", "1", "0"), filas.map { it.mDescripcion })

        // Measuring and laying out the list gives its rows holders, so position 2 can be found and
        // clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals("200", App.rp)
        assertEquals(Tactos::class.java.name, Prueba.siguiente(informe)!!.component!!.className)
    }

    @Test
    fun tactosCargaResultadoYDiasDeGestacion() {
        // Service 60 days ago, for the days a preñada result would take.
        vaca("300", fuServicio = hace(60))
        App.rp = "300"
        // Vacía needs a diagnosis: nothing is saved without one.
        var pantalla = carga { putExtra("resultadotacto", 1) }
        // resultadotacto 1, vacía per the comment above.
        pantalla.findViewById<View>(R.id.btnGrabar)!!.performClick()
        assertEquals(null, movTacto("300"))
        // The diagnosis field opens a picker; the result, type DIA with item Q1, fills it.
        pantalla.findViewById<View>(R.id.txtDiagnostico1)!!.performClick()
        val filtro = Prueba.siguiente(pantalla)!!
        shadowOf(pantalla).receiveResult(filtro, Activity.RESULT_OK,
            Intent().putExtra("tipo", "DIA").putExtra("item", ListaGenerica("Q1", "QUISTE") as java.io.Serializable))
        pantalla.findViewById<View>(R.id.btnGrabar)!!.performClick()
        assertTrue(pantalla.isFinishing)
        // V saves no days, score 0 and diagnosis Q1.
        assertEquals(listOf("V", "", "0", "Q1"), movTacto("300"))
        // An animal with no motive gets its Tactos row (an "agregada").
        assertEquals(listOf(""), motivos("300"))

        // The chosen service date, when given, sets the days instead of the last service.
        vaca("400", fuServicio = hace(60))
        App.rp = "400"
        // resultadotacto 0 with a service date 45 days ago gives 45, not the 60 from the last
        // service.
        pantalla = carga { putExtra("resultadotacto", 0); putExtra("fechaservicio", hace(45)) }
        assertEquals("45", texto(pantalla.window.decorView, R.id.txtDiasGestacion))
        pantalla.findViewById<View>(R.id.btnGrabar)!!.performClick()
        // The diagnosis chosen before is offered again on a new tacto (ControlBloqueo).
        assertEquals(listOf("P", "45", "0", "Q1"), movTacto("400"))
        // The computed days, left as shown, are no "stolen" service.
        assertEquals("N", robado("400"))

        // Editing shows the stored days; typed days that differ from them mark a "stolen" service.
        pantalla = carga()
        // An existing tacto opens in edit mode with its delete button shown.
        assertEquals(View.VISIBLE, pantalla.findViewById<View>(R.id.btnEliminar)!!.visibility)
        assertEquals("45", texto(pantalla.window.decorView, R.id.txtDiasGestacion))
        // 50 differs from the stored 45, so the service is saved as stolen.
        pantalla.findViewById<TextView>(R.id.txtDiasGestacion)!!.text = "50"
        pantalla.findViewById<View>(R.id.btnGrabar)!!.performClick()
        assertEquals("50", movTacto("400")!![1])
        assertEquals("S", robado("400"))
        // So do days typed over the computed ones on a new tacto.
        vaca("500", fuServicio = hace(40))
        App.rp = "500"
        pantalla = carga()
        pantalla.findViewById<TextView>(R.id.txtDiasGestacion)!!.text = "30"
        pantalla.findViewById<View>(R.id.btnGrabar)!!.performClick()
        assertEquals("S", robado("500"))
    }

    @Test
    fun tactosCargaNoRepiteTablasNiTomaElScoreCargado() {
        // Q1 is in the tables before the screen opens.
        App.db.insertaTablas("Q1", "QUISTE", "DIA", "", "D1")
        App.libreta.motivoExamen = "REVISAR"
        tactoGrabado("500", "P", score = "0")
        vaca("500")
        App.rp = "500"
        val pantalla = carga()
        // A DIA entry added in DatosVarios: the list then holds each entry once.
        pantalla.requestDatos.launch(Intent(pantalla, DatosVarios::class.java).putExtra("tipo", "DIA"))
        val datos = Prueba.siguiente(pantalla)!!
        App.db.insertaTablas("Q2", "METRITIS", "DIA", "", "D1")
        shadowOf(pantalla).receiveResult(datos, Activity.RESULT_OK, Intent())
        pantalla.findViewById<View>(R.id.txtDiagnostico1)!!.performClick()
        val items = Prueba.siguiente(pantalla)!!.getParcelableArrayListExtra("items", ListaGenerica::class.java)!!
        // After the reload Q1 appears once and Q2 once.
        assertEquals(listOf("Q1", "Q2"), items.map { it.id })

        // The stored "0" (no score) shown on the slider is not a chosen score.
        pantalla.findViewById<View>(R.id.btnGrabar)!!.performClick()
        // Saving without touching the slider keeps the stored 0.
        assertEquals("0", movTacto("500")!![2])
        // The + button is a choice.
        val otra = carga()
        // One press of + moves the score from 0 to 0.25, which is saved as chosen.
        otra.findViewById<View>(R.id.btnMas)!!.performClick()
        otra.findViewById<View>(R.id.btnGrabar)!!.performClick()
        assertEquals("0.25", movTacto("500")!![2])
    }
}
