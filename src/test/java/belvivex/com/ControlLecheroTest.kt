/*
 * Drives the milk-recording screen (ControlLechero) and its lot-statistics sibling (AnimalesLotes)
 * under Robolectric, asserting on views and on the MovContLE rows that the screens write. Each
 * test starts from the state `estado` builds: two cows, one lot and one no-control reason in
 * establishment 1 of database 7. It then opens the screen with `abrir` and acts through the small
 * helpers. `buscar` loads a cow, `grabar` saves litres, `elegir` answers a FiltroGeneral pick and
 * `movs` reads back what was stored. Every helper that touches the UI ends with
 * `Prueba.esperar()`, so assertions always run after the screen has reacted.
 */
package belvivex.com

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import belvivex.com.activities.AnimalesLotes
import belvivex.com.activities.App
import belvivex.com.activities.ControlEstado
import belvivex.com.activities.FiltroGeneral
import belvivex.com.activities.InformeTotal
import belvivex.com.adapters.GenericItem
import belvivex.com.fragmentslist.ControlLechero
import belvivex.com.models.IDElect
import belvivex.com.models.Libreta
import belvivex.com.models.Tablas
import belvivex.com.utils.Utiles
import com.google.android.material.tabs.TabLayout
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J11 (milk recording, stalls, control status) and J14 (lot statistics). */
@RunWith(RobolectricTestRunner::class)
class ControlLecheroTest {

    /**
     * The screen opened by `abrir`; `v`, `elegir` and the stall test all read its fragments, so
     * `abrir` must run before any of them.
     */
    private lateinit var act: AppCompatActivity

    /** The program's state once the menu has chosen establishment 1 of database 7. */
    @Before
    fun estado() {
        Prueba.dispositivo()
        App.idEstab = "1"; App.idDB = "7"
        App.tablas = Tablas(); App.libreta = Libreta()
        App.rp = ""; App.ultRP = ""; App.ultBrete = ""; App.buscaRPBrete = true
        // Both cows get a Libreta row and a control record, so a search by RP finds either one;
        // 124 is left without controls in most tests and serves as the uncontrolled cow.
        for (rp in listOf("123", "124")) {
            val datos = MutableList(75) { "" }
            // Only these indexes of the 75-field row are filled; the first test shows that index
            // 40 ("125") is what the txtDEL field displays for the cow.
            datos[0] = "1"; datos[1] = rp; datos[2] = "7"; datos[39] = "20.5"; datos[40] = "125"
            App.db.insertaLibreta(datos)
            App.db.insertaControlLechero("1", rp, "7")
        }
        // Two lookup rows: L1 is row 1 of the lot list, and M2 ("Seca") is row 1 of the no-control
        // reason list, as `elegir(1)` picks them in the tests.
        App.db.insertaTablas("L1", "Lote 1", "LOT", "1", "7")
        App.db.insertaTablas("M2", "Seca", "MNC", "1", "7")
        // Reloads the RP list after the inserts; without it, searches would not find 123 or 124.
        App.tablas.traeListaRP()
    }

    private fun abrir() {
        act = Prueba.abrir(ControlLechero::class.java).get()
        Prueba.esperar()
    }

    /**
     * Views live inside fragments tagged "f0" (controls) and "f1" (stalls); both `!!` make a
     * missing fragment or id fail the test at once rather than return null.
     */
    private fun <T : View> v(id: Int, tab: String = "f0"): T =
        act.supportFragmentManager.findFragmentByTag(tab)!!.requireView().findViewById<T>(id)!!

    private fun clic(id: Int) { v<View>(id).performClick(); Prueba.esperar() }

    /**
     * Typing an RP and sending IME_ACTION_DONE is what triggers the search; setting the text alone
     * does not.
     */
    private fun buscar(rp: String) {
        v<EditText>(R.id.txtRP).setText(rp)
        v<EditText>(R.id.txtRP).onEditorAction(EditorInfo.IME_ACTION_DONE)
        Prueba.esperar()
    }

    /**
     * Litres are typed in tenths: "215" is stored as 21.5, and `litresAreAcceptedFrom1To100` shows
     * only 10 to 1000 (1.0 to 100.0 litres) are saved.
     */
    private fun grabar(litros: String) {
        v<EditText>(R.id.txtLitros).setText(litros)
        clic(R.id.btnGrabar)
    }

    /** The list the fragment opened (FiltroGeneral) is shown; a tap on a row answers the fragment. */
    private fun elegir(fila: Int) {
        // Must run right after the click that made the screen call startActivityForResult; that
        // request's intent is replayed into a real FiltroGeneral.
        val pedido = shadowOf(act).nextStartedActivityForResult.intent
        val filtro = Prueba.abrir(FiltroGeneral::class.java, pedido).get()
        Prueba.esperar()
        filtro.findViewById<RecyclerView>(R.id.rvItems)!!.findViewHolderForAdapterPosition(fila)!!.itemView.performClick()
        // Hands FiltroGeneral's result code and data back to the fragment's screen, as Android
        // would when the list closes.
        shadowOf(act).receiveResult(pedido, shadowOf(filtro).resultCode, shadowOf(filtro).resultIntent)
        Prueba.esperar()
    }

    private fun movs(): List<String> {
        val l = ArrayList<String>()
        // Each movement becomes "rp|tipoOperacion|litros|muestra|idLote|idMotivo" in insert order.
        // tipoOperacion is the control number (1 to 3) or 5 for a no-control reason, so an empty
        // list means everything was deleted.
        App.db.selectRecordsFromDB("SELECT rp, tipoOperacion, litros, muestra, idLote, idMotivo FROM MovContLE ORDER BY _id", null).use {
            while (it.moveToNext()) l.add((0..5).joinToString("|") { i -> it.getString(i) })
        }
        return l
    }

    /**
     * Null when no dialog has been shown, which `j11NoControlReason` relies on.
     */
    private fun dialogo() = ShadowDialog.getLatestDialog() as AlertDialog?

    @Test
    fun j11AControlIsSavedEditedAndDeleted() {
        abrir()
        buscar("123")
        assertEquals(View.VISIBLE, v<View>(R.id.cvControles).visibility)
        assertEquals("125", v<EditText>(R.id.txtDEL).text.toString())
        // Tapping the lot field opens the lot list; row 1 is L1.
        v<View>(R.id.txtLote).performClick()
        elegir(1)
        clic(R.id.btnMuestra)
        grabar("215")
        // Sample 1, lot L1 and 21.5 litres from "215"; no reason, so the last column is empty.
        assertEquals(listOf("123|1|21.5|1|L1|"), movs())
        assertEquals("123", v<TextView>(R.id.txtUltimo).text.toString())

        // The next search opens control 2; control 1 shows its litres back in tenths, to edit.
        buscar("123")
        v<TabLayout>(R.id.tabControles).getTabAt(0)!!.select()
        Prueba.esperar()
        assertEquals("215", v<EditText>(R.id.txtLitros).text.toString())
        grabar("220")
        assertEquals(listOf("123|1|22.0|1|L1|"), movs())

        buscar("123")
        v<TabLayout>(R.id.tabControles).getTabAt(0)!!.select()
        // Deleting asks for confirmation; only the positive button removes the row.
        clic(R.id.btnEliminar)
        dialogo()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
        assertEquals(listOf<String>(), movs())
    }

    @Test
    fun j11StallsTakeRPsAndTheSearchByStallFindsTheCow() {
        abrir()
        val grid = v<GridLayout>(R.id.gridBretes, "f1")
        // Child 0 of the stall grid is stall 1; tapping it opens a dialog to type the RP placed
        // there.
        grid.getChildAt(0).performClick()
        Prueba.esperar()
        val d = dialogo()!!
        d.findViewById<EditText>(R.id.txtBrete)!!.setText("123")
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
        assertEquals("123", App.bretes[0].rp)
        // The stall's cell shows its label and, below it, the RP now assigned.
        assertEquals("Bajada 1\n123", (v<GridLayout>(R.id.gridBretes, "f1").getChildAt(0) as TextView).text.toString())

        // Switches the search to stall numbers: "2" is an empty stall and hides the control card,
        // while "1" fills in RP 123.
        clic(R.id.btnBreteRP)
        buscar("2")
        assertEquals(View.GONE, v<View>(R.id.cvControles).visibility)
        buscar("1")
        assertEquals("123", v<EditText>(R.id.txtRP).text.toString())
        grabar("300")
        // 300 tenths is 30.0 litres, with no sample, lot or reason chosen.
        assertEquals(listOf("123|1|30.0|||"), movs())
        // In stall mode the last-saved label shows "RP / stall".
        assertEquals("123 / 1", v<TextView>(R.id.txtUltimo).text.toString())
        // A tag read in stall mode brings an RP, not a stall number.
        App.bluetooth.post(IDElect("982000000000124", "124"))
        Prueba.esperar()
        assertEquals(View.VISIBLE, v<View>(R.id.cvControles).visibility)
        assertEquals("124", App.libreta.rp)
        // An emptied stall count is refused like an odd one.
        v<View>(R.id.mbCant, "f1").performClick()
        // The stall-count button reuses the same dialog; an empty count leaves the stalls as they
        // were.
        dialogo()!!.run { findViewById<EditText>(R.id.txtBrete)!!.setText(""); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        Prueba.esperar()
        assertEquals("123", App.bretes[0].rp)
    }

    @Test
    fun j11ControlEstadoCountsAndOpensInformeTotal() {
        abrir()
        buscar("123"); grabar("215")
        buscar("123"); grabar("185")
        // The report button starts ControlEstado; the started intent is taken from `act` and
        // opened by hand.
        clic(R.id.btnInforme)
        val estado = Prueba.abrir(ControlEstado::class.java, Prueba.siguiente(act)!!).get()
        Prueba.esperar()
        val rv = estado.findViewById<RecyclerView>(R.id.rvRegistros)!!
        @Suppress("UNCHECKED_CAST")
        val filas = (rv.adapter as FastItemAdapter<GenericItem>).adapterItems.map { "${it.mTitulo}=${it.mDescripcion}" }
        // 123 has controls 1 and 2 and 124 has none, which gives one uncontrolled and one
        // controlled animal.
        assertEquals(listOf("Animales sin control=1", "Animales controlados=1"), filas.take(2))
        // 124 has none of the controls 1 to 3, 123 has all three.
        assertEquals(listOf("Vacas sin control 1 o 2=1", "Vacas sin control 1, 2 o 3=1"), filas.subList(2, 4))
        // Row 3 lists the cows it counts in a dialog; its first entry is 124.
        rv.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("124", (dialogo()!!.listView.adapter.getItem(0) as CharSequence).toString())
        rv.scrollToPosition(4); Prueba.esperar()
        // Row 4 must be scrolled into view before its holder exists; its click opens InformeTotal.
        rv.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val informe = Prueba.abrir(InformeTotal::class.java, Prueba.siguiente(estado)!!).get()
        Prueba.esperar()
        fun t(id: Int) = informe.findViewById<TextView>(id)!!.text.toString()
        // Control 1 holds one cow with 21.5 litres and control 2 one with 18.5; control 3 is
        // empty. The total is 21.5 + 18.5 = 40.0 litres over one cow, so the average is 40.0.
        assertEquals(listOf("1", "21.5", "1", "18.5", "0", "1", "40.0", "40.0"),
            listOf(R.id.lblCantCtl1, R.id.lblLtsCtl1, R.id.lblCantCtl2, R.id.lblLtsCtl2, R.id.lblCantCtl3,
                R.id.lblTotVacas, R.id.lblTotLts, R.id.lblLtsProm).map { t(it) })
    }

    /** The list's blank first row assigns no reason; a reason is saved as tipoOperacion 5 and can be lifted. */
    @Test
    fun j11NoControlReason() {
        abrir()
        buscar("123")
        clic(R.id.btnSinControl)
        elegir(0)
        // After the blank row nothing is assigned, so no confirmation dialog appears.
        assertNull(dialogo())
        clic(R.id.btnSinControl)
        elegir(1)
        dialogo()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
        // A reason saves tipoOperacion 5 with 0 litres, sample 0, no lot and the reason's code M2;
        // the control card then hides.
        assertEquals(listOf("123|5|0|0||M2"), movs())
        assertEquals(View.GONE, v<View>(R.id.cvControles).visibility)

        buscar("123")
        assertEquals("Seca", v<TextView>(R.id.txtMotivoNoControl).text.toString())
        // Searching a cow that has a reason shows it by name and offers to lift it; confirming
        // deletes the row.
        dialogo()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Prueba.esperar()
        assertEquals(listOf<String>(), movs())
    }

    @Test
    fun litresAreAcceptedFrom1To100() {
        abrir()
        buscar("123")
        // 9 tenths is under 1 litre, 1001 is over 100 and empty is no value; none of them writes a
        // row.
        for (malo in listOf("9", "1001", "")) grabar(malo)
        assertEquals(listOf<String>(), movs())
        grabar("10")
        buscar("123"); grabar("1000")
        assertEquals(listOf("1.0", "100.0"), movs().map { it.split("|")[2] })
    }

    /** Three tabs, one row each; with all three saved the search reopens control 1 to edit it. */
    @Test
    fun atMostThreeControlsPerCow() {
        abrir()
        // The control tabs are fixed at three.
        assertEquals(3, v<TabLayout>(R.id.tabControles).tabCount)
        for (l in listOf("100", "200", "300")) { buscar("123"); grabar(l) }
        buscar("123")
        // With controls 1 to 3 saved, the search selects tab 0 with Delete visible, so the next
        // save edits control 1 instead of adding a fourth row.
        assertEquals(0, v<TabLayout>(R.id.tabControles).selectedTabPosition)
        assertEquals(View.VISIBLE, v<View>(R.id.btnEliminar).visibility)
        grabar("150")
        // Control 1 went from "100" (10.0) to "150" (15.0); controls 2 and 3 keep 20.0 and 30.0.
        assertEquals(listOf("1|15.0", "2|20.0", "3|30.0"), movs().map { it.split("|").let { c -> "${c[1]}|${c[2]}" } })
    }

    /** Each control has its own counter for the day; a counter of another day starts again at 1. */
    @Test
    fun sampleCountersPerControlAndDay() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("muestras_prefs", Context.MODE_PRIVATE)
        // Seeds today's counters: control 1 at 41 and control 2 at 7.
        prefs.edit().putString("fechaContador", Utiles.formatoDDMMYYYY()).putInt("contador1", 41).putInt("contador2", 7).commit()
        abrir()
        buscar("123"); clic(R.id.btnMuestra); grabar("200")
        buscar("123"); clic(R.id.btnMuestra); grabar("200")
        // Each sample takes its own control's next number (41 + 1 = 42, 7 + 1 = 8), and the
        // preferences are updated to match.
        assertEquals(listOf("42", "8"), movs().map { it.split("|")[3] })
        assertEquals(42, prefs.getInt("contador1", 0))
        assertEquals(8, prefs.getInt("contador2", 0))
        // A saved sample is not numbered again.
        buscar("123"); v<TabLayout>(R.id.tabControles).getTabAt(0)!!.select()
        // Reopening control 1, which already has sample 42, hides the sample button.
        assertEquals(View.GONE, v<View>(R.id.btnMuestra).visibility)

        // A stored date other than today makes the counters start again. The screen is finished
        // and reopened so it reads the preferences anew, and the first sample becomes 1.
        prefs.edit().putString("fechaContador", "01/01/2000").commit()
        act.finish()
        abrir()
        buscar("124"); clic(R.id.btnMuestra)
        assertEquals("1", v<EditText>(R.id.txtMuestra).text.toString())
    }

    @Test
    fun j14AnimalesLotesListsTheLots() {
        // A 26-field AnimalesLotes row; only the indexes set here are filled, and index 3 is "S"
        // or "N".
        fun lote(nombre: String, paridos: String) = MutableList(26) { "" }.also {
            it[0] = "1"; it[1] = "7"; it[2] = nombre; it[3] = paridos; it[4] = "30"; it[6] = "600"; it[14] = "2a 1m"
        }
        App.db.insertaAnimalesPorLote(lote("Ordeñe", "S"))
        App.db.insertaAnimalesPorLote(lote("Recría", "N"))
        val a = Prueba.abrir(AnimalesLotes::class.java).get()
        Prueba.esperar()
        val rv = a.findViewById<RecyclerView>(R.id.rvRegistros)!!
        @Suppress("UNCHECKED_CAST")
        fun filas() = (rv.adapter as FastItemAdapter<GenericItem>).adapterItems.map { "${it.mTitulo}=${it.mDescripcion}" }
        // The first lot ("S") shows its total litres from index 6.
        assertEquals(listOf("Nombre del lote=Ordeñe", "Cantidad de animales=30", "Litros totales del lote=600"), filas())
        val txt = a.findViewById<android.widget.AutoCompleteTextView>(R.id.txtLotes)!!
        // Choosing item 1 of the lot box shows the second lot ("N"), which lists the average age
        // from index 14 instead of litres.
        txt.onItemClickListener.onItemClick(null, null, 1, 1)
        assertEquals(listOf("Nombre del lote=Recría", "Cantidad de animales=30", "Edad promedio=2a 1m"), filas())
    }
}
