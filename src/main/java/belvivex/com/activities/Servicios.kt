/*
 * Records a parte of type "SER" for an animal found by its RP, sharing state with the rest of the
 * app through App.parte, App.rp, App.libreta and App.grabaScore. onCreate wires the header menu,
 * buttons, sliders and six lookup fields and fills their lists. buscaRP resolves the typed RP,
 * creates a fresh App.parte and either loads it directly or shows partesDialog. cargarParte then
 * sets the title, buttons and fields depending on whether the parte was sent, is being edited, or
 * is new. grabarServicio copies the field values back into App.parte, saves it and resets the
 * screen for the next animal.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import belvivex.com.R
import belvivex.com.databinding.ActivityServiciosBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles

/**
 * Binds the generic parte base to this screen's layout and header, and takes clicks for the save
 * button, the delete button and the date field.
 */
class Servicios : PartesBaseActivity<ActivityServiciosBinding>(), View.OnClickListener {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityServiciosBinding.inflate(inflater)

    override fun getCabecera(): LayoutCabecerapartesBinding = binding.lyCabecera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)

        // Listener para el menú de datos básicos
        binding.lyCabecera.menu.setOnClickListener { v ->
            PopupMenu(this, v).apply {
                // Item ids 1 to 3 are mapped to table codes in the listener below, and any other
                // id gives an empty tipo; for example, picking id 2 launches DatosVarios with tipo
                // "MED".
                menu.add(0, 1, 0, R.string.nuevo_toro)
                menu.add(0, 2, 0, R.string.nuevo_medicamento)
                menu.add(0, 3, 0, R.string.nuevo_responsable)
                setOnMenuItemClickListener { menuItem ->
                    val tipo = when (menuItem.itemId) {
                        1 -> "TOR"
                        2 -> "MED"
                        3 -> "RES"
                        else -> ""
                    }
                    val intent = Intent(this@Servicios, DatosVarios::class.java).apply {
                        putExtra("tipo", tipo)
                    }
                    // requestDatos is an inherited launcher, so the result returns to the callback
                    // it was registered with rather than being lost.
                    requestDatos.launch(intent)
                    // Returning true marks the menu click as handled.
                    true
                }
            }.show()
        }

        // These three views all go to onClick, which tells them apart by reference.
        listOf(bindingBotones.btnEliminar, bindingBotones.btnGrabar, binding.txtFecha)
            .forEach { it.setOnClickListener(this) }

        // The label follows the slider on every change; a value of 2.5 shows "Hora para Inseminar:
        // 2.5".
        binding.sliHoraIns.addOnChangeListener { _, value, _ ->
            binding.lblHoraIns.text = "Hora para Inseminar: $value"
        }

        // The controls stay hidden until cargarParte loads a parte.
        binding.cvControles.visibility = View.GONE
        binding.txtFecha.isFocusableInTouchMode = true
        // Setting isFocusable to false after isFocusableInTouchMode leaves the date field
        // unfocusable, so a tap reaches onClick and opens the picker instead of the keyboard.
        binding.txtFecha.isFocusable = false
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)

        // Fills the six lists that the filter listeners below hand to abrirFiltro.
        cargarTablas()

        // Listeners para abrir filtros
        binding.txtTipoServicio.setOnClickListener { Utiles.abrirFiltro(binding.tilTipoServicio, "TSR", tipoServicio, requestBloqueo) }
        // Each filter carries its table code, and resultBloqueo uses the same codes to send the
        // chosen item back to the right field.
        binding.txtTipoSemen.setOnClickListener { Utiles.abrirFiltro(binding.tilTipoSemen, "TSM", tipoSemen, requestBloqueo) }
        binding.txtToro.setOnClickListener { Utiles.abrirFiltro(binding.tilToro, "TOR", toros, requestBloqueo) }
        binding.txtAtributo.setOnClickListener { Utiles.abrirFiltro(binding.tilAtributo, "ATR", atributos, requestBloqueo) }
        binding.txtResponsable.setOnClickListener { Utiles.abrirFiltro(binding.tilResponsable, "RES", responsables, requestBloqueo) }
        binding.txtMedicacion.setOnClickListener { Utiles.abrirFiltro(binding.tilMedicacion, "MED", medicaciones, requestBloqueo) }
    }

    /**
     * addAll appends to the lists, so a second call would duplicate every entry; onCreate calls
     * this only once.
     */
    override fun cargarTablas() {
        tipoServicio.addAll(App.tablas.traeTabla("TSR"))
        tipoSemen.addAll(App.tablas.traeTabla("TSM"))
        toros.addAll(App.tablas.traeTabla("TOR"))
        atributos.addAll(App.tablas.traeTabla("ATR"))
        responsables.addAll(App.tablas.traeTabla("RES"))
        medicaciones.addAll(App.tablas.traeTabla("MED"))
    }

    override fun buscaRP() {
        // When traeRPxID finds the typed RP, App.libreta holds the animal's data copied into the
        // header below.
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), false, false)) {
            binding.lyCabecera.apply {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }
            // A new "SER" parte replaces any previous App.parte before anything is loaded.
            App.parte = Parte("SER")
            // A positive idParte means a parte was already chosen, so it is loaded straight away
            // and the RP text is selected for the next search; otherwise partesDialog lets the
            // user pick one.
            if (idParte > 0) {
                App.parte.id = idParte
                cargarParte()
                binding.lyCabecera.txtRP.requestFocus()
                binding.lyCabecera.txtRP.selectAll()
                Utiles.beep()
            } else {
                partesDialog()
            }
        } else {
            // For an unknown RP, App.rp and the fields are cleared, and the dialog offers to open
            // DatosVarios with tipo "RP" and the typed value as rpnuevo.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            Utiles.showDialogAgregar(this) { _, _ ->
                Intent(this, DatosVarios::class.java).apply {
                    putExtra("tipo", "RP")
                    putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                }.also { startActivity(it) }
            }
        }
        // Runs on both branches, so the dropdown and keyboard close whether or not the RP was
        // found.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    /**
     * Does the same as the direct idParte path in buscaRP, but without the focus handling.
     */
    override fun onParteSelected() {
        cargarParte()
        Utiles.beep()
    }

    private fun cargarParte() {
        binding.cvControles.visibility = View.VISIBLE
        Utiles.setEndIconNone(binding.tilTipoServicio, binding.tilTipoSemen, binding.tilToro, binding.tilAtributo, binding.tilResponsable, binding.tilMedicacion)

        // The Boolean from traeParte becomes edita, which picks the title, the buttons and whether
        // the stored ids are put back into the combos.
        edita = App.parte.traeParte(App.rp)

        // A parte with enviado "S" is read-only: save and delete are hidden, but its values are
        // still shown.
        if (App.parte.enviado == "S") {
            binding.toolbar.toolbar.title = getString(R.string.ver_servicio)
            bindingBotones.btnGrabar.visibility = View.GONE
            bindingBotones.btnEliminar.visibility = View.GONE
            cargaCombos()
        } else {
            bindingBotones.btnGrabar.visibility = View.VISIBLE
            if (edita) {
                binding.toolbar.toolbar.title = getString(R.string.editando_servicio)
                bindingBotones.btnEliminar.visibility = View.VISIBLE
                cargaCombos() // Cargar datos en campos editables
            } else {
                binding.toolbar.toolbar.title = getString(R.string.nuevo_servicio)
                bindingBotones.btnEliminar.visibility = View.GONE
                // Aplicar bloqueos solo en modo nuevo
                Utiles.traeControlBloqueo(titulo, "TSR", binding.txtTipoServicio, binding.tilTipoServicio)
                Utiles.traeControlBloqueo(titulo, "TSM", binding.txtTipoSemen, binding.tilTipoSemen)
                Utiles.traeControlBloqueo(titulo, "TOR", binding.txtToro, binding.tilToro)
                Utiles.traeControlBloqueo(titulo, "ATR", binding.txtAtributo, binding.tilAtributo)
                Utiles.traeControlBloqueo(titulo, "RES", binding.txtResponsable, binding.tilResponsable)
                Utiles.traeControlBloqueo(titulo, "MED", binding.txtMedicacion, binding.tilMedicacion)
            }
        }
        // Keeps the stored date, or uses Utiles.formatoDDMMYYYY() when the parte has none.
        binding.txtFecha.setText(App.parte.fecha.ifEmpty { Utiles.formatoDDMMYYYY() })

        if (App.parte.score.isNotEmpty()) {
            bindingScore.lblScore.text = "Score ${Utiles.sacaDecimales(App.parte.score.toDouble())}"
            bindingScore.sliScore.value = App.parte.score.toFloat()
        } else {
            // With no score, the slider resets to 3 and grabaScore is cleared, so saving writes
            // "0" unless grabaScore is set again.
            bindingScore.sliScore.value = 3f
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }

        // horaIns is also stored as text and parsed the same way; when it is empty, the slider
        // goes back to 0.
        if (App.parte.horaIns.isNotEmpty()) {
            binding.lblHoraIns.text = "Hora para Inseminar ${App.parte.horaIns.toFloat()}"
            binding.sliHoraIns.value = App.parte.horaIns.toFloat()
        } else {
            binding.sliHoraIns.value = 0f
        }

        // Unlike the five fields in cargaCombos, the service type is set here, and only when edita
        // is true.
        if (edita) {
            Utiles.posicionaItem(binding.tilTipoServicio, binding.txtTipoServicio, App.parte.idTipoServicio, tipoServicio)
        }

        binding.txtObservacion.setText(App.parte.observacion)
    }

    /**
     * Selects the stored id in each of the five lists, using the same pairing of layout, field and
     * list as the filters.
     */
    private fun cargaCombos() {
        Utiles.posicionaItem(binding.tilTipoSemen, binding.txtTipoSemen, App.parte.idTipoSemen, tipoSemen)
        Utiles.posicionaItem(binding.tilToro, binding.txtToro, App.parte.idToro, toros)
        Utiles.posicionaItem(binding.tilAtributo, binding.txtAtributo, App.parte.idAtributo, atributos)
        Utiles.posicionaItem(binding.tilResponsable, binding.txtResponsable, App.parte.idResponsable, responsables)
        Utiles.posicionaItem(binding.tilMedicacion, binding.txtMedicacion, App.parte.idMedicacion, medicaciones)
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun grabarServicio() {
        // An empty date field keeps the parte's previous date.
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty { App.parte.fecha }

        // When existeParteRPXFecha reports a match, nothing is saved and only a toast is shown.
        if (App.parte.existeParteRPXFecha()) {
            Toast.makeText(this, R.string.existe_registro, Toast.LENGTH_SHORT).show()
            return
        }
        // The layout tags of service type and toro mark a selection and both are required; the
        // other four fields may stay unset.
        if (binding.tilTipoServicio.tag != null && binding.tilToro.tag != null) {
            // The score is saved only when App.grabaScore is true; otherwise "0" is stored.
            App.parte.score = if (App.grabaScore) bindingScore.sliScore.value.toString() else "0"
            App.parte.horaIns = binding.sliHoraIns.value.toString()

            App.parte.idTipoServicio = Utiles.obtenerId(binding.tilTipoServicio)
            App.parte.idTipoSemen = Utiles.obtenerId(binding.tilTipoSemen)
            App.parte.idToro = Utiles.obtenerId(binding.tilToro)
            App.parte.idAtributo = Utiles.obtenerId(binding.tilAtributo)
            App.parte.idResponsable = Utiles.obtenerId(binding.tilResponsable)
            App.parte.idMedicacion = Utiles.obtenerId(binding.tilMedicacion)

            // Empty observation text keeps the earlier observation.
            App.parte.observacion = binding.txtObservacion.text.toString().ifEmpty { App.parte.observacion }
            // origen is set to "T" only when vieneDeTactos is true; otherwise it keeps its value.
            if (vieneDeTactos) App.parte.origen = "T"

            // Passes edita so the save knows whether this parte was loaded as an existing record.
            App.parte.grabaParte(edita)
            binding.cvControles.visibility = View.GONE
            binding.lyCabecera.txtRP.requestFocus()
            binding.lyCabecera.txtRP.selectAll()
            Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
            Utiles.snackbarOK(this, getString(R.string.grabado_ok))
            Utiles.beepGrabar()
            Utiles.vibrar()
            // Resets for the next animal: the combos are cleared, idParte 0 makes the next buscaRP
            // show the dialog, and the score flag is cleared.
            limpiarCombos()
            idParte = 0
            App.grabaScore = false
        } else {
            Toast.makeText(this, R.string.debe_seleccionar_un_tipo_de_servicio_y_toro, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Pairs each text field with its layout so Utiles.limpiarCombos can clear both.
     */
    fun limpiarCombos() {
        val combos = listOf(
            binding.txtTipoServicio to binding.tilTipoServicio,
            binding.txtTipoSemen to binding.tilTipoSemen,
            binding.txtToro to binding.tilToro,
            binding.txtAtributo to binding.tilAtributo,
            binding.txtResponsable to binding.tilResponsable,
            binding.txtMedicacion to binding.tilMedicacion
        )
        Utiles.limpiarCombos(combos)
    }

    /**
     * Dispatches by view identity, so only the three views registered in onCreate do anything.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.txtFecha -> cambiarFecha()
            bindingBotones.btnGrabar -> grabarServicio()
            bindingBotones.btnEliminar -> eliminarParte()
        }
    }

    /**
     * Hides the controls once the parte is deleted, as after a save.
     */
    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        // The code is uppercased, so "tor" matches "TOR"; an unknown code returns before
        // clearFocus runs.
        when (tipo.uppercase()) {
            "TSR" -> Utiles.preparaControlBloqueo(edita, titulo, tipo, item, binding.txtTipoServicio, binding.tilTipoServicio)
            "TSM" -> Utiles.preparaControlBloqueo(edita, titulo, tipo, item, binding.txtTipoSemen, binding.tilTipoSemen)
            "TOR" -> Utiles.preparaControlBloqueo(edita, titulo, tipo, item, binding.txtToro, binding.tilToro)
            "ATR" -> Utiles.preparaControlBloqueo(edita, titulo, tipo, item, binding.txtAtributo, binding.tilAtributo)
            "RES" -> Utiles.preparaControlBloqueo(edita, titulo, tipo, item, binding.txtResponsable, binding.tilResponsable)
            "MED" -> Utiles.preparaControlBloqueo(edita, titulo, tipo, item, binding.txtMedicacion, binding.tilMedicacion)
            else -> return
        }
        // Takes focus off the RP field after a filter result has been applied.
        binding.lyCabecera.txtRP.clearFocus()
    }
}
