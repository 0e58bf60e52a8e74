/*
 * Drives the screen for recording a sanitary event ("EVS" Parte) for one animal, identified by the
 * RP typed in the header. buscaRP looks the RP up in App.libreta, fills the header and creates a
 * fresh App.parte. It then loads a given idParte directly or lets the user pick one through
 * partesDialog. cargarParte fills the five lookup fields, the date, the score and the observation,
 * and sets the title and buttons for a sent, edited or new record. grabarEvSanitario validates the
 * form, copies it back into App.parte and saves it, sharing state through App.parte, App.rp,
 * App.grabaScore and the base class's edita and idParte.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import belvivex.com.R
import belvivex.com.databinding.ActivityEvsanitarioBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles

/**
 * Header, button and score bindings come from PartesBaseActivity; the View.OnClickListener
 * implementation serves only the date field and the save and delete buttons.
 */
class EvSanitario : PartesBaseActivity<ActivityEvsanitarioBinding>(), View.OnClickListener {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityEvsanitarioBinding.inflate(inflater)
    override fun getCabecera(): LayoutCabecerapartesBinding = binding.lyCabecera

    /**
     * Read from the "vuelveatactos" intent extra; when true, a successful save finishes with
     * RESULT_OK instead of resetting the form for the next RP.
     */
    private var vuelveATactos = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)


        // Menu item ids 1, 2 and 3 map to the table codes RES, MED and DGV; any other id yields an
        // empty tipo. The DatosVarios result returns through requestDatos.
        binding.lyCabecera.menu.setOnClickListener { v ->
            val popup = PopupMenu(this, v)
            popup.menu.add(0, 1, 0, R.string.nuevo_responsable)
            popup.menu.add(0, 2, 0, R.string.nuevo_medicamento)
            popup.menu.add(0, 3, 0, R.string.nuevo_diagnostico)
            popup.setOnMenuItemClickListener { item ->
                val tipo = when (item.itemId) {
                    1 -> "RES"
                    2 -> "MED"
                    3 -> "DGV"
                    else -> ""
                }
                val intent = Intent(this, DatosVarios::class.java)
                intent.putExtra("tipo", tipo)
                requestDatos.launch(intent)
                true
            }
            popup.show()
        }

        listOf(bindingBotones.btnEliminar, bindingBotones.btnGrabar, binding.txtFecha).forEach { it.setOnClickListener(this) }

        // Controls stay hidden until cargarParte shows them for a loaded record.
        binding.cvControles.visibility = View.GONE
        binding.txtFecha.isFocusableInTouchMode = true
        binding.txtFecha.isFocusable = false
        // The calendar is bound to txtFecha and only opened from cambiarFecha when the date field
        // is tapped.
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)

        // Must run before the filter listeners below, because they pass these lists to
        // abrirFiltro; each filter's choice comes back through requestBloqueo to resultBloqueo.
        cargarTablas()

        binding.txtTipoEvento.setOnClickListener {
            Utiles.abrirFiltro(binding.tilTipoEvento, "TEV", tipoEvento, requestBloqueo)
        }

        binding.txtDiagnostico.setOnClickListener {
            Utiles.abrirFiltro(binding.tilDiagnostico, "DGV", diagnosticos, requestBloqueo)
        }

        binding.txtMedicacion.setOnClickListener {
            Utiles.abrirFiltro(binding.tilMedicacion, "MED", medicaciones, requestBloqueo)
        }

        binding.txtAccion.setOnClickListener {
            Utiles.abrirFiltro(binding.tilAccion, "ACC", acciones, requestBloqueo)
        }

        binding.txtResponsable.setOnClickListener {
            Utiles.abrirFiltro(binding.tilResponsable, "RES", responsables, requestBloqueo)
        }

        vuelveATactos = intent.getBooleanExtra("vuelveatactos", false)
    }

    /**
     * The lists are not cleared first, so each call appends every row of its table again.
     */
    override fun cargarTablas() {
        tipoEvento.addAll(App.tablas.traeTabla("TEV"))
        diagnosticos.addAll(App.tablas.traeTabla("DGV"))
        medicaciones.addAll(App.tablas.traeTabla("MED"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
        responsables.addAll(App.tablas.traeTabla("RES"))
    }

    override fun buscaRP() {
        val rpActual = binding.lyCabecera.txtRP.text.toString()
        // The RP text is passed untrimmed here, while the add-RP dialog below sends the trimmed
        // text.
        if (App.libreta.traeRPxID(rpActual, false, false)) {
            with(binding.lyCabecera) {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }

            // A fresh Parte replaces the previous one before the id is set, because cargarParte
            // and partesDialog both work on App.parte.
            App.parte = Parte("EVS")
            // A positive idParte loads that record straight away; otherwise the user chooses among
            // the RP's records.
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
            // Unknown RP: clears the current RP and fields and offers to create it in DatosVarios
            // with tipo "RP".
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            Utiles.showDialogAgregar(this) { _, _ ->
                val intent = Intent(this, DatosVarios::class.java)
                intent.putExtra("tipo", "RP")
                intent.putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                startActivity(intent)
            }
        }

        // Runs on both paths so the dropdown and keyboard close whether or not the RP was found.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onParteSelected() {
        cargarParte()
        Utiles.beep()
    }

    /**
     * Sets up one of three states: sent (enviado "S", read-only with save and delete hidden),
     * edited (delete shown, stored values selected) or new (each field gets its default from
     * titulo through traeControlBloqueo).
     */
    private fun cargarParte() {
        binding.cvControles.visibility = View.VISIBLE
        Utiles.setEndIconNone(
            binding.tilTipoEvento,
            binding.tilDiagnostico,
            binding.tilMedicacion,
            binding.tilAccion,
            binding.tilResponsable
        )

        // edita records whether traeParte found an existing record for App.rp; grabaParte later
        // uses it to choose between update and insert.
        edita = App.parte.traeParte(App.rp)
        if (App.parte.enviado == "S") {
            binding.toolbar.toolbar.title = getString(R.string.ver_ev_sanitario)
            bindingBotones.btnGrabar.visibility = View.GONE
            bindingBotones.btnEliminar.visibility = View.GONE
            cargaCombos()
        } else {
            bindingBotones.btnGrabar.visibility = View.VISIBLE
            if (edita) {
                binding.toolbar.toolbar.title = getString(R.string.editando_ev_sanitario)
                bindingBotones.btnEliminar.visibility = View.VISIBLE
                cargaCombos()
            } else {
                binding.toolbar.toolbar.title = getString(R.string.nuevo_ev_sanitario)
                bindingBotones.btnEliminar.visibility = View.GONE
                with(titulo) {
                    Utiles.traeControlBloqueo(this, "TEV", binding.txtTipoEvento, binding.tilTipoEvento)
                    Utiles.traeControlBloqueo(this, "DGV", binding.txtDiagnostico, binding.tilDiagnostico)
                    Utiles.traeControlBloqueo(this, "MED", binding.txtMedicacion, binding.tilMedicacion)
                    Utiles.traeControlBloqueo(this, "ACC", binding.txtAccion, binding.tilAccion)
                    Utiles.traeControlBloqueo(this, "RES", binding.txtResponsable, binding.tilResponsable)
                }
            }
        }
        // An empty stored date falls back to today's date from formatoDDMMYYYY.
        binding.txtFecha.setText(App.parte.fecha.ifEmpty { Utiles.formatoDDMMYYYY() })

        // A stored score such as "4.0" is parsed twice, once for the label via sacaDecimales and
        // once for the slider; with no score the slider rests at 3 and grabaScore is reset, so a
        // save stores "0" unless grabaScore is set again.
        if (App.parte.score.isNotEmpty()) {
            bindingScore.lblScore.text = String.format("Score %s", Utiles.sacaDecimales(App.parte.score.toDouble()))
            bindingScore.sliScore.value = App.parte.score.toFloat()
        } else {
            bindingScore.sliScore.value = 3F
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }
        binding.txtObservacion.setText(App.parte.observacion)
    }

    /**
     * Selects each field's stored id within its lookup list.
     */
    private fun cargaCombos() {
        Utiles.posicionaItem(binding.tilTipoEvento, binding.txtTipoEvento, App.parte.idTipoEvento, tipoEvento)
        Utiles.posicionaItem(binding.tilDiagnostico, binding.txtDiagnostico, App.parte.idDiagnosticoVarios, diagnosticos)
        Utiles.posicionaItem(binding.tilMedicacion, binding.txtMedicacion, App.parte.idMedicacion, medicaciones)
        Utiles.posicionaItem(binding.tilAccion, binding.txtAccion, App.parte.idAccion, acciones)
        Utiles.posicionaItem(binding.tilResponsable, binding.txtResponsable, App.parte.idResponsable, responsables)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.txtFecha -> cambiarFecha()
            bindingBotones.btnGrabar -> grabarEvSanitario()
            bindingBotones.btnEliminar -> eliminarParte()
        }
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun grabarEvSanitario() {
        // An empty date field keeps the record's previous date; the date is set before
        // existeParteRPXFecha is called, so that check runs with the date on screen.
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty { App.parte.fecha }

        if (App.parte.existeParteRPXFecha()) {
            Toast.makeText(this, getString(R.string.existe_registro), Toast.LENGTH_SHORT).show()
            return
        }

        // Saving is blocked only when both event type and diagnosis are unselected; either one
        // alone is enough.
        if (binding.tilTipoEvento.tag == null && binding.tilDiagnostico.tag == null) {
            Toast.makeText(this, getString(R.string.seleccionar_tipo_de_evento_y_diagnostico), Toast.LENGTH_SHORT).show()
            return
        }

        // The slider value is stored as text, e.g. 3.5f becomes "3.5"; without grabaScore the
        // score is "0".
        App.parte.score = if (App.grabaScore) {
            bindingScore.sliScore.value.toString()
        } else {
            "0"
        }

        App.parte.idTipoEvento = Utiles.obtenerId(binding.tilTipoEvento)
        App.parte.idDiagnosticoVarios = Utiles.obtenerId(binding.tilDiagnostico)
        App.parte.idMedicacion = Utiles.obtenerId(binding.tilMedicacion)
        App.parte.idAccion = Utiles.obtenerId(binding.tilAccion)
        App.parte.idResponsable = Utiles.obtenerId(binding.tilResponsable)

        // Clearing the observation text does not erase the stored observation, because empty text
        // keeps the old value.
        App.parte.observacion = binding.txtObservacion.text.toString().ifEmpty { App.parte.observacion }

        // vieneDeTactos comes from the base class; origin "T" marks records saved from that path.
        if (vieneDeTactos) {
            App.parte.origen = "T"
        }

        App.parte.grabaParte(edita)
        Utiles.beepGrabar()
        Utiles.vibrar()
        if (vuelveATactos) {
            setResult(RESULT_OK)
            finish()
        } else {
            // Resets for the next RP: hides controls, refocuses the RP field, clears the five
            // fields, and zeroes idParte so the next lookup shows the record chooser.
            binding.cvControles.visibility = View.GONE
            binding.lyCabecera.txtRP.requestFocus()
            binding.lyCabecera.txtRP.selectAll()
            Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
            Utiles.snackbarOK(this, getString(R.string.grabado_ok))
            limpiarCombos()
            idParte = 0
            App.grabaScore = false
        }
    }

    /**
     * Pairs each text field with its layout so Utiles.limpiarCombos can clear both the text and
     * the layout.
     */
    fun limpiarCombos() {
        val campos = listOf(
            Pair(binding.txtTipoEvento, binding.tilTipoEvento),
            Pair(binding.txtDiagnostico, binding.tilDiagnostico),
            Pair(binding.txtMedicacion, binding.tilMedicacion),
            Pair(binding.txtAccion, binding.tilAccion),
            Pair(binding.txtResponsable, binding.tilResponsable)
        )
        Utiles.limpiarCombos(campos)
    }

    /**
     * After a delete the controls are hidden again until another record is loaded.
     */
    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

    override fun resultBloqueo(tipo: String,item: ListaGenerica) {
        // The code is matched case-insensitively, so "med" selects the medication fields; an
        // unknown code returns without changing anything, and the original code is still what
        // reaches preparaControlBloqueo.
        val (txt, til) = when (tipo.uppercase()) {
            "TEV" -> Pair(binding.txtTipoEvento, binding.tilTipoEvento)
            "DGV" -> Pair(binding.txtDiagnostico, binding.tilDiagnostico)
            "MED" -> Pair(binding.txtMedicacion, binding.tilMedicacion)
            "ACC" -> Pair(binding.txtAccion, binding.tilAccion)
            "RES" -> Pair(binding.txtResponsable, binding.tilResponsable)
            else -> return
        }
        Utiles.preparaControlBloqueo(edita,titulo,tipo,item,txt, til)
        binding.lyCabecera.txtRP.clearFocus()
    }

}
