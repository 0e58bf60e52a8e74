/*
 * Drives the entry form for an udder treatment record (type "TTU") tied to one animal, looked up
 * by the RP typed in the header. buscaRP resolves the animal through App.libreta, fills the header
 * and replaces App.parte with a fresh Parte("TTU"). It then either loads the record whose id is in
 * idParte or opens partesDialog. cargarParte copies App.parte into the widgets and picks view,
 * edit or new mode. grabarTratamientoUbres copies the widgets back and saves. The five picker
 * fields open a filter through Utiles.abrirFiltro, and the chosen item returns through
 * resultBloqueo.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import belvivex.com.R
import belvivex.com.databinding.ActivityTratamientoubresBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles

/**
 * Implements View.OnClickListener so the date field and the save and delete buttons share the one
 * onClick dispatcher below.
 */
class TratamientoUbres : PartesBaseActivity<ActivityTratamientoubresBinding>(), View.OnClickListener {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityTratamientoubresBinding.inflate(inflater)

    override fun getCabecera(): LayoutCabecerapartesBinding = binding.lyCabecera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)

        // The header menu adds new catalogue entries. Menu item ids 1 to 3 map to the table codes
        // sent to DatosVarios as "tipo".
        binding.lyCabecera.menu.setOnClickListener { view ->
            PopupMenu(this, view).apply {
                menu.add(0, 1, 0, R.string.nuevo_diagnostico_ubres)
                menu.add(0, 2, 0, R.string.nuevo_responsable)
                menu.add(0, 3, 0, R.string.nuevo_tratamiento_ubres)
                setOnMenuItemClickListener { item ->
                    val tipo = when (item.itemId) {
                        1 -> "DGU"
                        2 -> "RES"
                        3 -> "TTU"
                        else -> ""
                    }
                    val i = Intent(this@TratamientoUbres, DatosVarios::class.java).apply {
                        putExtra("tipo", tipo)
                    }
                    // Launched through requestDatos rather than startActivity, so the result is
                    // delivered back to this activity.
                    requestDatos.launch(i)
                    true
                }
            }.show()
        }

        listOf(bindingBotones.btnEliminar, bindingBotones.btnGrabar, binding.txtFecha).forEach {
            it.setOnClickListener(this)
        }

        // The form stays hidden until a record is loaded; cargarParte makes it visible again.
        binding.cvControles.visibility = View.GONE
        // Setting isFocusable to false after this leaves the date field unfocusable, so a tap
        // reaches onClick and opens the date picker instead of the keyboard.
        binding.txtFecha.isFocusableInTouchMode = true
        binding.txtFecha.isFocusable = false

        // Must be assigned before any tap on txtFecha, because cambiarFecha shows dpdFecha without
        // a check.
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)

        // Fills the lists that the picker listeners below pass to abrirFiltro.
        cargarTablas()

        // Each picker pairs its layout with a table code and list. The same code must be handled
        // in resultBloqueo, or the selection is ignored.
        binding.txtBacteria.setOnClickListener {
            Utiles.abrirFiltro(binding.tilBacteria, "BAC", bacterias, requestBloqueo)
        }

        binding.txtResponsable.setOnClickListener {
            Utiles.abrirFiltro(binding.tilResponsable, "RES", responsables, requestBloqueo)
        }

        binding.txtTratamiento.setOnClickListener {
            Utiles.abrirFiltro(binding.tilTratamiento, "TTU", tratamientos, requestBloqueo)
        }

        binding.txtDiagnostico.setOnClickListener {
            Utiles.abrirFiltro(binding.tilDiagnostico, "DGU", diagnosticos, requestBloqueo)
        }

        binding.txtAccion.setOnClickListener {
            Utiles.abrirFiltro(binding.tilAccion, "ACC", acciones, requestBloqueo)
        }
    }

    /**
     * addAll appends, so a second call would duplicate every entry in the pickers.
     */
    override fun cargarTablas() {
        bacterias.addAll(App.tablas.traeTabla("BAC"))
        responsables.addAll(App.tablas.traeTabla("RES"))
        tratamientos.addAll(App.tablas.traeTabla("TTU"))
        diagnosticos.addAll(App.tablas.traeTabla("DGU"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
    }

    override fun buscaRP() {
        // On a match, the header is filled from App.libreta and any previous App.parte is
        // discarded.
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), false, false)) {
            binding.lyCabecera.apply {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }
            App.parte = Parte("TTU")
            // A positive idParte loads that record directly and selects the RP text so the next RP
            // overwrites it. Otherwise the user chooses a record from the dialog.
            if (idParte > 0) {
                App.parte.id = idParte
                cargarParte()
                binding.lyCabecera.txtRP.apply {
                    requestFocus()
                    selectAll()
                }
                Utiles.beep()
            } else {
                partesDialog()
            }
        } else {
            // If the RP is unknown, the RP and form fields are cleared and the user is offered to
            // create the animal, with the trimmed RP passed as "rpnuevo".
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            Utiles.showDialogAgregar(this) { _, _ ->
                val i = Intent(this, DatosVarios::class.java).apply {
                    putExtra("tipo", "RP")
                    putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                }
                startActivity(i)
            }
        }
        // Runs in both branches, closing the RP suggestions and the keyboard.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onParteSelected() {
        cargarParte()
        Utiles.beep()
    }

    private fun cargarParte() {
        binding.cvControles.visibility = View.VISIBLE
        Utiles.setEndIconNone(
            binding.tilBacteria, binding.tilResponsable,
            binding.tilTratamiento, binding.tilDiagnostico, binding.tilAccion
        )

        // edita holds the result of traeParte and is reused later by grabaParte and
        // preparaControlBloqueo.
        edita = App.parte.traeParte(App.rp)

        // Order matters here. A sent record (enviado "S") is read-only even when edita is true, so
        // it hides both buttons.
        when {
            App.parte.enviado == "S" -> {
                binding.toolbar.toolbar.title = getString(R.string.ver_tratamiento_ubres)
                bindingBotones.btnGrabar.visibility = View.GONE
                bindingBotones.btnEliminar.visibility = View.GONE
                cargaCombos()
            }
            edita -> {
                binding.toolbar.toolbar.title = getString(R.string.editando_tratamiento_ubres)
                bindingBotones.btnGrabar.visibility = View.VISIBLE
                bindingBotones.btnEliminar.visibility = View.VISIBLE
                cargaCombos()
            }
            else -> {
                binding.toolbar.toolbar.title = getString(R.string.nuevo_tratamiento_ubres)
                bindingBotones.btnGrabar.visibility = View.VISIBLE
                bindingBotones.btnEliminar.visibility = View.GONE
                // A new record gets no stored ids, so each picker is prepared through
                // traeControlBloqueo with titulo instead of being positioned on a value.
                Utiles.traeControlBloqueo(titulo, "BAC", binding.txtBacteria, binding.tilBacteria)
                Utiles.traeControlBloqueo(titulo, "RES", binding.txtResponsable, binding.tilResponsable)
                Utiles.traeControlBloqueo(titulo, "TTU", binding.txtTratamiento, binding.tilTratamiento)
                Utiles.traeControlBloqueo(titulo, "DGU", binding.txtDiagnostico, binding.tilDiagnostico)
                Utiles.traeControlBloqueo(titulo, "ACC", binding.txtAccion, binding.tilAccion)
            }
        }

        // An empty stored date falls back to today's date, formatted by formatoDDMMYYYY.
        binding.txtFecha.setText(App.parte.fecha.ifEmpty { Utiles.formatoDDMMYYYY() })

        // The score is stored as text. For example, "4.0" gives a slider value of 4.0 and a label
        // built from sacaDecimales(4.0). With no score, the slider sits at 3 and App.grabaScore is
        // false, so saving writes "0" unless that flag becomes true.
        if (App.parte.score.isNotEmpty()) {
            bindingScore.lblScore.text = String.format("Score %s", Utiles.sacaDecimales(App.parte.score.toDouble()))
            bindingScore.sliScore.value = App.parte.score.toFloat()
        } else {
            bindingScore.sliScore.value = 3f
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }

        binding.txtDuracionTratamiento.setText(App.parte.duracionTratamiento.ifEmpty { "" })
        // Each quarter is stored as "X" when affected; any other value leaves its toggle
        // unchecked.
        binding.tbAntIzq.isChecked = App.parte.afectado1 == "X"
        binding.tbAntDer.isChecked = App.parte.afectado2 == "X"
        binding.tbPostIzq.isChecked = App.parte.afectado3 == "X"
        binding.tbPostDer.isChecked = App.parte.afectado4 == "X"
        binding.txtObservacion.setText(App.parte.observacion)
    }

    /**
     * Positions each picker on the id stored in App.parte, for records that already exist.
     */
    private fun cargaCombos() {
        Utiles.posicionaItem(binding.tilDiagnostico, binding.txtDiagnostico, App.parte.idDiagnosticoUbres, diagnosticos)
        Utiles.posicionaItem(binding.tilBacteria, binding.txtBacteria, App.parte.idBacteria, bacterias)
        Utiles.posicionaItem(binding.tilTratamiento, binding.txtTratamiento, App.parte.idTratamientoUbres, tratamientos)
        Utiles.posicionaItem(binding.tilAccion, binding.txtAccion, App.parte.idAccion, acciones)
        Utiles.posicionaItem(binding.tilResponsable, binding.txtResponsable, App.parte.idResponsable, responsables)
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun grabarTratamientoUbres() {
        // An empty date field keeps the date already in App.parte.
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty { App.parte.fecha }

        // The duplicate check uses the date just assigned and runs before validation. A clash
        // aborts without saving.
        if (App.parte.existeParteRPXFecha()) {
            Toast.makeText(this, R.string.existe_registro, Toast.LENGTH_SHORT).show()
            return
        }

        // Treatment and diagnosis are mandatory. A non-null tag on both layouts is the only
        // condition checked.
        if (binding.tilTratamiento.tag != null && binding.tilDiagnostico.tag != null) {
            App.parte.apply {
                // Solo se guarda el score si se marcó; si no, "0"
                score = if (App.grabaScore) bindingScore.sliScore.value.toString() else "0"

                // An empty duration field keeps the previous duration rather than clearing it.
                if (binding.txtDuracionTratamiento.text.toString().isNotEmpty()) {
                    duracionTratamiento = binding.txtDuracionTratamiento.text.toString()
                }

                idDiagnosticoUbres = Utiles.obtenerId(binding.tilDiagnostico)
                idBacteria = Utiles.obtenerId(binding.tilBacteria)
                idTratamientoUbres = Utiles.obtenerId(binding.tilTratamiento)
                idAccion = Utiles.obtenerId(binding.tilAccion)
                idResponsable = Utiles.obtenerId(binding.tilResponsable)

                afectado1 = if (binding.tbAntIzq.isChecked) "X" else ""
                afectado2 = if (binding.tbAntDer.isChecked) "X" else ""
                afectado3 = if (binding.tbPostIzq.isChecked) "X" else ""
                afectado4 = if (binding.tbPostDer.isChecked) "X" else ""
                // An empty field keeps the old observation, so clearing the text cannot erase a
                // saved note.
                observacion = binding.txtObservacion.text.toString().ifEmpty { observacion }
            }

            if (vieneDeTactos) {
                App.parte.origen = "T"
            }

            // edita comes from the last cargarParte call.
            App.parte.grabaParte(edita)

            // Resets the screen for the next animal: the form is hidden and the RP is focused and
            // selected so typing replaces it.
            binding.cvControles.visibility = View.GONE
            binding.lyCabecera.txtRP.apply {
                requestFocus()
                selectAll()
            }
            Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
            Utiles.snackbarOK(this, getString(R.string.grabado_ok))
            Utiles.beepGrabar()
            Utiles.vibrar()
            limpiarCombos()
            // Zeroing idParte makes the next buscaRP open the record dialog instead of reloading
            // this id.
            idParte = 0

            // Reset del flag de score después de grabar
            App.grabaScore = false

        } else {
            Toast.makeText(this, R.string.debe_seleccionar_un_tratamiento_de_ubres_y_diagnostico, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Clears the five pickers together, as pairs of text field and layout.
     */
    fun limpiarCombos() {
        val campos = listOf(
            binding.txtBacteria to binding.tilBacteria,
            binding.txtResponsable to binding.tilResponsable,
            binding.txtTratamiento to binding.tilTratamiento,
            binding.txtDiagnostico to binding.tilDiagnostico,
            binding.txtAccion to binding.tilAccion
        )
        Utiles.limpiarCombos(campos)
    }

    override fun onClick(v: View) {
        // Views are compared by identity (===), so only these three registered views trigger
        // actions.
        when {
            v === binding.txtFecha -> cambiarFecha()
            v === bindingBotones.btnGrabar -> grabarTratamientoUbres()
            v === bindingBotones.btnEliminar -> eliminarParte()
        }
    }

    /**
     * After a deletion the form is hidden until another record is loaded.
     */
    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        // The code is uppercased first, so "bac" also matches "BAC". An unknown code returns
        // without touching any field.
        val (txt, til) = when (tipo.uppercase()) {
            "BAC" -> binding.txtBacteria to binding.tilBacteria
            "RES" -> binding.txtResponsable to binding.tilResponsable
            "TTU" -> binding.txtTratamiento to binding.tilTratamiento
            "DGU" -> binding.txtDiagnostico to binding.tilDiagnostico
            "ACC" -> binding.txtAccion to binding.tilAccion
            else -> return
        }
        Utiles.preparaControlBloqueo(edita, titulo, tipo, item, txt, til)
        // Clearing the RP focus keeps a later focus change from acting on the RP field after a
        // selection.
        binding.lyCabecera.txtRP.clearFocus()
    }
}
