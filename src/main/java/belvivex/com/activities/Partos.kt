/*
 * Records calving reports for an animal found by its RP. The flow runs in order: `buscaRP` loads
 * the animal header from `App.libreta` and resets `App.parte`, then `cargarParte` fills the form
 * from `App.parte`, and `grabarParto` validates the form, copies it back and calls `grabaParte`.
 * `cargarParte` picks one of three modes: read-only when `enviado` is "S", edit when `traeParte`
 * returns true, or new otherwise. State is shared with the base class and `App` through
 * `App.parte`, `App.rp`, `App.grabaScore`, `edita`, `idParte` and the four lookup lists, which
 * `cargarTablas` must fill before any filter dialog or `cargaCombos` uses them.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.Toast
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlin.reflect.KMutableProperty0
import belvivex.com.R
import belvivex.com.databinding.ActivityPartosBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles
import androidx.appcompat.widget.PopupMenu

/**
 * Implements `View.OnClickListener` so that save, delete and the date field all go through the
 * single `onClick` dispatcher.
 */
class Partos : PartesBaseActivity<ActivityPartosBinding>(), View.OnClickListener {

    /**
     * Supplies the concrete binding type for the generic `PartesBaseActivity`.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityPartosBinding {
        return ActivityPartosBinding.inflate(inflater)
    }

    /**
     * Returns the RP header layout, which the base class receives through this override.
     */
    override fun getCabecera(): LayoutCabecerapartesBinding {
        return binding.lyCabecera
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)

        // Alias for the activity, used as the `Context` for the popup and intents inside the
        // listener lambdas.
        val partos = this
        binding.lyCabecera.menu.setOnClickListener { v ->

            // creating a popup menu
            val popup = PopupMenu(partos, v)
            // Item ids 1 and 2 are matched in the `when` below; changing an id here needs the same
            // change there.
            popup.menu.add(Menu.NONE, 1, Menu.NONE, R.string.nuevo_medicamento)
            popup.menu.add(Menu.NONE, 2, Menu.NONE, R.string.nuevo_responsable)

            // adding click listener
            popup.setOnMenuItemClickListener { item ->

                val tipo =
                    when (item.itemId) {
                        // Any other id yields an empty `tipo`, and `DatosVarios` is still launched
                        // with it.
                        1 -> "MED"
                        2 -> "RES"
                        else -> ""
                    }


                val intent = Intent(partos, DatosVarios::class.java)
                intent.putExtra("tipo", tipo)
                // Goes through `requestDatos` so a result can come back, unlike the new-RP path in
                // `buscaRP`, which uses plain `startActivity`.
                requestDatos.launch(intent)

                true
            }
            // displaying the popup
            popup.show()
        }
        // Every view in this list is handled by `onClick`; a view added here also needs a branch
        // there, or its taps are ignored.
        val listaClicks = listOf(
            bindingBotones.btnEliminar,
            bindingBotones.btnGrabar,
            binding.txtFecha
        )

        // Setear cada evento de clic con un bucle
        listaClicks.forEach { it.setOnClickListener(this) }

        // The controls card stays hidden until `cargarParte` shows it, and is hidden again after
        // saving and after deletion.
        binding.cvControles.visibility = View.GONE

        // Setting `isFocusable` to false afterwards also turns off focus in touch mode, so the
        // field takes no keyboard focus and a tap reaches `onClick`, which opens the date picker.
        binding.txtFecha.isFocusableInTouchMode = true
        binding.txtFecha.isFocusable = false

        // Must be assigned here before `cambiarFecha` can call `show` on it.
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)
        // Fills the lists that the filter dialogs below receive.
        cargarTablas()

        // Each field opens a filter with its table code and matching list; the picked item returns
        // through `resultBloqueo` with that same code.
        binding.txtTipoParto.setOnClickListener {
            Utiles.abrirFiltro(binding.tilTipoParto, "TPA", tipoParto, requestBloqueo)
        }

        binding.txtMedicacion.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilMedicacion,
                "MED",
                medicaciones,
                requestBloqueo
            )
        }

        binding.txtResponsable.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilResponsable,
                "RES",
                responsables,
                requestBloqueo
            )
        }

        binding.txtAccion.setOnClickListener {
            Utiles.abrirFiltro(binding.tilAccion, "ACC", acciones, requestBloqueo)
        }
    }

    /**
     * Entries are appended with `addAll`, not replaced, so a second call would duplicate every
     * entry.
     */
    override fun cargarTablas() {

        tipoParto.addAll(App.tablas.traeTabla("TPA"))
        medicaciones.addAll(App.tablas.traeTabla("MED"))
        responsables.addAll(App.tablas.traeTabla("RES"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
    }

    /**
     * On a match, fills the header from `App.libreta` and loads either the report `idParte` points
     * to or lets the user pick one. With no match, clears the form and offers to add the typed RP.
     */
    override fun buscaRP() {

        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), false, false)) {
            with(binding.lyCabecera) {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }

            // A fresh `Parte` for each lookup keeps values from the previous animal out of the
            // form.
            App.parte = Parte("PAR")

            // `idParte` above zero opens that report directly; `grabarParto` sets it back to 0, so
            // the next lookup goes to `partesDialog`.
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
            // Cleared so that no later load uses the previous animal's RP.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            val partos = this
            // Confirming opens `DatosVarios` in "RP" mode with the typed RP trimmed of spaces. It
            // uses `startActivity`, so no result returns here.
            Utiles.showDialogAgregar(this) { dialogInterface, i ->
                val intent = Intent(partos, DatosVarios::class.java)
                intent.putExtra("tipo", "RP")
                intent.putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                partos.startActivity(intent)
            }
        }
        // Runs after both branches, closing the suggestion list and keyboard whether or not the RP
        // was found.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onParteSelected() {
        cargarParte()
        Utiles.beep()
    }

    /**
     * Shows the controls, loads `App.parte` for `App.rp` and keeps `traeParte`'s Boolean in
     * `edita`, which `grabarParto` and `resultBloqueo` later pass on. Then it sets the title,
     * buttons and field values for the mode.
     */
    private fun cargarParte() {

        binding.cvControles.visibility = View.VISIBLE

        Utiles.setEndIconNone(
            binding.tilTipoParto,
            binding.tilMedicacion,
            binding.tilResponsable,
            binding.tilAccion
        )

        edita = App.parte.traeParte(App.rp)
        // With `enviado` equal to "S`", both buttons are hidden, so the report can be viewed but
        // not saved or deleted.
        if (App.parte.enviado == "S") {
            binding.toolbar.toolbar.title = getString(R.string.ver_parto)
            bindingBotones.btnGrabar.visibility = View.GONE
            bindingBotones.btnEliminar.visibility = View.GONE
            cargaCombos()
        } else {
            bindingBotones.btnGrabar.visibility = View.VISIBLE
            if (edita) {
                binding.toolbar.toolbar.title = getString(R.string.editando_parto)
                bindingBotones.btnEliminar.visibility = View.VISIBLE
                cargaCombos()
            } else {
                binding.toolbar.toolbar.title = getString(R.string.nuevo_parto)
                bindingBotones.btnEliminar.visibility = View.GONE
                // A new report gets each lookup field from `traeControlBloqueo` with `titulo` and
                // its table code, instead of from stored ids.
                Utiles.traeControlBloqueo(
                    titulo,
                    "TPA",
                    binding.txtTipoParto,
                    binding.tilTipoParto
                )
                Utiles.traeControlBloqueo(
                    titulo,
                    "MED",
                    binding.txtMedicacion,
                    binding.tilMedicacion
                )
                Utiles.traeControlBloqueo(
                    titulo,
                    "RES",
                    binding.txtResponsable,
                    binding.tilResponsable
                )
                Utiles.traeControlBloqueo(
                    titulo,
                    "ACC",
                    binding.txtAccion,
                    binding.tilAccion
                )
            }
        }

        with(binding) {
            // An empty stored date falls back to `formatoDDMMYYYY`, so a new report starts with
            // that date.
            txtFecha.setText(if (App.parte.fecha.isEmpty()) Utiles.formatoDDMMYYYY() else App.parte.fecha)

            // A stored score such as "4.5" is parsed twice, as a `Double` for the label and as a
            // `Float` (4.5F) for the slider.
            if (App.parte.score.isNotEmpty()) {
                bindingScore.lblScore.text =
                    String.format("Score %s", Utiles.sacaDecimales(App.parte.score.toDouble()))
                bindingScore.sliScore.value = App.parte.score.toFloat()
            } else {
                // With no score, the slider starts at 3 and `App.grabaScore` is false, so
                // `grabarParto` writes "0" unless the flag becomes true first.
                bindingScore.sliScore.value = 3F
                bindingScore.lblScore.text = getString(R.string.lblScore)
                App.grabaScore = false
            }

            // Asignar valor al grupo de botones para el estado de la cría 1
            setEstado(mbVivo1, mbMuerto1, mbSInf1, App.parte.estado1)

            // Asignar valor al grupo de botones para el estado de la cría 2
            setEstado(mbVivo2, mbMuerto2, mbSInf2, App.parte.estado2)

            // Asignar valor al grupo de botones para el estado de la cría 3
            setEstado(mbVivo3, mbMuerto3, mbSInf3, App.parte.estado3)

            // Asignar valor al grupo de botones para el sexo de la cría 1
            setSexo(mbHembra1, mbMacho1, mbSInfSexo1, App.parte.sexo1)

            // Asignar valor al grupo de botones para el sexo de la cría 2
            setSexo(mbHembra2, mbMacho2, mbSInfSexo2, App.parte.sexo2)

            // Asignar valor al grupo de botones para el sexo de la cría 3
            setSexo(mbHembra3, mbMacho3, mbSInfSexo3, App.parte.sexo3)

            // Asignación de texto a los EditText para RP y trazabilidad de las crías
            txtRP1.setText(App.parte.rp1)

            txtRP2.setText(App.parte.rp2)

            txtRP3.setText(App.parte.rp3)

            txtRPTraz1.setText(App.parte.trazabilidad1)

            txtRPTraz2.setText(App.parte.trazabilidad2)

            txtRPTraz3.setText(App.parte.trazabilidad3)

            // Asignación de observaciones a los EditText
            txtObservacion.setText(App.parte.observacion)

            txtObservacionCria1.setText(App.parte.observacion1)

            txtObservacionCria2.setText(App.parte.observacion2)

            txtObservacionCria3.setText(App.parte.observacion3)
        }

    }

    /**
     * Selects in each field the entry whose id matches the stored one; it relies on `cargarTablas`
     * having filled the lists.
     */
    private fun cargaCombos() {

        Utiles.posicionaItem(binding.tilTipoParto, binding.txtTipoParto, App.parte.idTipoParto, tipoParto)
        Utiles.posicionaItem(
            binding.tilMedicacion,
            binding.txtMedicacion,
            App.parte.idMedicacion,
            medicaciones
        )
        Utiles.posicionaItem(
            binding.tilResponsable,
            binding.txtResponsable,
            App.parte.idResponsable,
            responsables
        )
        Utiles.posicionaItem(binding.tilAccion, binding.txtAccion, App.parte.idAccion, acciones)
    }

    /**
     * Stored values must equal the button labels, because `grabarParto` saves the checked button's
     * text through `getCheckedButtonText`. A label other than "VIVO", "MUERTO" or "S/INF" would
     * reload as an empty group.
     */
    private fun setEstado(
        vivo: MaterialButton,
        muerto: MaterialButton,
        sinInf: MaterialButton,
        value: String
    ) {
        // Any other value, including empty, clears the group.
        when (value) {
            "MUERTO" -> muerto.isChecked = true
            "VIVO" -> vivo.isChecked = true
            "S/INF" -> sinInf.isChecked = true
            else -> (vivo.parent as? MaterialButtonToggleGroup)?.clearChecked()
        }
    }

    /**
     * Same round trip as `setEstado`: the labels must read "HEMBRA", "MACHO" or "S/INF" for a
     * saved sex to be checked again on load.
     */
    private fun setSexo(
        hembra: MaterialButton,
        macho: MaterialButton,
        sinfsexo: MaterialButton,
        value: String
    ) {
        when (value) {
            "MACHO" -> macho.isChecked = true
            "S/INF" -> sinfsexo.isChecked = true
            "HEMBRA" -> hembra.isChecked = true
            else -> (hembra.parent as? MaterialButtonToggleGroup)?.clearChecked()
        }
    }

    /**
     * Compares view identity against the three views registered in `onCreate`; any other view does
     * nothing.
     */
    override fun onClick(v: View) {
        if (v == binding.txtFecha) {
            cambiarFecha()
        } else if (v == bindingBotones.btnGrabar) {
            grabarParto()
        } else if (v == bindingBotones.btnEliminar) {
            eliminarParte()
        }

    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    /**
     * Checks run in a fixed order and the first failure shows a toast and returns before anything
     * is written. The order is: duplicate date, missing birth type, calf 1 without state or sex,
     * and calf RP already active.
     */
    private fun grabarParto() {

        with(App.parte) {
            // An empty date field keeps the stored date. The date is set before
            // `existeParteRPXFecha`, which takes no arguments and is called on `App.parte`.
            this.fecha = binding.txtFecha.text.toString().ifEmpty { App.parte.fecha }
        }

        if (App.parte.existeParteRPXFecha()) {
            Toast.makeText(this, R.string.existe_registro, Toast.LENGTH_SHORT).show()
            return
        }
        // A null tag on `tilTipoParto` counts as no birth type chosen.
        if (binding.tilTipoParto.tag == null) {
            Toast.makeText(this, R.string.debe_seleccionar_un_tipo_de_parto, Toast.LENGTH_SHORT)
                .show()
            return
        }
        // Only calf 1 must have both groups checked; calves 2 and 3 may stay empty.
        if (binding.tgEstado1.getCheckedButtonId() == View.NO_ID || binding.tgSexo1.getCheckedButtonId() == View.NO_ID) {
            Toast.makeText(
                this,
                R.string.debe_seleccionar_un_estado_y_sexo_en_cria_1,
                Toast.LENGTH_SHORT
            ).show()
            return
        }


        // All three calf RPs are passed as typed, including empty strings.
        if (App.parte.existeRPCria(
                binding.txtRP1.text.toString(),
                binding.txtRP2.text.toString(),
                binding.txtRP3.text.toString()
            )
        ) {
            Toast.makeText(
                this,
                R.string.el_rp_de_la_cr_a_ya_existe_como_animal_activo,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        with(App.parte) {
            // The slider's `Float` turns into text such as 3.5F → "3.5" or 3F → "3.0"; with the
            // flag false, "0" is stored.
            this.score = if (App.grabaScore) {
                bindingScore.sliScore.value.toString()
            } else {
                "0"
            }
            this.idTipoParto = Utiles.obtenerId(binding.tilTipoParto)
            this.idMedicacion = Utiles.obtenerId(binding.tilMedicacion)
            this.idResponsable = Utiles.obtenerId(binding.tilResponsable)
            this.idAccion = Utiles.obtenerId(binding.tilAccion)
            // Property references let the helper write straight into `App.parte`. A group with no
            // checked button leaves its field unchanged rather than clearing it.
            getCheckedButtonText(binding.tgEstado1, App.parte::estado1)
            getCheckedButtonText(binding.tgEstado2, App.parte::estado2)
            getCheckedButtonText(binding.tgEstado3, App.parte::estado3)
            getCheckedButtonText(binding.tgSexo1, App.parte::sexo1)
            getCheckedButtonText(binding.tgSexo2, App.parte::sexo2)
            getCheckedButtonText(binding.tgSexo3, App.parte::sexo3)
            // Calf RPs are always overwritten, even with empty text. Traceability and observations
            // keep their stored value when the field is empty: a stored observation "x" with the
            // field cleared stays "x".
            this.rp1 = binding.txtRP1.text.toString()
            this.trazabilidad1 = binding.txtRPTraz1.text.toString().ifEmpty { trazabilidad1 }
            this.rp2 = binding.txtRP2.text.toString()
            this.trazabilidad2 = binding.txtRPTraz2.text.toString().ifEmpty { trazabilidad2 }
            this.rp3 = binding.txtRP3.text.toString();
            this.trazabilidad3 = binding.txtRPTraz3.text.toString().ifEmpty { trazabilidad3 }
            this.observacion = binding.txtObservacion.text.toString().ifEmpty { this.observacion }
            this.observacion1 =
                binding.txtObservacionCria1.text.toString().ifEmpty { this.observacion1 }
            this.observacion2 =
                binding.txtObservacionCria2.text.toString().ifEmpty { this.observacion2 }
            this.observacion3 =
                binding.txtObservacionCria3.text.toString().ifEmpty { this.observacion3 }

            // `App.parte.origen` is set to "T" only when `vieneDeTactos` is true; otherwise it is
            // left as it was.
            if (vieneDeTactos) {
                App.parte.origen = "T"
            }
        }

        // `edita` is the Boolean `traeParte` returned in `cargarParte`.
        App.parte.grabaParte(edita)

        // Resets the screen for the next animal: controls hidden, focus and keyboard on the RP
        // field, and every field and group cleared.
        binding.cvControles.visibility = View.GONE
        binding.lyCabecera.txtRP.requestFocus()
        binding.lyCabecera.txtRP.selectAll()
        Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
        Utiles.snackbarOK(this, getString(R.string.grabado_ok))
        Utiles.beepGrabar()
        Utiles.vibrar()
        limpiarCombos()
        // Zeroed so the next `buscaRP` shows `partesDialog` instead of reopening this report.
        idParte = 0
        App.grabaScore = false
    }

    /**
     * Esta función toma un MaterialButtonToggleGroup y una KMutableProperty0<String> representando un campo en la clase Parte.
     * Obtiene el botón seleccionado y establece el texto de ese botón en el campo especificado.
     *
     * @param toggleGroup el grupo de botones cuyo botón seleccionado se consulta
     * @param parteProperty la KMutableProperty0<String> representando el campo en la clase Parte que debe ser actualizado
     */
    fun getCheckedButtonText(
        toggleGroup: MaterialButtonToggleGroup,
        parteProperty: KMutableProperty0<String>
    ) {
        val idBotonMarcado = toggleGroup.checkedButtonId
        // With no button checked nothing is written, so the property keeps its previous value.
        if (idBotonMarcado != View.NO_ID) {
            val selectedButton = toggleGroup.findViewById<MaterialButton>(idBotonMarcado)
            parteProperty.set(selectedButton!!.text.toString())
        }
    }

    /**
     * Clears the four lookup fields through `Utiles.limpiarCombos` and unchecks all six state and
     * sex groups.
     */
    fun limpiarCombos() {
        val campos = listOf(
            binding.txtTipoParto to binding.tilTipoParto,
            binding.txtMedicacion to binding.tilMedicacion,
            binding.txtResponsable to binding.tilResponsable,
            binding.txtAccion to binding.tilAccion
        )

        // Limpiar combos
        Utiles.limpiarCombos(campos)

        // Limpiar los grupos de botones
        val gruposBotones: List<MaterialButtonToggleGroup> = listOf(
            binding.tgEstado1, binding.tgEstado2, binding.tgEstado3,
            binding.tgSexo1, binding.tgSexo2, binding.tgSexo3
        )
        gruposBotones.forEach { it.clearChecked() }

    }

    /**
     * Hides the controls after a deletion, so a new lookup is needed before editing again.
     */
    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

    /**
     * Maps the table code, in any letter case, to its field pair; "med" picks the medication
     * field. An unknown code returns without changing anything.
     */
    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        val (campo, combo) = when (tipo.uppercase()) {
            "TPA" -> binding.txtTipoParto to binding.tilTipoParto
            "MED" -> binding.txtMedicacion to binding.tilMedicacion
            "RES" -> binding.txtResponsable to binding.tilResponsable
            "ACC" -> binding.txtAccion to binding.tilAccion
            else -> return
        }
        // Passes `edita` and `titulo` along with the picked item; focus then leaves the RP field.
        Utiles.preparaControlBloqueo(edita, titulo, tipo, item, campo, combo)
        binding.lyCabecera.txtRP.clearFocus()
    }
}
