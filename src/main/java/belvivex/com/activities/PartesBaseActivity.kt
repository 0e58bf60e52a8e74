/*
 * Gives the parte screens a shared base: a subclass supplies its view binding, header and
 * catalogue loading, and this class wires the RP header, score controls, toolbar and two result
 * launchers around them. An RP reaches the subclass's buscaRP from four places: a dropdown pick,
 * the keyboard Done action, an "rp" extra in onPostCreate, or an IDElect event while the screen is
 * started. The parte being worked on lives in App.parte. partesDialog sets its id and
 * eliminarParte deletes it, and each then calls back into the subclass.
 */
package belvivex.com.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.adapters.RPAdapter
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.databinding.ViewBotonesBinding
import belvivex.com.databinding.ViewScoreBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.IDElect
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.TecladoClickListener
import belvivex.com.utils.Utiles

/**
 * Base of the event screens ("partes"): header with the RP field, save/delete buttons, score,
 * catalogue lists and the result launchers shared by every screen.
 */
abstract class PartesBaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Inflated on first access through inflateViewBinding. onCreate passes its root to
     * setContentView, so this same instance is the one on screen.
     */
    protected val binding: VB by lazy { inflateViewBinding(layoutInflater) }

    // view_botones and view_score are included without an id, so their views are found from the root.
    val bindingBotones: ViewBotonesBinding by lazy { ViewBotonesBinding.bind(binding.root) }
    val bindingScore: ViewScoreBinding by lazy { ViewScoreBinding.bind(binding.root) }

    /**
     * Filled in onCreate from the "titulo" extra. setupToolbar and partesDialog show it, so both
     * need onCreate to have run first.
     */
    var titulo = ""
    var idParte = 0
    var edita = false
    var vieneDeTactos = false
    /**
     * Not assigned in this class; a subclass must set it before use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dpdFecha: DatePickerDialog

    /**
     * Filled by the subclass's cargarTablas and emptied together by requestDatos before each
     * reload.
     */
    val responsables = ArrayList<ListaGenerica>()
    val acciones = ArrayList<ListaGenerica>()
    val medicaciones = ArrayList<ListaGenerica>()
    val diagnosticos = ArrayList<ListaGenerica>()
    val tratamientos = ArrayList<ListaGenerica>()
    val loteDestino = ArrayList<ListaGenerica>()
    val toros = ArrayList<ListaGenerica>()
    val tipoServicio = ArrayList<ListaGenerica>()
    val tipoSemen = ArrayList<ListaGenerica>()
    val tipoSecado = ArrayList<ListaGenerica>()
    val tipoParto = ArrayList<ListaGenerica>()
    val tipoEvento = ArrayList<ListaGenerica>()
    val tipoDescarte = ArrayList<ListaGenerica>()
    val tipoAborto = ArrayList<ListaGenerica>()
    val motivoNoServicio = ArrayList<ListaGenerica>()
    val motivoDescarte = ArrayList<ListaGenerica>()
    val bacterias = ArrayList<ListaGenerica>()
    val atributos = ArrayList<ListaGenerica>()

    /**
     * A new catalogue entry saved in DatosVarios reloads the lists. They are emptied first because
     * cargarTablas appends.
     */
    val requestDatos: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // This list must name every catalogue list above, eighteen now. A list left out would
            // keep its old entries and get the reloaded ones appended after them.
            listOf(
                responsables, acciones, medicaciones, diagnosticos, tratamientos, loteDestino,
                toros, tipoServicio, tipoSemen, tipoSecado, tipoParto, tipoEvento, tipoDescarte,
                tipoAborto, motivoNoServicio, motivoDescarte, bacterias, atributos
            ).forEach { it.clear() }
            cargarTablas()
        }

    /**
     * FiltroGeneral returns the chosen item and the table code it was opened with.
     */
    val requestBloqueo: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data!!
            // An absent "tipo", or an item that cannot be read as ListaGenerica, ends the handling
            // without calling resultBloqueo.
            val tipo = data.getStringExtra("tipo") ?: return@registerForActivityResult
            // From API 33 (TIRAMISU) the typed getSerializableExtra is used. Older versions use
            // the untyped call, whose safe cast turns an object of another class into null.
            val item = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("item", ListaGenerica::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("item") as? ListaGenerica
            } ?: return@registerForActivityResult
            resultBloqueo(tipo, item)
        }

    protected abstract fun inflateViewBinding(inflater: LayoutInflater): VB
    /**
     * Called from the base onCreate, which runs inside the subclass's super.onCreate, so it must
     * already work at that point. Returning views taken from binding meets this.
     */
    abstract fun getCabecera(): LayoutCabecerapartesBinding
    /**
     * Must add into the catalogue lists. requestDatos clears them before calling it again.
     */
    abstract fun cargarTablas()
    /**
     * Called once the header's txtRP holds the RP: after a dropdown pick, on Done, for an "rp"
     * extra and for an IDElect event.
     */
    abstract fun buscaRP()
    /**
     * Called after partesDialog has set App.parte.id, where 0 means a new parte.
     */
    abstract fun onParteSelected()
    abstract fun onParteEliminado()
    abstract fun resultBloqueo(tipo: String, item: ListaGenerica)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The title comes as a string resource id.
        titulo = getString(intent.getIntExtra("titulo", 0))
        idParte = intent.getIntExtra("id", 0)
        vieneDeTactos = intent.getBooleanExtra("vienedetactos", false)

        val cabecera = getCabecera()
        cabecera.menu.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_plus))
        cabecera.tilRP.setStartIconOnClickListener(TecladoClickListener(cabecera.tilRP, cabecera.txtRP))
        cabecera.tilRP.startIconDrawable = IconicsDrawable(this, FontAwesome.Icon.faw_keyboard).apply {
            sizeDp = 24
        }
        cabecera.txtRP.apply {
            keyListener = AlphaNumericKeyListener()
            setAdapter(RPAdapter(this@PartesBaseActivity, App.listaRP))
            setOnItemClickListener { _, _, _, _ ->
                buscaRP()
            }
            // Only IME_ACTION_DONE is consumed and starts the search. Returning false for other
            // actions leaves them to the default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    buscaRP()
                    true
                } else {
                    false
                }
            }
        }

        bindingBotones.btnEliminar.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_trash_can))

        bindingScore.btnMenos.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_minus))
        bindingScore.btnMenos.setOnClickListener {
            Utiles.restar(bindingScore)
        }
        bindingScore.btnMas.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_plus))
        bindingScore.btnMas.setOnClickListener {
            Utiles.sumar(bindingScore)
        }
        // Any change of the slider, also one made from code, marks the score to be saved.
        bindingScore.sliScore.addOnChangeListener { _, value, _ ->
            bindingScore.lblScore.text = getString(R.string.score, value)
            App.grabaScore = true
        }
    }

    /**
     * Runs after the subclass's onCreate, so the lists and listeners exist before an RP received
     * as extra is searched.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val cabecera = getCabecera()
        val rp = intent.getStringExtra("rp") ?: ""
        // A non-empty "rp" extra is searched at once. Otherwise focus and keyboard are requested
        // 200 ms later, posted to the field's queue so they run after this method returns.
        if (rp.isNotEmpty()) {
            cabecera.txtRP.setText(rp)
            buscaRP()
        } else {
            cabecera.txtRP.postDelayed({
                cabecera.txtRP.requestFocus()
                Utiles.mostrarTeclado(cabecera.txtRP)
            }, 200)
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so this activity is registered with App.bluetooth only
        // while it is started.
        App.bluetooth.register(this)
    }

    override fun onStop() {
        super.onStop()
        App.bluetooth.unregister(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view update needs. The
     * received RP replaces whatever the field held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        getCabecera().txtRP.setText(idElectronico.rp)
        buscaRP()
    }

    /**
     * Call this after the base onCreate so that titulo is set. The back arrow it adds finishes the
     * activity through onOptionsItemSelected.
     */
    fun setupToolbar(toolbar: Toolbar) {
        toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }
        setSupportActionBar(toolbar)
        supportActionBar?.title = titulo
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    /**
     * Lists the RP's partes of this screen's type (App.parte was created with it). The first entry,
     * with an empty id, starts a new parte; the others load the chosen one.
     */
    fun partesDialog() {
        // Uses App.rp, not the header text. The choice depends on the id, not the position: with
        // ids "", "12" and "15", choosing the second sets App.parte.id to 12, and any empty id
        // gives 0. A non-numeric id makes toInt throw.
        val partes = App.parte.traePartesXRP(App.rp)
        MaterialAlertDialogBuilder(this)
            .setTitle(titulo)
            .setItems(partes.map { it.nombre }.toTypedArray()) { _, which ->
                if (partes[which].id.isNotEmpty()) {
                    App.parte.id = partes[which].id.toInt()
                } else {
                    App.parte.id = 0
                }
                onParteSelected()
            }
            .show()
    }

    fun eliminarParte() {
        // eliminaParte and onParteEliminado run only from the callback handed to
        // Utiles.showDialogEliminar, in that order.
        Utiles.showDialogEliminar(this, R.string.eliminar, R.string.eliminar_reg) { _, _ ->
            App.parte.eliminaParte()
            onParteEliminado()
        }
    }
}
