/*
 * Shows an Android screen for recording a "parte" on an animal found by its RP. The parte holds a
 * destination lot, a medication, an action, a date, a score and an observation, and LotesViewModel
 * loads and saves it. onCreate wires the buttons, the header menu, the date picker and the
 * LiveData observers. From then on the view model drives the screen: estadoParte sets the title
 * and which buttons show, the three list streams make their fields open a filter picker, and the
 * picked item comes back through resultBloqueo. State is shared with the base activity (edita,
 * idParte, titulo, the launchers) and with App (parte, libreta, rp, grabaScore).
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import java.util.Locale
import belvivex.com.R
import belvivex.com.databinding.ActivityLotesBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.utils.Utiles
import belvivex.com.viewmodel.LotesViewModel

class Lotes : PartesBaseActivity<ActivityLotesBinding>() {
    /**
     * viewModels() scopes the view model to this activity, so its LiveData survives configuration
     * changes and re-delivers the latest values to the observers below.
     */
    private val viewModel: LotesViewModel by viewModels()

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityLotesBinding {
        return ActivityLotesBinding.inflate(inflater)
    }

    override fun getCabecera(): LayoutCabecerapartesBinding {
        return binding.lyCabecera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)
        setupButtons()
        setupMenu()
        setupDate()
        // The observers are registered last, so any value the view model already holds is
        // delivered after the buttons, menu and date field are wired.
        setupObservers()
    }

    private fun setupButtons() {
        bindingBotones.btnGrabar.setOnClickListener { grabarParte() }
        bindingBotones.btnEliminar.setOnClickListener { eliminarParte() }

    }

    private fun setupMenu() {
        binding.lyCabecera.menu.setOnClickListener { view ->
            val popup = PopupMenu(this, view)
            // The popup has a single item, and the click listener ignores which item fired. Any
            // tap launches DatosVarios with tipo MED through the base class's requestDatos
            // launcher.
            popup.menu.add(0, 1, 0, R.string.nuevo_medicamento)
            popup.setOnMenuItemClickListener {
                val intent = Intent(this, DatosVarios::class.java)
                intent.putExtra("tipo", "MED")
                requestDatos.launch(intent)
                true
            }
            popup.show()
        }
    }

    private fun setupDate() {
        binding.txtFecha.isFocusableInTouchMode = true
        // Setting isFocusable to false also turns off touch-mode focus on an Android View. The
        // field therefore takes no focus or keyboard, and a tap only reaches the click listener
        // that opens the date picker.
        binding.txtFecha.isFocusable = false
        binding.txtFecha.setOnClickListener { dpdFecha.show() }
        // dpdFecha is assigned after the listener is set, which works because the lambda reads the
        // property at click time, not when it is registered.
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)
    }

    private fun setupObservers() {
        observeCombos()
        observeViewModel()
    }

    private fun observeCombos() {
        // Each emission replaces the click listener, so the filter always opens with the latest
        // list. The "LOT", "MED" and "ACC" tags are what resultBloqueo later matches to route the
        // chosen item back.
        viewModel.loteDestino.observe(this) { lista ->
            binding.txtLoteDestino.setOnClickListener {
                Utiles.abrirFiltro(
                    binding.tilLoteDestino,
                    "LOT",
                    lista,
                    requestBloqueo
                )
            }
        }

        viewModel.medicaciones.observe(this) { lista ->
            binding.txtMedicacion.setOnClickListener {
                Utiles.abrirFiltro(
                    binding.tilMedicacion,
                    "MED",
                    lista,
                    requestBloqueo
                )
            }
        }

        viewModel.acciones.observe(this) { lista ->
            binding.txtAccion.setOnClickListener {
                Utiles.abrirFiltro(
                    binding.tilAccion,
                    "ACC",
                    lista,
                    requestBloqueo
                )
            }
        }
    }

    private fun observeViewModel() {
        viewModel.estadoParte.observe(this) {
            // edita is copied before the branch runs, so that grabarParte and resultBloqueo use
            // the mode of the state just received.
            edita = viewModel.edita
            when (it) {
                LotesViewModel.EstadoParte.CARGANDO -> {
                    binding.cvControles.visibility = View.VISIBLE
                    Utiles.setEndIconNone(
                        binding.tilLoteDestino,
                        binding.tilMedicacion,
                        binding.tilAccion
                    )
                }

                // A sent parte is read-only: both buttons are hidden and the combos are positioned
                // from the ids in App.parte.
                LotesViewModel.EstadoParte.ENVIADO -> {
                    binding.toolbar.toolbar.title = getString(R.string.ver_lote)
                    bindingBotones.btnGrabar.visibility = View.GONE
                    bindingBotones.btnEliminar.visibility = View.GONE
                    cargaCombos()
                }

                LotesViewModel.EstadoParte.EDITANDO -> {
                    binding.toolbar.toolbar.title =
                        getString(R.string.editando_lote)
                    bindingBotones.btnGrabar.visibility = View.VISIBLE
                    bindingBotones.btnEliminar.visibility = View.VISIBLE
                    cargaCombos()
                }

                // A new parte hides Eliminar and, for each combo, passes titulo to
                // traeControlBloqueo together with its tag.
                LotesViewModel.EstadoParte.NUEVO -> {
                    binding.toolbar.toolbar.title = getString(R.string.nuevo_lote)
                    bindingBotones.btnGrabar.visibility = View.VISIBLE
                    bindingBotones.btnEliminar.visibility = View.GONE
                    Utiles.traeControlBloqueo(
                        titulo,
                        "LOT",
                        binding.txtLoteDestino,
                        binding.tilLoteDestino
                    )
                    Utiles.traeControlBloqueo(
                        titulo,
                        "MED",
                        binding.txtMedicacion,
                        binding.tilMedicacion
                    )
                    Utiles.traeControlBloqueo(
                        titulo,
                        "ACC",
                        binding.txtAccion,
                        binding.tilAccion
                    )
                }
            }
            // The beep sounds after every state change, whichever branch ran.
            Utiles.beep()
        }

        viewModel.fechaParte.observe(this) {
            binding.txtFecha.setText(it)
        }

        viewModel.scoreParte.observe(this) {
            // A non-empty score such as "4" sets the slider to 4.0 and shows "Score " followed by
            // sacaDecimales(4.0). An empty score resets the slider to 3 and turns off
            // App.grabaScore.
            if (it.isNotEmpty()) {
                bindingScore.lblScore.text = String.format(
                    "Score %s", Utiles.sacaDecimales(
                        it.toDouble()
                    )
                )
                bindingScore.sliScore.value = it.toFloat()
            } else {
                bindingScore.sliScore.value = 3f
                bindingScore.lblScore.text = getString(R.string.lblScore)
                App.grabaScore = false
            }
        }

        viewModel.observacionParte.observe(this) {
            binding.txtObservacion.setText(it)
        }

        viewModel.rpEncontrado.observe(this) {
            // When the RP is found, the header is filled from App.libreta. Otherwise App.rp and
            // the input fields are cleared, and a dialog offers to create the RP with the typed
            // text through DatosVarios.
            if (it) {
                val cabeceraB = binding.lyCabecera
                cabeceraB.txtRP.setText(App.libreta.rp)
                cabeceraB.txtTipoAnimal.setText(App.libreta.tipo)
                cabeceraB.txtEdad.setText(App.libreta.edad)
                cabeceraB.txtLote.setText(App.libreta.numerolote)
                cabeceraB.txtIndicacion.setText(App.libreta.indicacion)
            } else {
                App.rp = ""
                Utiles.limpiarCampos(binding.lyCampos)
                Utiles.showDialogAgregar(this) { _, _ ->
                    val intent = Intent(this, DatosVarios::class.java)
                    intent.putExtra("tipo", "RP")
                    intent.putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                    startActivity(intent)
                }
            }
            // The dropdown is closed and the keyboard hidden in both cases.
            binding.lyCabecera.txtRP.dismissDropDown()
            Utiles.esconderTeclado(binding.lyCabecera.txtRP)
        }

        viewModel.parteEditar.observe(this) {
            // The loaded parte takes the id this screen is editing, so that a later save targets
            // the same record.
            App.parte.id = idParte
            val cabeceraB = binding.lyCabecera
            cabeceraB.txtRP.requestFocus()
            cabeceraB.txtRP.selectAll()
            Utiles.beep()
        }

        viewModel.parteSeleccionar.observe(this) {
            partesDialog()
        }

        viewModel.parteGrabar.observe(this) {
            // On success the screen resets for the next entry: the card is hidden, RP is focused
            // with the keyboard shown, the combos are cleared, and idParte is set to 0 so the next
            // save is treated as a new record. A false result shows a toast asking for a
            // destination lot.
            if (it) {
                binding.cvControles.visibility = View.GONE
                val cabeceraB = binding.lyCabecera
                cabeceraB.txtRP.requestFocus()
                cabeceraB.txtRP.selectAll()
                Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
                Utiles.snackbarOK(this, getString(R.string.grabado_ok))
                Utiles.beepGrabar()
                Utiles.vibrar()
                limpiarCombos()
                idParte = 0
                App.grabaScore = false
            } else {
                Toast.makeText(
                    this,
                    R.string.debe_seleccionar_un_lote_de_destino,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        viewModel.parteExiste.observe(this) {
            Toast.makeText(this, R.string.existe_registro, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * cargarTablas, buscaRP and onParteSelected are hooks the base activity calls, and each one
     * only forwards to the view model.
     */
    override fun cargarTablas() {
        viewModel.cargarTablas()
    }

    override fun buscaRP() {
        // Passing idParte lets the view model know which parte, if any, is being edited during the
        // lookup.
        viewModel.buscaRP(binding.lyCabecera.txtRP.text.toString(), idParte)
    }

    override fun onParteSelected() {
        viewModel.cargarParte()
    }

    private fun grabarParte() {
        // The first argument reports whether a destination lot was picked, judged by a non-null
        // tag on its layout. obtenerId reads each selected id from the same layouts.
        viewModel.grabarParte(
            binding.tilLoteDestino.tag != null,
            binding.txtFecha.text.toString(),
            bindingScore.sliScore.value,
            Utiles.obtenerId(binding.tilLoteDestino),
            Utiles.obtenerId(binding.tilMedicacion),
            Utiles.obtenerId(binding.tilAccion),
            binding.txtObservacion.text.toString(),
            vieneDeTactos,
            edita
        )
    }

    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

    private fun cargaCombos() {
        // The !! on each list requires all three lists to have been emitted before the ENVIADO or
        // EDITANDO state arrives. Otherwise this line throws.
        Utiles.posicionaItem(
            binding.tilLoteDestino,
            binding.txtLoteDestino,
            App.parte.idLote,
            viewModel.loteDestino.value!!
        )
        Utiles.posicionaItem(
            binding.tilMedicacion,
            binding.txtMedicacion,
            App.parte.idMedicacion,
            viewModel.medicaciones.value!!
        )
        Utiles.posicionaItem(binding.tilAccion, binding.txtAccion, App.parte.idAccion, viewModel.acciones.value!!)
    }

    /**
     * The pairs keep each text field with its layout so that Utiles.limpiarCombos can clear both
     * of them.
     */
    fun limpiarCombos() {
        val campos = listOf(
            Pair(binding.txtLoteDestino, binding.tilLoteDestino),
            Pair(binding.txtMedicacion, binding.tilMedicacion),
            Pair(binding.txtAccion, binding.tilAccion)
        )

        Utiles.limpiarCombos(campos)
    }

    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        // The tipo is uppercased with Locale.ROOT, so "lot" matches "LOT" regardless of the device
        // locale. An unknown tipo returns without changing anything.
        val pair = when (tipo.uppercase(Locale.ROOT)) {
            "ACC" -> Pair(binding.txtAccion, binding.tilAccion)
            "LOT" -> Pair(binding.txtLoteDestino, binding.tilLoteDestino)
            "MED" -> Pair(binding.txtMedicacion, binding.tilMedicacion)
            else -> return
        }
        Utiles.preparaControlBloqueo(edita, titulo, tipo, item, pair.first, pair.second)
        // RP focus is cleared after a pick so that the header field does not keep focus while the
        // entry is filled in.
        binding.lyCabecera.txtRP.clearFocus()
    }

}
