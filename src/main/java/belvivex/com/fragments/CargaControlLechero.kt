/*
 * Loads milk-control readings for one animal at a time. The RP field resolves an animal through
 * App.libreta.traeRPxID, either as typed, as a numeric brete position mapped through App.bretes,
 * or from an IDElect event from the electronic reader. Only a successful lookup reveals the
 * three-tab form, where each tab edits control1, control2 or control3 and is saved through
 * App.libreta.grabaControl. Shared state lives in App: libreta holds the current animal and its
 * controls, while ultRP, ultBrete, buscaRPBrete and the sample counters carry over between
 * searches. Saving, deleting and the sample button act on controlActual, which is only valid (1 to
 * 3) after a search or a tab selection.
 */
package belvivex.com.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.activities.ControlEstado
import belvivex.com.activities.DatosVarios
import belvivex.com.adapters.RPAdapter
import belvivex.com.databinding.FragmentCargacontrollecheroBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaControl
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.IDElect
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.DigitsKeyListener
import belvivex.com.utils.TecladoClickListener
import belvivex.com.utils.Utiles

/**
 * Fragmento de carga de un control lechero (hasta tres controles por RP).
 */
class CargaControlLechero : Fragment(), View.OnClickListener {

    /**
     * Set only between onCreateView and onDestroyView; the binding getter's !! fails outside that
     * window, including in dialog callbacks or posted runnables that run after the view is
     * destroyed.
     */
    private var _binding: FragmentCargacontrollecheroBinding? = null
    private val binding get() = _binding!!

    /** Lotes y motivos de no-control, cargados al primer uso. */
    private val lotes: ArrayList<ListaGenerica> by lazy { ArrayList(App.tablas.traeTabla("LOT")) }
    /**
     * Lazy, so App.tablas is first read when the motive filter opens or when llenaCampos positions
     * an existing motive.
     */
    private val motivoNoControl: ArrayList<ListaGenerica> by lazy { ArrayList(App.tablas.traeTabla("MNC")) }

    /**
     * Built fresh on each access, so it always reflects the control objects App.libreta holds
     * after the latest traeRPxID. It is indexed with controlActual - 1, so the initial
     * controlActual of 0 must be replaced before any index.
     */
    private val controles: List<ListaControl> get() =
        listOf(App.libreta.control1, App.libreta.control2, App.libreta.control3)

    /** Tab activo: 1, 2 o 3. */
    private var controlActual = 0
    /** true si el control activo ya estaba grabado (se está editando). */
    private var edita = false
    private var nroOrdeneDefault = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCargacontrollecheroBinding.inflate(inflater, container, false)

        // Counters are loaded before cambiaMuestra can increment them and are saved again in
        // grabaControlActual.
        App.cargarContadoresMuestra()

        // Registration lets onEvent receive reader events; it is paired with unregister in
        // onDestroyView.
        App.bluetooth.register(this)
        binding.btnSinControl.setIcon(IconicsDrawable(App.app, FontAwesome.Icon.faw_times_circle))
        binding.btnInforme.setIcon(IconicsDrawable(App.app, FontAwesome.Icon.faw_chart_bar))
        binding.btnEliminar.setIcon(IconicsDrawable(App.app, FontAwesome.Icon.faw_trash_can))
        // All five buttons route through onClick, which dispatches by comparing the view instance.
        arrayOf(binding.btnEliminar, binding.btnSinControl, binding.btnInforme,
                binding.btnMuestra, binding.btnGrabar).forEach { it.setOnClickListener(this) }

        // Teclado alfanumérico en el campo RP.
        binding.tilRP.setStartIconOnClickListener(
            TecladoClickListener(binding.tilRP, binding.txtRP))
        binding.tilRP.setStartIconDrawable(
            IconicsDrawable(App.app, FontAwesome.Icon.faw_keyboard).apply { sizeDp = 24 })

        // Picking a suggestion or pressing Done calls buscaRP(), which takes RP or brete mode from
        // App.buscaRPBrete.
        binding.txtRP.keyListener = AlphaNumericKeyListener()
        binding.txtRP.setAdapter(RPAdapter(requireActivity(), App.listaRP))
        binding.txtRP.setOnItemClickListener { _, _, _, _ -> buscaRP() }
        binding.txtRP.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) { buscaRP(); true } else false
        }

        // Litros: solo números, se ingresan × 10 (ej. 215 = 21,5 L). Vista previa debajo.
        binding.txtLitros.keyListener = DigitsKeyListener()
        // The phone input type brings up a numeric keypad, while DigitsKeyListener limits what is
        // accepted.
        binding.txtLitros.setRawInputType(InputType.TYPE_CLASS_PHONE)
        binding.txtLitros.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // Preview in litres, e.g. typing "215" shows 21.5 in txtInfo.
                    val litros = binding.txtLitros.text.toString().toFloat() / 10
                    binding.txtInfo.setText(String.format("%s", litros))
                } else binding.txtInfo.setText("")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Done on the litres field saves exactly as btnGrabar does.
        binding.txtLitros.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) { grabaControlActual(); true } else false
        }

        // Kept hidden until buscaRP finds an animal, so there is nothing to save before a lookup.
        binding.cvControles.visibility = View.GONE

        // Modo de búsqueda: por RP o por número de bajada (brete).
        binding.btnBreteRP.isChecked = App.buscaRPBrete
        // Checked means search by RP, with suggestions from App.listaRP. Unchecked means brete
        // positions, so the adapter is removed. buscaRP() passes the negation of this flag as
        // porBrete.
        binding.btnBreteRP.setOnCheckedChangeListener { _, isChecked ->
            binding.tilRP.hint = getString(if (isChecked) R.string.rp else R.string.brete)
            App.buscaRPBrete = isChecked
            binding.txtRP.setAdapter(if (isChecked) RPAdapter(requireActivity(), App.listaRP) else null)
        }

        binding.txtLote.setOnClickListener {
            // The chosen lot comes back through activityResultLauncher with tipo "LOT".
            Utiles.abrirFiltro(binding.tilLote, "LOT", lotes, activityResultLauncher)
        }

        // Pestañas de los tres controles.
        with(binding.tabControles) {
            addTab(newTab().setText(getString(R.string.CCL_tab1)))
            addTab(newTab().setText(getString(R.string.CCL_tab2)))
            addTab(newTab().setText(getString(R.string.CCL_tab3)))
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab positions 0 to 2 map to controls 1 to 3, and the form is refilled from
                    // that control.
                    controlActual = tab.position + 1
                    cargaControlActual(controlActual)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }

        // La línea "último" muestra RP y, si la búsqueda fue por brete, el brete también.
        if (App.ultBrete.isNotEmpty()) binding.txtUltimo.setText(String.format("%s / %s", App.ultRP, App.ultBrete))
        else binding.txtUltimo.setText(App.ultRP)

        // Si llegó un RP desde otra pantalla, se busca directamente; si no, queda el foco.
        if (App.rp.isNotEmpty()) {
            binding.txtRP.setText(App.rp)
            // false forces an RP lookup even when the switch is in brete mode, since App.rp is
            // already an RP.
            buscaRP(false)
        } else {
            binding.txtRP.requestFocus()
            // The posted second request runs after layout, where the immediate one may not take
            // effect.
            binding.txtRP.post { binding.txtRP.requestFocus() }
        }

        return binding.root
    }

    /** Valida y graba el control visible. El RP grabado es también el nuevo "último". */
    private fun grabaControlActual() {
        // validaControl rewrites txtLitros from tenths to litres, so control.litros receives
        // litres, e.g. "215" is stored as "21.5".
        if (!validaControl()) return

        val control = controles[controlActual - 1]
        control.litros = binding.txtLitros.text.toString()
        control.muestra = binding.txtMuestra.text.toString()
        // One lot id is written to all three controls, matching how the LOT result and
        // cargaControlActual treat the lot as shared.
        App.libreta.control1.idLote = Utiles.obtenerId(binding.tilLote)
        App.libreta.control2.idLote = Utiles.obtenerId(binding.tilLote)
        App.libreta.control3.idLote = Utiles.obtenerId(binding.tilLote)

        // edita was set by cargaControlActual from whether this control already had litres, and is
        // passed so grabaControl knows which case it is.
        App.libreta.grabaControl(edita, controlActual)

        App.ultRP = binding.txtRP.text.toString()
        // In brete mode the "last" line shows RP / brete. In RP mode it shows only the RP and
        // clears ultBrete so the next display has no stale brete.
        if (!App.buscaRPBrete) {
            binding.txtUltimo.setText(String.format("%s / %s", App.ultRP, App.ultBrete))
        } else {
            binding.txtUltimo.setText(App.ultRP)
            App.ultBrete = ""
        }

        // Hiding the form forces a new search for the next animal. Selecting the RP text lets the
        // next entry overwrite it.
        binding.cvControles.visibility = View.GONE
        binding.txtRP.post {
            binding.txtRP.requestFocus()
            binding.txtRP.selectAll()
        }

        App.guardarContadoresMuestra()
        // Requires the host context to be an AppCompatActivity.
        Utiles.snackbarOK(context as AppCompatActivity, getString(R.string.grabado_ok))
        Utiles.beepGrabar()
        Utiles.vibrar()
    }

    /** Valida el campo litros: numérico y entre 1 y 100 L (= 10 a 1000 ingresados). */
    private fun validaControl(): Boolean {
        val vLitros = binding.txtLitros.text.toString()
        // Empty or non-numeric text stops here before any conversion.
        if (!Utiles.esNumerico(vLitros)) {
            Utiles.snackbarError(requireActivity(), getString(R.string.ingrese_un_valor_numerico_para_los_litros))
            binding.txtLitros.requestFocus()
            return false
        }
        val litros = vLitros.toFloat() / 10
        // Inclusive bounds on litres, i.e. entries of 10 to 1000: "10" gives 1.0 and passes, "9"
        // gives 0.9 and fails, "1001" gives 100.1 and fails.
        if (litros !in 1.0..100.0) {
            Utiles.snackbarError(requireActivity(), getString(R.string.la_cantidad_de_litros_debe_estar_entre_1_y_100))
            binding.txtLitros.requestFocus()
            return false
        }
        binding.txtLitros.setText(String.format("%s", litros))
        return true
    }

    /** Vuelca el control pedido al formulario y ajusta la pestaña/botones según su estado. */
    private fun cargaControlActual(pControl: Int) {
        // The caller must pass 1 to 3.
        val control = controles[pControl - 1]
        val vLitros = control.litros
        val vMuestra = control.muestra

        val idsLote = arrayOf(App.libreta.control1.idLote, App.libreta.control2.idLote, App.libreta.control3.idLote)
        // Uses the first non-empty lot in the order control 1, 2, 3, so a lot set on any control
        // appears on every tab.
        val lote = idsLote.firstOrNull { it.isNotEmpty() } ?: ""

        // A control counts as already recorded as soon as its litres text is non-empty.
        edita = vLitros.isNotEmpty()

        if (Utiles.esNumerico(vLitros)) {
            // Converts stored litres back to the entry form, e.g. "21.5" becomes 215 with no
            // decimals, and the preview then shows 21.5 again.
            binding.txtLitros.setText(Utiles.formatearNumero(vLitros.toFloat() * 10, 0))
            binding.txtInfo.setText(String.format("%s", binding.txtLitros.text.toString().toFloat() / 10))
        } else {
            binding.txtLitros.setText("")
            binding.txtInfo.setText("")
        }

        binding.txtMuestra.setText(vMuestra)
        // Once a sample number exists the button is hidden, so the counter is not advanced twice
        // for one control.
        binding.btnMuestra.visibility = if (vMuestra.isNotEmpty()) View.GONE else View.VISIBLE

        // An empty id is still passed so the lot field is reset rather than left from the previous
        // animal.
        if (lote.isNotEmpty()) Utiles.posicionaItem(binding.tilLote, binding.txtLote, lote, lotes)
        else Utiles.posicionaItem(binding.tilLote, binding.txtLote, "", lotes)

        // "S" marks a control that has been transmitted. Hiding lyBotones leaves it view-only.
        if (control.enviado == "S") {
            // Ya transmitido: solo lectura, sin botones.
            (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.ver_control_lechero)
            binding.lyBotones.visibility = View.GONE
        } else {
            binding.lyBotones.visibility = View.VISIBLE
            // Re-shown because an earlier transmitted control may have hidden the buttons.
            binding.btnGrabar.visibility = View.VISIBLE
            if (edita) {
                (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.editando_control_lechero)
                binding.btnEliminar.visibility = View.VISIBLE
            } else {
                (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.nuevo_control_lechero)
                binding.btnEliminar.visibility = View.GONE
            }
        }
    }

    /** Vuelca los datos del último control de la vaca y chequea motivo de no-control. */
    private fun llenaCampos() {
        // Cleared first so fields show nothing if the new values are empty.
        binding.txtDEL.setText("")
        binding.txtLtsUltCtrl.setText("")
        binding.txtGrasa.setText("")

        binding.txtDEL.setText(Utiles.sacaDigitosYear(App.libreta.deluc))
        binding.txtLtsUltCtrl.setText(App.libreta.ltsuc)
        binding.txtGrasa.setText(App.libreta.grasauc)

        // Both the flag and a non-empty id are needed. The form stays hidden until the user
        // confirms reactivation, then the motive is removed and the lookup reruns as an RP, which
        // opens the form.
        if (App.libreta.isTieneMotivoNC && App.libreta.idMotivoNC.isNotEmpty()) {
            Utiles.posicionaItem(binding.tilMotivoNoControl, binding.txtMotivoNoControl, App.libreta.idMotivoNC, motivoNoControl)
            binding.btnSinControl.visibility = View.GONE
            binding.cvControles.visibility = View.GONE

            // La vaca sin-control se reactiva confirmando; si no, queda sin controles.
            MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.titulo_activar_rp)
                .setMessage(R.string.activar_rp)
                .setNegativeButton(R.string.no, null)
                .setPositiveButton(R.string.si_activar) { _, _ ->
                    App.libreta.eliminaMotivoNoControl()
                    buscaRP(false)
                }
                .create().show()
        }
    }

    /**
     * Valida el RP o resuelve el brete ingresado contra App.bretes; si existe, carga la vaca
     * y habilita el formulario de controles; si no, ofrece agregarlo.
     */
    private fun buscaRP() = buscaRP(!App.buscaRPBrete)

    /**
     * porBrete true treats the text as a 1-based brete position; false treats it as an RP.
     */
    private fun buscaRP(porBrete: Boolean) {
        var vRP = binding.txtRP.text.toString()

        if (porBrete) {
            // Búsqueda por número de bajada: se resuelve el brete a su RP.
            if (!Utiles.esNumerico(vRP) || vRP.toInt() !in 1..App.bretes.size) {
                Utiles.snackbarError(requireActivity(),
                    "El numero de bajada debe ser numerico de 1 a " + App.bretes.size)
                return
            }
            val brete = App.bretes.firstOrNull { it.brete.equals(vRP, ignoreCase = true) } ?: return
            // The resolved RP replaces the brete in the field and the brete is kept as ultBrete
            // for the "last" line.
            vRP = brete.rp
            if (vRP.isEmpty()) {
                Utiles.snackbarError(requireActivity(), getString(R.string.no_existe_rp_para_este_brete))
                return
            }
            binding.txtRP.setText(vRP)
            App.ultBrete = brete.brete
        }

        // On success App.libreta holds the animal and its three controls. Form fields and the lot
        // tag are reset so nothing carries over from the previous animal.
        if (App.libreta.traeRPxID(vRP, false, true)) {
            binding.txtRP.setText(App.libreta.rp)
            binding.txtLitros.setText("")
            binding.txtInfo.setText("")
            binding.txtMuestra.setText("")
            binding.txtLote.setText("")
            binding.tilLote.tag = null

            if (App.ultBrete.isNotEmpty()) binding.txtUltimo.setText(String.format("%s / %s", App.ultRP, App.ultBrete))
            else binding.txtUltimo.setText(App.ultRP)

            binding.cvControles.visibility = View.VISIBLE
            binding.btnSinControl.visibility = View.VISIBLE
            llenaCampos()

            // Abre en el primer control libre (prioridad 1 -> 2 -> 3).
            controlActual = if (!Utiles.esNumerico(App.libreta.control1.litros)) 1
            else if (!Utiles.esNumerico(App.libreta.control2.litros)) 2
            else if (!Utiles.esNumerico(App.libreta.control3.litros)) 3 else 1

            // selectTab on a tab that is already selected fires only onTabReselected, so
            // cargaControlActual is also called directly to refill the form in every case.
            binding.tabControles.selectTab(binding.tabControles.getTabAt(controlActual - 1))
            cargaControlActual(controlActual)
            binding.txtLitros.requestFocus()

            Utiles.beep()
        } else {
            // La vaca no está en la libreta: ofrecer agregarla con el RP ya ingresado.
            Utiles.showDialogAgregar(context) { _, _ ->
                val i = Intent(context, DatosVarios::class.java)
                i.putExtra("tipo", "RP")
                i.putExtra("rpnuevo", binding.txtRP.text.toString().trim())
                startActivity(i)
            }
        }

        // Closes any suggestion list left open by the RP adapter.
        binding.txtRP.dismissDropDown()
    }

    /** Pide confirmación y elimina el control visible; recarga la vaca al confirmar. */
    private fun borrarControl() {
        // The message is formatted with the control number. After deletion, buscaRP(false) reloads
        // the animal from the RP field and reopens the first free control.
        MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.eliminar_control)
            .setMessage(String.format(getString(R.string.eliminar_los_datos_del_control), controlActual))
            .setNegativeButton(R.string.no, null)
            .setPositiveButton(R.string.si_eliminar) { _, _ ->
                App.libreta.eliminaControl(controlActual)
                buscaRP(false)
            }
            .create().show()
    }

    /** Abre el informe de estado del control. */
    private fun controlEstado() {
        startActivity(Intent(context, ControlEstado::class.java))
    }

    /** Avanza y muestra el contador de muestra del control visible. */
    private fun cambiaMuestra() {
        // Each control has its own global counter, which is incremented and shown, e.g. 41 becomes
        // 42. If controlActual is not 1 to 3, 1 is shown and no counter changes. The value is
        // stored with the control and the counters are persisted on save.
        var muestra = 1
        when (controlActual) {
            1 -> { App.muestraGlobalControl1 += 1; muestra = App.muestraGlobalControl1 }
            2 -> { App.muestraGlobalControl2 += 1; muestra = App.muestraGlobalControl2 }
            3 -> { App.muestraGlobalControl3 += 1; muestra = App.muestraGlobalControl3 }
        }
        binding.txtMuestra.setText(muestra.toString())
    }

    override fun onClick(v: View) {
        // Matches by view identity, so only these five buttons do anything here.
        when (v) {
            binding.btnEliminar -> borrarControl()
            binding.btnSinControl -> Utiles.abrirFiltro(binding.tilMotivoNoControl, "MNC", motivoNoControl, activityResultLauncher)
            binding.btnInforme -> controlEstado()
            binding.btnMuestra -> cambiaMuestra()
            binding.btnGrabar -> grabaControlActual()
        }
    }

    /** Evento del bus ante una lectura del lector electrónico; vuelca el RP y lo busca. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        // Delivered on the main thread. The reader value is always looked up as an RP, whatever
        // the search mode.
        binding.txtRP.setText(idElectronico.rp)
        buscaRP(false)
    }

    // – Callbacks

    /** Selección de lote o de motivo de no-control desde las listas filtradas. */
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            // Each missing piece (no data, no tipo, no item of the right type) ends the callback
            // silently.
            val data = result.data ?: return@registerForActivityResult
            val tipo = data.extras!!.getString("tipo") ?: return@registerForActivityResult
            // From API 33 the typed overload is used; older versions use the untyped call, and as?
            // drops anything that is not a ListaGenerica.
            val item = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                data.getSerializableExtra("item", ListaGenerica::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getSerializableExtra("item")
            }) as? ListaGenerica
                ?: return@registerForActivityResult

            // Locale.ROOT keeps the case conversion independent of the device language.
            when (tipo.uppercase(Locale.ROOT)) {
                "MNC" -> // Motivo de no-control: confirma y marca la vaca como sin-control.
                    if (item.id.isNotEmpty()) {
                        // Empty ids are ignored. On confirmation the motive is saved for the
                        // loaded animal, the RP is cleared and the form is hidden, so no controls
                        // can be entered for it.
                        MaterialAlertDialogBuilder(requireActivity())
                            .setTitle(R.string.asignar_no_control)
                            .setMessage(R.string.asignar_rp_a_no_control)
                            .setPositiveButton(R.string.si_asignar) { _, _ ->
                                binding.tilMotivoNoControl.tag = item
                                App.libreta.grabaMotivoNoControl(item.id)
                                binding.txtRP.setText("")
                                binding.btnSinControl.visibility = View.GONE
                                binding.cvControles.visibility = View.GONE
                            }
                            .setNegativeButton(R.string.no, null)
                            .show()
                    }

                "LOT" -> // Lote: se aplica a los tres controles de la vaca.
                    if (item.id.isNotEmpty()) {
                        // The lot is applied to all three controls in memory right away; it is
                        // persisted only when a control is saved.
                        binding.txtLote.setText(item.nombre)
                        binding.tilLote.tag = item
                        App.libreta.control1.idLote = item.id
                        App.libreta.control2.idLote = item.id
                        App.libreta.control3.idLote = item.id
                    } else {
                        // An empty selection clears the lot on all three controls.
                        binding.txtLote.setText("")
                        binding.tilLote.tag = null
                        App.libreta.control1.idLote = ""
                        App.libreta.control2.idLote = ""
                        App.libreta.control3.idLote = ""
                    }
            }
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering before the binding is nulled stops reader events from reaching a destroyed
        // view.
        App.bluetooth.unregister(this)
        _binding = null
    }
}
