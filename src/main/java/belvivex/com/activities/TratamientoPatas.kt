/*
 * Records a hoof treatment record (a Parte of type "TTP") for an animal found by its RP number.
 * The RP is looked up in App.libreta, and its details fill the header. buscaRP then builds a fresh
 * App.parte and either loads the requested idParte directly or lets the user pick one through
 * partesDialog. cargarParte shows the form and fills it from App.parte in one of three modes:
 * read-only, editing or new. grabarTratamientoPatas copies the form back into App.parte and saves
 * it. App.parte, App.rp, App.grabaScore and the inherited edita and idParte are shared by all
 * these steps.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import belvivex.com.R
import belvivex.com.databinding.ActivityTratamientopatasBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles
import belvivex.com.utils.Utiles.beep
import belvivex.com.utils.Utiles.beepGrabar
import belvivex.com.utils.Utiles.mostrarTeclado
import belvivex.com.utils.Utiles.obtenerId
import belvivex.com.utils.Utiles.posicionaItem
import belvivex.com.utils.Utiles.preparaControlBloqueo
import belvivex.com.utils.Utiles.sacaDecimales
import belvivex.com.utils.Utiles.setEndIconNone
import belvivex.com.utils.Utiles.snackbarOK
import belvivex.com.utils.Utiles.traeControlBloqueo
import belvivex.com.utils.Utiles.vibrar

class TratamientoPatas : PartesBaseActivity<ActivityTratamientopatasBinding>(), OnClickListener {
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityTratamientopatasBinding {
        return ActivityTratamientopatasBinding.inflate(inflater)
    }
    /**
     * Gives the base activity the header binding, which holds the RP field, the menu button and
     * the animal details.
     */
    override fun getCabecera(): LayoutCabecerapartesBinding = binding.lyCabecera
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        setupToolbar(binding.toolbar.toolbar)
        // The popup menu ids 1 to 3 map to the catalogue codes DGP, RES and TTP. DatosVarios is
        // opened through requestDatos, so a result can come back to this screen.
        binding.lyCabecera.menu.setOnClickListener {
            val popupMenu = PopupMenu(activity, it)
            popupMenu.menu.add(0, 1, 0, R.string.nuevo_diagnostico_patas)
            popupMenu.menu.add(0, 2, 0, R.string.nuevo_responsable)
            popupMenu.menu.add(0, 3, 0, R.string.nuevo_tratamiento_patas)
            popupMenu.setOnMenuItemClickListener { item ->
                var tipo = ""
                when (item.itemId) {
                    1 -> { tipo = "DGP" }
                    2 -> { tipo = "RES" }
                    3 -> { tipo = "TTP" }
                }
                val intent = Intent(activity, DatosVarios::class.java)
                intent.putExtra("tipo", tipo)
                requestDatos.launch(intent)
                true
            }
            popupMenu.show()
        }
        listOf(
            bindingBotones.btnEliminar,
            bindingBotones.btnGrabar,
            binding.txtFecha
        ).forEach { it.setOnClickListener(this) }

        // The form stays hidden until cargarParte has a record to show.
        binding.cvControles.visibility = GONE
        binding.txtFecha.isFocusableInTouchMode = true
        // With plain focus turned off, a tap on the date field reaches onClick and opens the date
        // picker instead of the keyboard.
        binding.txtFecha.isFocusable = false
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)
        // The four lists must be filled before any abrirFiltro call below uses them.
        cargarTablas()
        binding.txtDiagnostico.setOnClickListener {
            Utiles.abrirFiltro(binding.tilDiagnostico, "DGP", diagnosticos, requestBloqueo)
        }
        binding.txtTratamiento.setOnClickListener {
            Utiles.abrirFiltro(binding.tilTratamiento, "TTP", tratamientos, requestBloqueo)
        }
        binding.txtAccion.setOnClickListener {
            Utiles.abrirFiltro(binding.tilAccion, "ACC", acciones, requestBloqueo)
        }
        binding.txtResponsable.setOnClickListener {
            Utiles.abrirFiltro(binding.tilResponsable, "RES", responsables, requestBloqueo)
        }
    }

    /**
     * Appends to the lists rather than replacing them, so a second call would duplicate every
     * entry.
     */
    override fun cargarTablas() {
        diagnosticos.addAll(App.tablas.traeTabla("DGP"))
        tratamientos.addAll(App.tablas.traeTabla("TTP"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
        responsables.addAll(App.tablas.traeTabla("RES"))
    }

    override fun buscaRP() {
        // On a match, App.libreta holds the animal's data, which is copied into the header fields.
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), false, false)) {
            binding.lyCabecera.run {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }
            // A new Parte is created on every successful lookup, so nothing from the previous
            // animal carries over.
            App.parte = Parte("TTP")
            // A positive idParte means a specific record was requested, which is loaded at once.
            // Otherwise the user chooses one in partesDialog, which later calls onParteSelected.
            if (idParte > 0) {
                App.parte.id = idParte
                cargarParte()
                binding.lyCabecera.txtRP.run {
                    requestFocus()
                    selectAll()
                }
                beep()
            } else {
                partesDialog()
            }
        } else {
            // If the RP is not found, the form is cleared and the user is offered DatosVarios with
            // type "RP", prefilled with the typed RP after trimming.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            val activity = this
            Utiles.showDialogAgregar(this) { _, _ ->
                val intent = Intent(activity, DatosVarios::class.java)
                intent.putExtra("tipo", "RP")
                intent.putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                activity.startActivity(intent)
            }
        }
        // Runs on both branches, so the dropdown and the keyboard close whether or not the RP was
        // found.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onParteSelected() {
        cargarParte()
        beep()
    }

    private fun cargarParte() {
        binding.cvControles.visibility = VISIBLE
        setEndIconNone(
            binding.tilDiagnostico,
            binding.tilTratamiento,
            binding.tilResponsable,
            binding.tilAccion
        )
        // The result of traeParte decides between editing an existing record (true) and creating a
        // new one (false).
        edita = App.parte.traeParte(App.rp)
        // A record with enviado "S" is read-only, so both buttons are hidden. An unsent existing
        // record can be saved or deleted. A new record can only be saved.
        if (App.parte.enviado == "S") {
            binding.toolbar.toolbar.title = getString(R.string.ver_tratamiento_patas)
            bindingBotones.btnGrabar.visibility = GONE
            bindingBotones.btnEliminar.visibility = GONE
            cargaCombos()
        } else {
            bindingBotones.btnGrabar.visibility = VISIBLE
            if (edita) {
                binding.toolbar.toolbar.title = getString(R.string.editando_tratamiento_patas)
                bindingBotones.btnEliminar.visibility = VISIBLE
                cargaCombos()
            } else {
                binding.toolbar.toolbar.title = getString(R.string.nuevo_tratamiento_patas)
                bindingBotones.btnEliminar.visibility = GONE
                // For a new record, each selector is prefilled from its stored lock setting
                // instead of from the record.
                traeControlBloqueo(titulo,"DGP",binding.txtDiagnostico,binding.tilDiagnostico)
                traeControlBloqueo(titulo,"TTP",binding.txtTratamiento,binding.tilTratamiento)
                traeControlBloqueo(titulo,"ACC",binding.txtAccion,binding.tilAccion)
                traeControlBloqueo(titulo,"RES",binding.txtResponsable,binding.tilResponsable)
            }
        }
        // A record without a date shows today's date, formatted by Utiles.formatoDDMMYYYY.
        binding.txtFecha.setText(
            App.parte.fecha.ifEmpty { Utiles.formatoDDMMYYYY() }
        )
        // For example, a stored score "3.5" puts the slider at 3.5 and the label at "Score " plus
        // sacaDecimales(3.5). An empty score resets the slider to 3 and clears App.grabaScore.
        if (App.parte.score.isNotEmpty()) {
            bindingScore.run {
                lblScore.text =
                    String.format("Score %s", sacaDecimales(App.parte.score.toDouble()))
                sliScore.value = App.parte.score.toFloat()
            }
        } else {
            bindingScore.run {
                sliScore.value = 3F
                lblScore.text = getString(R.string.lblScore)
            }
            App.grabaScore = false
        }

        // ifEmpty with "" returns the same value, so the duration is shown as stored.
        binding.txtDuracionTratamiento.setText(
            App.parte.duracionTratamiento.ifEmpty { "" }
        )
        // Each leg flag is stored as "X" when affected. Any other value leaves the toggle off.
        binding.tbAntIzq.isChecked = App.parte.afectado1 == "X"
        binding.tbAntDer.isChecked = App.parte.afectado2 == "X"
        binding.tbPostIzq.isChecked = App.parte.afectado3 == "X"
        binding.tbPostDer.isChecked = App.parte.afectado4 == "X"
        binding.txtObservacion.setText(App.parte.observacion)
    }


    private fun cargaCombos() {
        posicionaItem(binding.tilDiagnostico,binding.txtDiagnostico,App.parte.idDiagnosticoPatas,diagnosticos)
        posicionaItem(binding.tilTratamiento,binding.txtTratamiento,App.parte.idTratamientoPatas,tratamientos)
        posicionaItem(binding.tilAccion,binding.txtAccion,App.parte.idAccion,acciones)
        posicionaItem(binding.tilResponsable,binding.txtResponsable,App.parte.idResponsable,responsables)
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun grabarTratamientoPatas() {
        // A blank date field keeps the date already on the record.
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty { null } ?: App.parte.fecha
        // A record for the same RP and date blocks the save, and this check runs before the
        // required-field check.
        if (App.parte.existeParteRPXFecha()) {
            Toast.makeText(this, R.string.existe_registro, Toast.LENGTH_SHORT).show()
            return
        }
        // A non-null tag on the layout marks a selection. Diagnosis and treatment are required,
        // while the action and the person responsible may be left empty.
        if (binding.tilDiagnostico.tag != null && binding.tilTratamiento.tag != null) {
            // The slider value is saved only when App.grabaScore is set. Otherwise the score is
            // saved as "0".
            App.parte.score = if (App.grabaScore) {
                bindingScore.sliScore.value.toString()
            } else "0"

            // An empty duration field keeps the previous duration instead of erasing it.
            if (binding.txtDuracionTratamiento.text.toString().isNotEmpty()) {
                App.parte.duracionTratamiento = binding.txtDuracionTratamiento.text.toString()
            }
            App.parte.idDiagnosticoPatas = obtenerId(binding.tilDiagnostico)
            App.parte.idTratamientoPatas = obtenerId(binding.tilTratamiento)
            App.parte.idAccion = obtenerId(binding.tilAccion)
            App.parte.idResponsable = obtenerId(binding.tilResponsable)
            App.parte.afectado1 = if (binding.tbAntIzq.isChecked) "X" else ""
            App.parte.afectado2 = if (binding.tbAntDer.isChecked) "X" else ""
            App.parte.afectado3 = if (binding.tbPostIzq.isChecked) "X" else ""
            App.parte.afectado4 = if (binding.tbPostDer.isChecked) "X" else ""
            // A blank note keeps the existing note, so a saved note cannot be cleared from this
            // form.
            App.parte.observacion = binding.txtObservacion.text.toString()
                .ifEmpty { null } ?: App.parte.observacion
            if (vieneDeTactos) App.parte.origen = "T"
            // edita tells grabaParte whether to update the existing record or insert a new one.
            App.parte.grabaParte(edita)
            // After saving, the form is hidden and focus returns to the selected RP text, ready
            // for the next animal.
            binding.cvControles.visibility = GONE
            binding.lyCabecera.txtRP.run {
                requestFocus()
                selectAll()
            }
            mostrarTeclado(binding.lyCabecera.txtRP)
            snackbarOK(this, getString(R.string.grabado_ok))
            beepGrabar()
            vibrar()
            limpiarCombos()
            // Resetting idParte makes the next buscaRP show partesDialog instead of loading this
            // record again.
            idParte = 0
            // Cleared so the next record's score is saved only if App.grabaScore is set again.
            App.grabaScore = false
        } else {
            Toast.makeText(
                this,
                R.string.debe_seleccionar_un_diagnostico_y_tratamiento,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun limpiarCombos() {
        Utiles.limpiarCombos(
            listOf(
                binding.txtDiagnostico to binding.tilDiagnostico,
                binding.txtTratamiento to binding.tilTratamiento,
                binding.txtAccion to binding.tilAccion,
                binding.txtResponsable to binding.tilResponsable
            )
        )

    }

    /**
     * One handler serves the date field and both buttons, matched by view identity.
     */
    override fun onClick(v: View) {
        if (v == binding.txtFecha) {
            cambiarFecha()
        } else if (v == bindingBotones.btnGrabar) {
            grabarTratamientoPatas()
        } else if (v == bindingBotones.btnEliminar) {
            eliminarParte()
        }
    }

    /**
     * After a deletion the form is hidden, because App.parte no longer has a record to show.
     */
    override fun onParteEliminado() {
        binding.cvControles.visibility = GONE
        beep()
    }

    override fun resultBloqueo(tipo:String, item: ListaGenerica) {
        // Maps a catalogue code, in any letter case, to its field and layout pair. An unknown code
        // returns with no change.
        val (textView, textInputLayout) = when (tipo.uppercase()) {
            "ACC" -> binding.txtAccion to binding.tilAccion
            "DGP" -> binding.txtDiagnostico to binding.tilDiagnostico
            "RES" -> binding.txtResponsable to binding.tilResponsable
            "TTP" -> binding.txtTratamiento to binding.tilTratamiento
            else -> return
        }
        // Applies the chosen lock item to that field, passing edita along with the screen title
        // and the code.
        preparaControlBloqueo(edita,titulo,tipo,item,textView,textInputLayout)
        // Focus leaves the RP field so that its dropdown does not reopen over the form.
        binding.lyCabecera.txtRP.clearFocus()
    }
}
