/*
 * Runs the screen for recording a discard part ("DES") for one animal, found by the RP code typed
 * in the shared header. buscaRP looks the RP up in App.libreta, fills the header and puts a fresh
 * Parte in App.parte. It then loads the part chosen earlier by idParte, or shows partesDialog.
 * cargarParte fills the form and picks read-only, edit or new mode. grabarParte checks the input,
 * writes it into App.parte and resets the screen for the next RP. App.parte, App.rp,
 * App.grabaScore, edita and idParte are shared between these steps, so cargarParte only makes
 * sense once buscaRP has replaced App.parte.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import belvivex.com.R
import belvivex.com.databinding.ActivityDescartesBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles

class Descartes : PartesBaseActivity<ActivityDescartesBinding>(), View.OnClickListener {
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityDescartesBinding {
        return ActivityDescartesBinding.inflate(inflater)
    }

    override fun getCabecera(): LayoutCabecerapartesBinding {
        return binding.lyCabecera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.toolbar)
        binding.lyCabecera.menu.setOnClickListener { view ->
            val popup = PopupMenu(this@Descartes, view)
            // The popup has a single item, so the click listener does not check which item was
            // picked and always opens DatosVarios to add a responsible person.
            popup.menu.add(0, 1, 0, R.string.nuevo_responsable)

            popup.setOnMenuItemClickListener {
                val intent = Intent(this@Descartes, DatosVarios::class.java)
                intent.putExtra("tipo", "RES")
                requestDatos.launch(intent)
                true
            }

            popup.show()
        }

        // These three views share the one onClick below, which tells them apart by the view
        // instance.
        for (view in listOf(
            bindingBotones.btnEliminar,
            bindingBotones.btnGrabar,
            binding.txtFecha
        )) {
            view.setOnClickListener(this)
        }

        // The form stays hidden until cargarParte shows it for a loaded part.
        binding.cvControles.visibility = View.GONE

        binding.txtFecha.isFocusableInTouchMode = true
        // Setting isFocusable to false after isFocusableInTouchMode leaves the date field
        // unfocusable, so no keyboard appears and a tap reaches onClick, which opens the date
        // picker.
        binding.txtFecha.isFocusable = false
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)
        // The three lists are filled here, before any of the filter listeners below can open them.
        cargarTablas()

        // Each filter passes a table code and its list, and resultBloqueo handles the same three
        // codes ("RES", "TDE", "MDE").
        binding.txtResponsable.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilResponsable,
                "RES",
                responsables,
                requestBloqueo
            )
        }
        binding.txtTipoDescarte.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilTipoDescarte,
                "TDE",
                tipoDescarte,
                requestBloqueo
            )
        }
        binding.txtMotivoDescarte.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilMotivoDescarte,
                "MDE",
                motivoDescarte,
                requestBloqueo
            )
        }
    }

    override fun cargarTablas() {
        // addAll appends each table's rows to the lists that the filters and cargaCombos search.
        responsables.addAll(App.tablas.traeTabla("RES"))
        tipoDescarte.addAll(App.tablas.traeTabla("TDE"))
        motivoDescarte.addAll(App.tablas.traeTabla("MDE"))
    }

    override fun buscaRP() {
        // The RP is searched with the text exactly as typed. When it is found, the header is
        // refilled from the values App.libreta then holds.
        if (App.libreta.traeRPxID(
                binding.lyCabecera.txtRP.text.toString(),
                false,
                false
            )
        ) {
            val lc = binding.lyCabecera

            lc.txtRP.setText(App.libreta.rp)
            lc.txtTipoAnimal.setText(App.libreta.tipo)
            lc.txtEdad.setText(App.libreta.edad)
            lc.txtLote.setText(App.libreta.numerolote)
            lc.txtIndicacion.setText(App.libreta.indicacion)

            // A new "DES" part replaces whatever App.parte held before, so nothing from the
            // previous animal is carried over.
            App.parte = Parte("DES")
            // An idParte above zero means a specific part was already chosen, so it is loaded
            // directly and the beep confirms it.
            if (idParte > 0) { //viene por parte seleccionada
                App.parte.id = idParte
                cargarParte()
                binding.lyCabecera.txtRP.requestFocus()
                binding.lyCabecera.txtRP.selectAll()
                Utiles.beep()
            } else { //viene por rp enviada en el cuadro
                partesDialog()
            }
        } else {
            // When the RP is not found, App.rp and the fields are cleared, and the dialog offers
            // to add the trimmed RP as "rpnuevo" through DatosVarios.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            Utiles.showDialogAgregar(this) { _, _ ->
                val intent = Intent(this@Descartes, DatosVarios::class.java)
                intent.putExtra("tipo", "RP")
                intent.putExtra(
                    "rpnuevo",
                    binding.lyCabecera.txtRP.text.toString().trim()
                )
                startActivity(intent)
            }
        }
        // This runs on both branches, so the suggestion list and keyboard close whether or not the
        // RP was found.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onParteSelected() {
        cargarParte()
        Utiles.beep()
    }

    /**
     * edita takes the result of traeParte for App.rp. A part with enviado "S" is shown read-only
     * without save or delete. An existing part can be edited and deleted. A new part gets each
     * field's preset through traeControlBloqueo.
     */
    private fun cargarParte() {
        binding.cvControles.visibility = View.VISIBLE
        Utiles.setEndIconNone(
            binding.tilResponsable,
            binding.tilTipoDescarte,
            binding.tilMotivoDescarte,
        )
        edita = App.parte.traeParte(App.rp)
        if (App.parte.enviado == "S") {//ver
            binding.toolbar.toolbar.title = getString(R.string.ver_descarte)
            bindingBotones.btnGrabar.visibility = View.GONE
            bindingBotones.btnEliminar.visibility = View.GONE
            cargaCombos()
        } else {
            bindingBotones.btnGrabar.visibility = View.VISIBLE
            if (edita) {// Editar
                binding.toolbar.toolbar.title = getString(R.string.editando_descarte)
                bindingBotones.btnEliminar.visibility = View.VISIBLE
                cargaCombos()
            } else {// nuevo
                binding.toolbar.toolbar.title = getString(R.string.nuevo_descarte)
                bindingBotones.btnEliminar.visibility = View.GONE
                Utiles.traeControlBloqueo(
                    titulo,
                    "RES",
                    binding.txtResponsable,
                    binding.tilResponsable)
                Utiles.traeControlBloqueo(
                    titulo,
                    "TDE",
                    binding.txtTipoDescarte,
                    binding.tilTipoDescarte)
                Utiles.traeControlBloqueo(
                    titulo,
                    "MDE",
                    binding.txtMotivoDescarte,
                    binding.tilMotivoDescarte)
            }
        }
        // An empty stored date falls back to today's date in DDMMYYYY form.
        binding.txtFecha.setText(if (App.parte.fecha.isEmpty()) Utiles.formatoDDMMYYYY() else App.parte.fecha)
        // A stored score sets both the label and the slider. Without one, the slider rests at 3.0
        // and App.grabaScore is reset, so grabarParte saves "0" unless grabaScore becomes true.
        if (App.parte.score.length > 0) {
            bindingScore.lblScore.text = String.format(
                "Score %s", Utiles.sacaDecimales(
                    App.parte.score.toDouble()
                )
            )
            bindingScore.sliScore.value = App.parte.score.toFloat()
        }
        else {
            bindingScore.sliScore.value = 3.0f
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }
        binding.txtObservacion.setText(App.parte.observacion)
    }

    private fun cargaCombos() {
        // Each combo is positioned on the id saved in the part, searching the matching list.
        Utiles.posicionaItem(
            binding.tilResponsable,
            binding.txtResponsable,
            App.parte.idResponsable,
            responsables,
        )
        Utiles.posicionaItem(
            binding.tilTipoDescarte,
            binding.txtTipoDescarte,
            App.parte.idTipoDescarte,
            tipoDescarte,
        )
        Utiles.posicionaItem(
            binding.tilMotivoDescarte,
            binding.txtMotivoDescarte,
            App.parte.idMotivoDescarte,
            motivoDescarte,
        )
    }

    override fun onClick(v: View) {
        when (v) {
            binding.txtFecha -> cambiarFecha()
            bindingBotones.btnGrabar -> grabarParte()
            bindingBotones.btnEliminar -> eliminarParte()
        }
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun grabarParte() {
        // Empty text gives null, so the part keeps its current date instead of storing a blank.
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty {
            null
        } ?: App.parte.fecha
        // The duplicate check for this RP and date runs before any validation and stops the save
        // with a toast.
        if (App.parte.existeParteRPXFecha()) {
            Toast.makeText(this, R.string.existe_registro, Toast.LENGTH_SHORT).show()
            return
        }
        // Only the type and reason tags are required; the responsible field may stay empty.
        if (binding.tilTipoDescarte.tag != null &&
            binding.tilMotivoDescarte.tag != null
        ) {
            App.parte.score =
                if (App.grabaScore) bindingScore.sliScore.value.toString() else "0"
            App.parte.idResponsable =
                Utiles.obtenerId(binding.tilResponsable)
            App.parte.idTipoDescarte =
                Utiles.obtenerId(binding.tilTipoDescarte)
            App.parte.idMotivoDescarte =
                Utiles.obtenerId(binding.tilMotivoDescarte)
            App.parte.observacion =
                binding.txtObservacion.text.toString().ifEmpty {
                    null
                } ?: App.parte.observacion
            if (vieneDeTactos) {
                App.parte.origen = "T"
            }
            // edita tells grabaParte whether to update the existing part or add a new one.
            App.parte.grabaParte(edita)
            binding.cvControles.visibility = View.GONE
            binding.lyCabecera.txtRP.requestFocus()
            binding.lyCabecera.txtRP.selectAll()
            Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
            Utiles.snackbarOK(this, getString(R.string.grabado_ok))
            Utiles.beepGrabar()
            Utiles.vibrar()
            limpiarCombos()
            // Resetting idParte sends the next buscaRP through partesDialog instead of loading the
            // old part again.
            idParte = 0
            App.grabaScore = false
        } else {
            Toast.makeText(
                this, R.string.debe_seleccionar_un_tipo_y_motivo_de_descarte,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /**
     * Each pair is cleared together so that a field's text and its selected item cannot disagree.
     */
    fun limpiarCombos() {
        Utiles.limpiarCombos(
            listOf(
                Pair(binding.txtResponsable, binding.tilResponsable),
                Pair(binding.txtTipoDescarte, binding.tilTipoDescarte),
                Pair(binding.txtMotivoDescarte, binding.tilMotivoDescarte),
            )
        )
    }

    override fun onParteEliminado() {
        // After a delete only the form is hidden; the header keeps the RP.
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        // The code is uppercased before matching, and an unknown code returns without touching any
        // field.
        val (txt, til) = when (tipo.uppercase()) {
            "MDE" -> Pair(binding.txtMotivoDescarte, binding.tilMotivoDescarte)
            "RES" -> Pair(binding.txtResponsable, binding.tilResponsable)
            "TDE" -> Pair(binding.txtTipoDescarte, binding.tilTipoDescarte)
            else -> return
        }
        Utiles.preparaControlBloqueo(
            edita,
            titulo,
            tipo,
            item,
            txt,
            til,
        )
        // Clearing focus from the RP field keeps its suggestion list from reopening after a
        // selection.
        binding.lyCabecera.txtRP.clearFocus()
    }
}
