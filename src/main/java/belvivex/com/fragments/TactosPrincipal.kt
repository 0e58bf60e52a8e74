/*
 * A fragment screen where the user enters an animal's RP by typing, picking from the dropdown,
 * choosing from a returned list or receiving an IDElect event. buscaRP looks the RP up through
 * App.libreta. On a hit, llenaCampos fills the read-only fields and shows the tacto buttons. On a
 * miss, the user is offered to add the RP. Each action opens another activity through an
 * ActivityResultLauncher, and the callbacks either reload the RP or reset the screen. The screen
 * shares state through App globals such as App.rp and App.libreta, and it registers with
 * App.bluetooth for the lifetime of its view.
 */
package belvivex.com.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.activities.Abortos
import belvivex.com.activities.App
import belvivex.com.activities.Celos
import belvivex.com.activities.DatosVarios
import belvivex.com.activities.Descartes
import belvivex.com.activities.EvSanitario
import belvivex.com.activities.FiltroGeneral
import belvivex.com.activities.InformeTactos
import belvivex.com.activities.Lotes
import belvivex.com.activities.Partos
import belvivex.com.activities.Pesadas
import belvivex.com.activities.Secados
import belvivex.com.activities.Servicios
import belvivex.com.activities.TactosCarga
import belvivex.com.activities.TratamientoPatas
import belvivex.com.activities.TratamientoUbres
import belvivex.com.adapters.RPAdapter
import belvivex.com.databinding.FragmentTactosprincipalBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.IDElect
import belvivex.com.models.Tacto
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.PrefUtils
import belvivex.com.utils.TecladoClickListener
import belvivex.com.utils.Utiles

/**
 * Implements View.OnClickListener so that one onClick dispatches the six action buttons registered
 * in onCreateView.
 */
class TactosPrincipal : Fragment(), View.OnClickListener {
    
    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws if a click,
     * event or result callback reaches it outside that window.
     */
    private var _binding: FragmentTactosprincipalBinding? = null
    private val binding get() = _binding!!
    /**
     * Copied from the LISTADOTACTOS preference (default false) each time the view is created. When
     * true, the request callback also opens the list of animals that have not entered tactos.
     */
    private var muestraListaRP: Boolean = false
    private lateinit var vibrator: Vibrator
    
    /**
     * Returning from the report reloads the RP App.rp holds, if any. When one is set, old fields are
     * cleared first so no data from the previous animal remains.
     */
    var requestTactos = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        if (App.rp.isNotEmpty()) {
            binding.txtRP.setText("")
            Utiles.limpiarCampos(binding.lyCampos)
            binding.txtRP.setText(App.rp)
            buscaRP()
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentTactosprincipalBinding.inflate(inflater, container, false)
        // Registers for the @Subscribe onEvent handler below. The matching unregister in
        // onDestroyView keeps events from reaching a destroyed binding.
        App.bluetooth.register(this)
        // From API 31 (S) the vibrator comes from VibratorManager; older devices use the
        // deprecated VIBRATOR_SERVICE lookup.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        }
        else {
            @Suppress("DEPRECATION")
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        
        binding.btnInforme.setIcon(IconicsDrawable(App.app, FontAwesome.Icon.faw_chart_bar))
        binding.btnPartesDiarios.setIcon(IconicsDrawable(App.app, FontAwesome.Icon.faw_pencil_alt))
        listOf(
                binding.btnInforme,
                binding.btnTactos,
                binding.btnPrenada,
                binding.btnVacia,
                binding.btnPartesDiarios,
                binding.btnEvSanitario
        ).forEach { it.setOnClickListener(this) }
        // Only the IME Done action triggers a lookup and consumes the event. Other actions return
        // false so the default handling still applies.
        binding.txtRP.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    buscaRP()
                    true
                }
                else -> false
            }
        }
        // The controls panel stays hidden until buscaRP finds the RP.
        binding.cvControles.visibility = View.GONE
        binding.tilRP.setStartIconOnClickListener(TecladoClickListener(binding.tilRP, binding.txtRP))
        binding.tilRP.startIconDrawable = IconicsDrawable(App.app, FontAwesome.Icon.faw_keyboard).apply { sizeDp = 24 }
        binding.txtRP.keyListener = AlphaNumericKeyListener()
        binding.txtRP.setAdapter(RPAdapter(requireActivity(), App.listaRP))
        binding.txtRP.setOnItemClickListener { _, _, _, _ -> buscaRP() }
        binding.txtUltimo.setText(App.ultRPTactos.ifEmpty { "" })
        // An RP already held in App.rp, for example one set by another screen, is looked up at
        // once. Otherwise the keyboard is opened 200 ms later rather than during view creation.
        if (App.rp.isNotEmpty()) {
            binding.txtRP.setText(App.rp)
            buscaRP()
        }
        else {
            binding.txtRP.postDelayed({ Utiles.mostrarTeclado(binding.txtRP) }, 200)
        }
        muestraListaRP = PreferenceManager.getDefaultSharedPreferences(App.app).getBoolean("LISTADOTACTOS", false)
        return binding.root
    }
    
    /**
     * QUEUE_FLUSH drops any speech still pending, so only the latest motivo is heard. The motivo
     * text doubles as the utterance id.
     */
    private fun hablarMotivo(motivo: String) {
        val params = Bundle()
        params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "")
        App.textToSpeech.speak(motivo, TextToSpeech.QUEUE_FLUSH, params, motivo)
    }
    
    /**
     * Returns the screen to its entry state: all action buttons and the panel hidden, fields and
     * RP cleared, focus and keyboard on the RP field.
     */
    private fun reestablecerControles() {
        binding.btnTactos.visibility = View.GONE
        binding.btnPrenada.visibility = View.GONE
        binding.btnVacia.visibility = View.GONE
        binding.btnEvSanitario.visibility = View.GONE
        binding.cvControles.visibility = View.GONE
        Utiles.limpiarCampos(binding.lyCampos)
        binding.txtUltimo.setText(App.ultRPTactos.ifEmpty { "" })
        binding.txtRP.setText("")
        binding.txtRP.requestFocus()
        Utiles.mostrarTeclado(binding.txtRP)
    }
    
    /**
     * The binding is nulled before unregistering. From here on, any event or callback that touches
     * binding would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        App.bluetooth.unregister(this)
    }
    
    /**
     * Compares the clicked view against each binding view. This works because clicks can only
     * arrive while the view, and so the binding, exists.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.btnInforme -> consultaTactos()
            binding.btnTactos -> editarTacto()
            binding.btnPrenada -> tactoPrenada()
            binding.btnVacia -> tactoVacia()
            binding.btnPartesDiarios -> verPartesDiarios()
            binding.btnEvSanitario -> cargaEvSanitario()
        }
    }
    
    /**
     * Uses requestTactos, so returning from the report reloads App.rp instead of resetting the
     * screen as request does.
     */
    private fun consultaTactos() {
        requestTactos.launch(Intent(context, InformeTactos::class.java))
    }
    
    /**
     * No resultadotacto extra is sent. btnTactos is only made visible by llenaCampos when the RP
     * already has a tacto.
     */
    private fun editarTacto() {
        val intent = Intent(context, TactosCarga::class.java)
        request.launch(intent)
    }
    
    /**
     * Collects the entries in App.libreta.arrRepro whose tipoNovedad is "servicio", ignoring case.
     * With none, TactosCarga opens directly with resultadotacto 0, but only if an RP is typed.
     * With some, the user first picks which service the tacto belongs to.
     */
    private fun tactoPrenada() {
        val serv = App.libreta.arrRepro.filter { it.tipoNovedad.equals("servicio", ignoreCase = true) }
        if (serv.isEmpty()) {
            if (binding.txtRP.text.toString().isNotEmpty()) {
                val intent = Intent(context, TactosCarga::class.java)
                intent.putExtra("resultadotacto", 0)
                request.launch(intent)
            }
        } else {
            // The array is one longer than the services so the last slot holds "NUEVO". With 2
            // services, indices 0 and 1 show "fecha (days)" and index 2 shows "NUEVO".
            val listaServ: Array<CharSequence> = Array(serv.size + 1) { "" }
            for (i in serv.indices) {
                listaServ[i] = serv[i].fecha + " (" + Utiles.traeDiasEntreFechasCortas(serv[i].fecha, Utiles.formatoDDMMYY()) + ")"
            }
            listaServ[serv.size] = "NUEVO"
            Utiles.showDialogItems(context, R.string.seleccione_un_servicio, listaServ) { _, i ->
                if (binding.txtRP.text.toString().isNotEmpty()) {
                    val intent = Intent(context, TactosCarga::class.java)
                    intent.putExtra("resultadotacto", 0)
                    if (listaServ[i].toString() != "NUEVO") {
                        // Text before the "(" is trimmed back to the bare fecha. Choosing "NUEVO"
                        // sends no fechaservicio at all.
                        intent.putExtra("fechaservicio", listaServ[i].toString().substringBefore("(").trim())
                    }
                    request.launch(intent)
                }
            }
        }
    }
    
    /**
     * Same launch as the pregnant branch of tactoPrenada, but with resultadotacto 1 instead of 0
     * and no service choice.
     */
    private fun tactoVacia() {
        if (binding.txtRP.text.toString().isNotEmpty()) {
            val intent = Intent(context, TactosCarga::class.java)
            intent.putExtra("resultadotacto", 1)
            request.launch(intent)
        }
    }
    
    /**
     * The title is sent as a string resource id (an Int), not text. Because request handles the
     * return, the screen resets afterwards.
     */
    private fun cargaEvSanitario() {
        if (binding.txtRP.text.toString().isNotEmpty()) {
            val intent = Intent(context, EvSanitario::class.java)
            intent.putExtra("titulo", R.string.st_ev_sanitario)
            intent.putExtra("rp", binding.txtRP.text.toString())
            intent.putExtra("vienedetactos", true)
            intent.putExtra("vuelveatactos", true)
            request.launch(intent)
        }
    }
    
    /**
     * The order of this list is the index contract with abrirParte: position 0 maps to Abortos,
     * through position 10 for TratamientoUbres. Reordering one side without the other opens the
     * wrong activity.
     */
    private fun verPartesDiarios() {
        val list = listOf(
                R.string.st_abortos,
                R.string.st_celos,
                R.string.st_descartes,
                R.string.st_ev_sanitario,
                R.string.st_lotes,
                R.string.st_partos,
                R.string.st_pesadas,
                R.string.st_secados,
                R.string.st_servicios,
                R.string.st_tratamiento_patas,
                R.string.st_tratamiento_ubre,
        ).map { getString(it) }
        MaterialAlertDialogBuilder(requireActivity()).setTitle(R.string.st_partes_diarios).setItems(list.toTypedArray()) { _, which ->
            abrirParte(which)
        }.create().show()
    }
    
    /**
     * Each branch pairs an Intent with its ("titulo", resource id) extra, and an unknown index
     * yields null so nothing starts. These use startActivity rather than request, so returning
     * does not reset the screen.
     */
    private fun abrirParte(tipo: Int) {
        when (tipo) {
            0 -> Intent(context, Abortos::class.java) to Pair("titulo", R.string.st_abortos)
            1 -> Intent(context, Celos::class.java) to Pair("titulo", R.string.st_celos)
            2 -> Intent(context, Descartes::class.java) to Pair("titulo", R.string.st_descartes)
            3 -> Intent(context, EvSanitario::class.java) to Pair("titulo", R.string.st_ev_sanitario)
            4 -> Intent(context, Lotes::class.java) to Pair("titulo", R.string.st_lotes)
            5 -> Intent(context, Partos::class.java) to Pair("titulo", R.string.st_partos)
            6 -> Intent(context, Pesadas::class.java) to Pair("titulo", R.string.st_pesadas)
            7 -> Intent(context, Secados::class.java) to Pair("titulo", R.string.st_secados)
            8 -> Intent(context, Servicios::class.java) to Pair("titulo", R.string.st_servicios)
            9 -> Intent(context, TratamientoPatas::class.java) to Pair("titulo", R.string.st_tratamiento_patas)
            10 -> Intent(context, TratamientoUbres::class.java) to Pair("titulo", R.string.st_tratamiento_ubre)
            else -> null
        }?.let {
            it.first.putExtra(it.second.first, it.second.second)
            it.first.putExtra("rp", binding.txtRP.text.toString())
            it.first.putExtra("vienedetactos", true)
            it.first.putExtra("vuelveatactos", true)
            startActivity(it.first)
        }
    }
    
    /**
     * traeRPxID decides the outcome from the typed text. Either way, the dropdown and keyboard are
     * closed and the scroll view returns to the top.
     */
    private fun buscaRP() {
        if (App.libreta.traeRPxID(binding.txtRP.text.toString(), true, false)) {
            // Replaces the typed text with the RP held by App.libreta after the lookup.
            binding.txtRP.setText(App.libreta.rp)
            // Only the sanitary button is shown here; llenaCampos decides between the edit button
            // and the pregnant/empty pair.
            binding.btnEvSanitario.visibility = View.VISIBLE
            binding.cvControles.visibility = View.VISIBLE
            llenaCampos()
            binding.txtRP.requestFocus()
            binding.txtRP.selectAll()
            Utiles.beep()
        }
        else {
            binding.btnTactos.visibility = View.GONE
            binding.btnPrenada.visibility = View.GONE
            binding.btnVacia.visibility = View.GONE
            binding.btnEvSanitario.visibility = View.GONE
            binding.cvControles.visibility = View.GONE
            // Clearing App.rp keeps the requestTactos and requestAgregar callbacks, and
            // onCreateView, from reloading an RP that was not found.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            // Accepting the dialog opens DatosVarios in RP mode, with the typed text trimmed as
            // the new RP.
            Utiles.showDialogAgregar(context) { _, _ ->
                val i = Intent(context, DatosVarios::class.java)
                i.putExtra("tipo", "RP")
                i.putExtra("rpnuevo", binding.txtRP.text.toString().trim())
                requestAgregar.launch(i)
            }
        }
        binding.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.txtRP)
        binding.scroll.scrollTo(0, 0)
    }
    
    /**
     * When DatosVarios leaves an RP in App.rp, it replaces the field text. buscaRP runs either
     * way, re-checking whatever text txtRP holds, which can bring the add dialog back.
     */
    var requestAgregar = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        if (App.rp.isNotEmpty()) {
            binding.txtRP.setText(App.rp)
            Utiles.limpiarCampos(binding.lyCampos)
        }
        buscaRP()
    }
    
    /**
     * Copies the record loaded into App.libreta into the read-only fields. Each date field is
     * built as "%s (%s)" from sacaDigitosYear of the date and traeDiasEntreFechas from it to a
     * DDMMYYYY format.
     */
    private fun llenaCampos() {
        
        binding.txtTipoAnimal.setText(App.libreta.tipo)
        binding.txtLote.setText(App.libreta.numerolote)
        binding.txtEdad.setText(App.libreta.edad)
        binding.txtEstados.setText(String.format("%s / %s", App.libreta.estado, App.libreta.eproductivo))
        binding.txtMotivo.setText(App.libreta.motivoExamen)
        
        binding.txtFechUltParto.setText(
                String.format(
                        "%s (%s)",
                        Utiles.sacaDigitosYear(App.libreta.fupartos),
                        Utiles.traeDiasEntreFechas(App.libreta.fupartos, Utiles.formatoDDMMYYYY())
                )
        )
        binding.txtNroPartos.setText(App.libreta.npartos)
        
        binding.txtFechUltAborto.setText(
                String.format(
                        "%s (%s)",
                        Utiles.sacaDigitosYear(App.libreta.fuaborto),
                        Utiles.traeDiasEntreFechas(App.libreta.fuaborto, Utiles.formatoDDMMYYYY())
                )
        )
        binding.txtNroAbortos.setText(App.libreta.nabortos)
        
        binding.txtFechaUltCelo.setText(
                String.format(
                        "%s (%s)",
                        Utiles.sacaDigitosYear(App.libreta.fucelo),
                        Utiles.traeDiasEntreFechas(App.libreta.fucelo, Utiles.formatoDDMMYYYY())
                )
        )
        
        binding.txtFechUltServicio.setText(
                String.format(
                        "%s (%s)",
                        Utiles.sacaDigitosYear(App.libreta.fuservicio),
                        Utiles.traeDiasEntreFechas(App.libreta.fuservicio, Utiles.formatoDDMMYYYY())
                )
        )
        binding.txtNroServicios.setText(App.libreta.nserv)
        
        binding.txtUltTacto.setText(
                String.format(
                        "%s (%s)",
                        Utiles.sacaDigitosYear(App.libreta.futacto),
                        Utiles.traeDiasEntreFechas(App.libreta.futacto, Utiles.formatoDDMMYYYY())
                )
        )
        // The last result is shown with the days counted from futacto, not with its own date.
        binding.txtResUltTacto.setText(
                String.format(
                        "%s (%s)",
                        App.libreta.resultimotacto,
                        Utiles.traeDiasEntreFechas(App.libreta.futacto, Utiles.formatoDDMMYYYY())
                )
        )
        binding.txtMedUltTacto.setText(App.libreta.medultegenital)
        
        // An RP that already has a tacto gets only the edit button plus an error snackbar.
        // Otherwise the pregnant and empty buttons are offered.
        val tacto = Tacto()
        if (tacto.traeTacto(App.rp)) {
            binding.btnTactos.visibility = View.VISIBLE
            binding.btnPrenada.visibility = View.GONE
            binding.btnVacia.visibility = View.GONE
            
            Utiles.snackbarError(requireActivity(), getString(R.string.el_rp_ya_posee_un_tacto_ingresado))
        }
        else {
            binding.btnTactos.visibility = View.GONE
            binding.btnPrenada.visibility = View.VISIBLE
            binding.btnVacia.visibility = View.VISIBLE
        }
        // Vibration (500 ms) and speech happen only when there is an examination motivo and the
        // SW_HABLAR_TACTO preference is on, which is its default.
        if (App.libreta.motivoExamen.isNotEmpty()) {
            if ((PrefUtils.getFromPrefs("SW_HABLAR_TACTO", true)) as Boolean) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                hablarMotivo(App.libreta.motivoExamen)
            }
        }
    }
    
    /**
     * Asks Tacto for report data with argument 3. The FiltroGeneral list opens only when that
     * returns items; its choice comes back through requestListaRP.
     */
    private fun muestraListaRP() {
        val noEntraron = Tacto().traeDatosInformeTacto(3)
        if (noEntraron.isNotEmpty()) {
            requestListaRP.launch(Intent(context, FiltroGeneral::class.java).apply {
                putExtra("titulo", getString(R.string.no_entraron_a_tactos))
                putExtra("noentraron", true)
                putExtra("items", ArrayList(noEntraron))
            })
        }
    }
    
    /**
     * Ignores any result other than RESULT_OK and any missing "item". The typed
     * getSerializableExtra is used from API 33 (TIRAMISU), a cast before that. The chosen item's
     * id becomes App.rp and is looked up.
     */
    var requestListaRP = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        val extra = result.data!!
        val item: ListaGenerica? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extra.getSerializableExtra("item", ListaGenerica::class.java)
        }
        else {
            @Suppress("DEPRECATION")
            extra.getSerializableExtra("item") as? ListaGenerica
        }
        if (item == null) return@registerForActivityResult
        App.rp = item.id
        binding.txtRP.setText(App.rp)
        buscaRP()
    }
    
    /**
     * Shared return point for every activity launched with request: the screen resets, then the
     * not-entered list follows if muestraListaRP is set.
     */
    var request = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        reestablecerControles()
        if (muestraListaRP) {
            muestraListaRP()
        }
    }
    
    /**
     * Delivered on the main thread, so the binding can be touched directly. An incoming electronic
     * ID overwrites whatever RP was typed and runs the same lookup as manual entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        binding.txtRP.setText(idElectronico.rp)
        buscaRP()
    }
}
