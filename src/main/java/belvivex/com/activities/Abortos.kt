/*
 * Screen for entering, editing or viewing an "ABO" record for an animal whose RP is typed in the
 * shared header. buscaRP looks the animal up in App.libreta, fills the header and creates a new
 * App.parte, then either loads the record given by idParte or shows partesDialog. cargarParte
 * fills the fields from App.parte and, from the enviado flag and the edita result, chooses between
 * read-only, edit and new modes. grabarParte copies the fields back into App.parte and saves. The
 * gestation-day count and the abortion date are both derived from App.libreta.fuservicio and kept
 * in step with each other.
 */
package belvivex.com.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import java.util.Calendar
import belvivex.com.R
import belvivex.com.databinding.ActivityAbortosBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles
import belvivex.com.utils.Utiles.abrirFiltro
import belvivex.com.utils.Utiles.beep
import belvivex.com.utils.Utiles.beepGrabar
import belvivex.com.utils.Utiles.cargarCalendario
import belvivex.com.utils.Utiles.esNumerico
import belvivex.com.utils.Utiles.esconderTeclado
import belvivex.com.utils.Utiles.limpiarCampos
import belvivex.com.utils.Utiles.limpiarCombos
import belvivex.com.utils.Utiles.mostrarTeclado
import belvivex.com.utils.Utiles.obtenerId
import belvivex.com.utils.Utiles.posicionaItem
import belvivex.com.utils.Utiles.preparaControlBloqueo
import belvivex.com.utils.Utiles.setEndIconNone
import belvivex.com.utils.Utiles.showDialogAgregar
import belvivex.com.utils.Utiles.snackbarError
import belvivex.com.utils.Utiles.snackbarOK
import belvivex.com.utils.Utiles.sumaDiasAFecha
import belvivex.com.utils.Utiles.traeControlBloqueo
import belvivex.com.utils.Utiles.traeDiasEntreFechas
import belvivex.com.utils.Utiles.vibrar

class Abortos : PartesBaseActivity<ActivityAbortosBinding>(),
    View.OnClickListener {

    /**
     * Picker for the abortion date; it is built in onCreate and shown by cambiarFechaAborto, so it
     * is only used after onCreate has run.
     */
    private lateinit var dpdFechaAborto: DatePickerDialog

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityAbortosBinding {
        return ActivityAbortosBinding.inflate(inflater)
    }

    override fun getCabecera(): LayoutCabecerapartesBinding {
        return binding.lyCabecera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.toolbar)
        /*****************************************/
        //region Menú Contextual para Nuevos Registros

        binding.lyCabecera.menu.setOnClickListener {
            // Item ids 1 to 3 become the type codes "MED", "DIA" and "RES", sent as the "tipo"
            // extra to DatosVarios through the requestDatos launcher.
            val popup = PopupMenu(this, it)
            popup.menu.add(Menu.NONE, 1, Menu.NONE, R.string.nuevo_medicamento)
            popup.menu.add(Menu.NONE, 2, Menu.NONE, R.string.nuevo_diagnostico)
            popup.menu.add(Menu.NONE, 3, Menu.NONE, R.string.nuevo_responsable)
            popup.setOnMenuItemClickListener { item ->
                val tipo = when (item.itemId) {
                    1 -> "MED"
                    2 -> "DIA"
                    3 -> "RES"
                    else -> ""
                }
                requestDatos.launch(Intent(this, DatosVarios::class.java).putExtra("tipo", tipo))
                true
            }
            popup.show()
        }

        //endregion

        /*****************************************/
        //region Listeners

        listOf(
            bindingBotones.btnEliminar,
            bindingBotones.btnGrabar,
            binding.txtFecha,
            binding.txtFechaAborto
        ).forEach {
            // The activity is the one click handler for these four views; onClick tells them apart
            // by view identity.
            it.setOnClickListener(this)
        }

        //endregion

        /*****************************************/
        //region Inicio

        binding.cvControles.visibility = View.GONE
        // The date fields are made non-focusable so a tap reaches onClick, which opens a date
        // picker instead of letting the user type.
        binding.txtFecha.isFocusableInTouchMode = true
        binding.txtFecha.isFocusable = false
        binding.txtFechaAborto.isFocusableInTouchMode = true
        binding.txtFechaAborto.isFocusable = false

        binding.txtDiasGestacion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Only a numeric day count is used: the abortion date becomes sumaDiasAFecha of the
            // service date and that count. Non-numeric or empty text leaves the date unchanged.
            override fun afterTextChanged(s: Editable) {
                if (esNumerico(binding.txtDiasGestacion.text.toString())) {
                    binding.txtFechaAborto.setText(
                        sumaDiasAFecha(
                            App.libreta.fuservicio,
                            binding.txtDiasGestacion.text.toString().toInt()
                        )
                    )
                }
            }

        })

        // Gives today's year, month and day as the picker's starting date.
        val newCalendar = Calendar.getInstance()

        dpdFecha = cargarCalendario(this, binding.txtFecha)

        dpdFechaAborto = DatePickerDialog(
            this,
            { _, year, monthOfYear, dayOfMonth ->
                val newDate = Calendar.getInstance()
                // DatePickerDialog's month is zero-based, like Calendar.set's, so it is passed
                // unchanged.
                newDate.set(year, monthOfYear, dayOfMonth)
                binding.txtFechaAborto.setText(App.dateFormat.format(newDate.time))
                if (binding.txtFechaAborto.text != null) {
                    // Writing the day count fires the TextWatcher above, which rewrites
                    // txtFechaAborto from that count.
                    binding.txtDiasGestacion.setText(
                        traeDiasEntreFechas(
                            App.libreta.fuservicio,
                            binding.txtFechaAborto.text.toString()
                        )
                    )
                }
            },
            newCalendar.get(Calendar.YEAR),
            newCalendar.get(Calendar.MONTH),
            newCalendar.get(Calendar.DAY_OF_MONTH)
        )

        // The lookup lists must be filled before the combo listeners below hand them to
        // abrirFiltro.
        cargarTablas()

        //endregion

        /*****************************************/
        //region Combos

        binding.txtTipoAborto.setOnClickListener {
            // Each combo opens a filter with its type code and list. The choice returns through
            // requestBloqueo to resultBloqueo under the same code.
            abrirFiltro(binding.tilTipoAborto, "TAB", tipoAborto, requestBloqueo)
        }

        binding.txtResponsable.setOnClickListener {
            abrirFiltro(binding.tilResponsable, "RES", responsables, requestBloqueo)
        }

        binding.txtDiagnostico.setOnClickListener {
            abrirFiltro(binding.tilDiagnostico, "DIA", diagnosticos, requestBloqueo)
        }

        binding.txtMedicacion.setOnClickListener {
            abrirFiltro(binding.tilMedicacion, "MED", medicaciones, requestBloqueo)
        }

        binding.txtAccion.setOnClickListener {
            abrirFiltro(binding.tilAccion, "ACC", acciones, requestBloqueo)
        }

        //endregion
    }

    /**
     * addAll appends, so each call adds the table rows again to whatever the lists already hold.
     */
    override fun cargarTablas() {
        tipoAborto.addAll(App.tablas.traeTabla("TAB"))
        responsables.addAll(App.tablas.traeTabla("RES"))
        diagnosticos.addAll(App.tablas.traeTabla("DIA"))
        medicaciones.addAll(App.tablas.traeTabla("MED"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
    }

    override fun buscaRP() {
        // When the RP is found, App.libreta holds that animal's data, which is copied into the
        // header below.
        if (App.libreta.traeRPxID(
                binding.lyCabecera.txtRP.text.toString(),
                false,
                false
            )
        ) {

            binding.lyCabecera.txtRP.setText(App.libreta.rp)
            binding.lyCabecera.txtTipoAnimal.setText(App.libreta.tipo)
            binding.lyCabecera.txtEdad.setText(App.libreta.edad)
            binding.lyCabecera.txtLote.setText(App.libreta.numerolote)
            binding.lyCabecera.txtIndicacion.setText(App.libreta.indicacion)

            // A fresh "ABO" Parte replaces the shared App.parte before any record is loaded into
            // it.
            App.parte = Parte("ABO")

            // A positive idParte names a specific record, so it is loaded directly. Otherwise the
            // base class's partesDialog is shown.
            if (idParte > 0) {
                App.parte.id = idParte
                cargarParte()
                binding.lyCabecera.txtRP.requestFocus()
                binding.lyCabecera.txtRP.selectAll()
                beep()
            } else {
                partesDialog()
            }

        } else {

            // For an unknown RP, App.rp and the form are cleared, and the user is offered
            // DatosVarios with tipo "RP" and the trimmed RP as "rpnuevo".
            App.rp = ""
            limpiarCampos(binding.lyCampos)
            showDialogAgregar(this) { _, _ ->
                startActivity(
                    Intent(this, DatosVarios::class.java).also {
                        it.putExtra("tipo", "RP")
                        it.putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                    }
                )
            }

        }

        // Runs for both found and unknown RPs: closes the autocomplete list and hides the
        // keyboard.
        binding.lyCabecera.txtRP.dismissDropDown()
        esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onParteSelected() {
        cargarParte()
        beep()
    }

    /**
     * Shows the form and fills it from App.parte. It must run after App.parte holds the id to
     * load, as buscaRP and onParteSelected arrange.
     */
    private fun cargarParte() {
        binding.cvControles.visibility = View.VISIBLE
        setEndIconNone(
            binding.tilTipoAborto,
            binding.tilResponsable,
            binding.tilDiagnostico,
            binding.tilMedicacion,
            binding.tilAccion
        )

        // The Boolean from traeParte becomes edita, which picks the title, the delete button's
        // visibility and how the combos are filled. grabaParte later receives it too.
        edita = App.parte.traeParte(App.rp)

        binding.toolbar.toolbar.title = when {
            App.parte.enviado == "S" -> getString(R.string.ver_aborto)
            edita -> getString(R.string.editando_aborto)
            else -> getString(R.string.nuevo_aborto)
        }

        // A sent record ("S") cannot be saved again. Delete also needs edita, so a new record
        // never shows it.
        bindingBotones.btnGrabar.visibility =
            if (App.parte.enviado == "S") View.GONE else View.VISIBLE

        bindingBotones.btnEliminar.visibility =
            if (App.parte.enviado == "S" || !edita) View.GONE else View.VISIBLE

        // Sent or edited records position each combo at the stored id. New records get each
        // combo's preset from traeControlBloqueo under the current titulo.
        if (App.parte.enviado == "S" || edita) {
            cargaCombos()
        } else {
            traeControlBloqueo(titulo, "TAB", binding.txtTipoAborto, binding.tilTipoAborto)
            traeControlBloqueo(titulo, "RES", binding.txtResponsable, binding.tilResponsable)
            traeControlBloqueo(titulo, "DIA", binding.txtDiagnostico, binding.tilDiagnostico)
            traeControlBloqueo(titulo, "MED", binding.txtMedicacion, binding.tilMedicacion)
            traeControlBloqueo(titulo, "ACC", binding.txtAccion, binding.tilAccion)
        }

        // An empty stored date defaults to today's date from formatoDDMMYYYY.
        binding.txtFecha.setText(
            App.parte.fecha.ifEmpty { Utiles.formatoDDMMYYYY() }
        )

        // With no stored score the slider starts at 3 and grabaScore is cleared. If the slider is
        // left alone, grabarParte then saves "0" rather than 3.
        if (App.parte.score.isNotEmpty()) {
            bindingScore.lblScore.text =
                String.format("Score %s", Utiles.sacaDecimales(App.parte.score.toDouble()))
            bindingScore.sliScore.value = App.parte.score.toFloat()
        } else {
            bindingScore.sliScore.value = 3f
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }

        // As with fecha, an empty abortion date falls back to today. The day count is then
        // recomputed from the service date, and that fires the day-count watcher.
        binding.txtFechaAborto.setText(
            App.parte.fechaAborto.ifEmpty { Utiles.formatoDDMMYYYY() }
        )

        if (binding.txtFechaAborto.text != null) {
            binding.txtDiasGestacion.setText(
                traeDiasEntreFechas(
                    App.libreta.fuservicio,
                    binding.txtFechaAborto.text.toString()
                )
            )
        }

        binding.txtObservacion.setText(App.parte.observacion)
    }

    private fun cargaCombos() {
        posicionaItem(
            binding.tilTipoAborto,
            binding.txtTipoAborto,
            App.parte.idTipoAborto,
            tipoAborto
        )
        posicionaItem(
            binding.tilResponsable,
            binding.txtResponsable,
            App.parte.idResponsable,
            responsables
        )
        posicionaItem(
            binding.tilDiagnostico,
            binding.txtDiagnostico,
            App.parte.idDiagnosticoVarios,
            diagnosticos
        )
        posicionaItem(
            binding.tilMedicacion,
            binding.txtMedicacion,
            App.parte.idMedicacion,
            medicaciones
        )
        posicionaItem(
            binding.tilAccion,
            binding.txtAccion,
            App.parte.idAccion,
            acciones
        )
    }

    override fun onClick(v: View) {
        when (v) {
            binding.txtFecha -> cambiarFecha()
            binding.txtFechaAborto -> cambiarFechaAborto()
            bindingBotones.btnGrabar -> grabarParte()
            bindingBotones.btnEliminar -> eliminarParte()
        }
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun cambiarFechaAborto() {
        dpdFechaAborto.show()
    }

    /**
     * fecha is updated first. The save stops with an error snackbar, and nothing else is written,
     * when existeParteRPXFecha reports true.
     */
    private fun grabarParte() {
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty { App.parte.fecha }

        if (App.parte.existeParteRPXFecha()) {
            snackbarError(this, getString(R.string.existe_registro))
            return
        }

        // The slider value is saved only when App.grabaScore is set; otherwise the score is "0".
        App.parte.score =
            if (App.grabaScore) bindingScore.sliScore.value.toString() else "0"

        App.parte.idTipoAborto = binding.tilTipoAborto.obtenerId()
        App.parte.idResponsable = binding.tilResponsable.obtenerId()
        // ifEmpty keeps the value already in App.parte when a text field is empty, so clearing the
        // field does not erase the stored value.
        App.parte.fechaAborto = binding.txtFechaAborto.text.toString().ifEmpty {App.parte.fechaAborto}
        App.parte.diasGestacion = binding.txtDiasGestacion.text.toString().ifEmpty {App.parte.diasGestacion}
        App.parte.idDiagnosticoVarios = binding.tilDiagnostico.obtenerId()
        App.parte.idMedicacion = binding.tilMedicacion.obtenerId()
        App.parte.idAccion = binding.tilAccion.obtenerId()
        App.parte.observacion = binding.txtObservacion.text.toString().ifEmpty {App.parte.observacion}

        // The origin is marked "T" only when vieneDeTactos is set. Otherwise App.parte.origen is
        // left as it was.
        if (vieneDeTactos) App.parte.origen = "T"

        App.parte.grabaParte(edita)

        // After saving, the form is hidden and the RP field gets focus with its text selected,
        // ready for the next animal.
        binding.cvControles.visibility = View.GONE

        binding.lyCabecera.txtRP.also {
            it.requestFocus()
            it.selectAll()
        }

        esconderTeclado(binding.lyCabecera.txtRP)
        mostrarTeclado(binding.lyCabecera.txtRP)

        snackbarOK(this, getString(R.string.grabado_ok))
        beepGrabar()
        vibrar()

        // Clearing idParte makes the next buscaRP show partesDialog instead of reloading this
        // record. grabaScore is reset for the next record.
        limpiarCombos()
        idParte = 0
        App.grabaScore = false
    }

    /**
     * Pairs each combo's text view with its input layout and clears all five through the list's
     * limpiarCombos extension.
     */
    fun limpiarCombos() {
        val campos = listOf(
            binding.txtTipoAborto to binding.tilTipoAborto,
            binding.txtResponsable to binding.tilResponsable,
            binding.txtDiagnostico to binding.tilDiagnostico,
            binding.txtMedicacion to binding.tilMedicacion,
            binding.txtAccion to binding.tilAccion
        )
        campos.limpiarCombos()
    }

    /**
     * After a delete the form is hidden and a beep confirms it.
     */
    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        beep()
    }

    /**
     * Maps the returned type code, in any letter case, to its field pair and applies the chosen
     * item with preparaControlBloqueo. An unknown code returns early, so focus is not cleared.
     */
    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        when (tipo.uppercase()) {
            "ACC" -> binding.txtAccion to binding.tilAccion
            "DIA" -> binding.txtDiagnostico to binding.tilDiagnostico
            "MED" -> binding.txtMedicacion to binding.tilMedicacion
            "RES" -> binding.txtResponsable to binding.tilResponsable
            "TAB" -> binding.txtTipoAborto to binding.tilTipoAborto
            else -> return
        }.let { (textView, inputLayout) ->
            preparaControlBloqueo(edita, titulo, tipo, item, textView, inputLayout)
        }
        // Takes focus off the RP field so its dropdown or keyboard does not come back after a
        // combo selection.
        binding.lyCabecera.txtRP.clearFocus()
    }

}
