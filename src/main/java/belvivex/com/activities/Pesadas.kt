/*
 * Records a weighing entry (height, weight, score, lot, medication, action and notes) for one
 * animal identified by its RP. buscaRP looks up the RP typed in the header, fills the header,
 * creates a fresh "PES" part in App.parte, and then either loads the requested part directly or
 * lets the user pick one, which ends in cargarParte. cargarParte reveals the form and chooses one
 * of three modes: sent parts are view only, existing parts can be edited, and new parts take lock
 * defaults. grabarParte validates the form, copies it into App.parte, saves it and resets the
 * screen for the next animal. edita, idParte, titulo and the three lookup lists are not declared
 * here, and this class reads and writes them as state shared with the surrounding flow.
 */
package belvivex.com.activities

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import java.util.Locale

import belvivex.com.R
import belvivex.com.databinding.ActivityPesadasBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.DigitsKeyListener
import belvivex.com.utils.Utiles

/**
 * Handles clicks for the date field and for the save and delete buttons itself, through onClick.
 */
class Pesadas : PartesBaseActivity<ActivityPesadasBinding>(), View.OnClickListener {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityPesadasBinding {
        return ActivityPesadasBinding.inflate(inflater)
    }

    /**
     * Exposes the header layout, which holds the RP field, the animal details and the menu button.
     */
    override fun getCabecera(): LayoutCabecerapartesBinding {
        return binding.lyCabecera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbar.toolbar)
        val pesadas: Context = this
        // Menú del botón en la cabecera
        binding.lyCabecera.menu.setOnClickListener { view: View ->
            val popup = PopupMenu(
                pesadas,
                view
            )
            // The menu has a single item, and its listener does not check the item id: any
            // selection launches DatosVarios with tipo "MED" through requestDatos.
            popup.menu.add(0, 1, 0, R.string.nuevo_medicamento)
            popup.setOnMenuItemClickListener {
                val i = Intent(pesadas, DatosVarios::class.java)
                i.putExtra("tipo", "MED")
                requestDatos.launch(i)
                true
            }
            popup.show()
        }
        // These three views all share onClick below, which tells them apart by identity.
        listOf(
            bindingBotones.btnEliminar,
            bindingBotones.btnGrabar,
            binding.txtFecha
        ).forEach {
            it.setOnClickListener(this)
        }
        // The form stays hidden until cargarParte loads a part.
        binding.cvControles.visibility = View.GONE
        binding.txtFecha.isFocusableInTouchMode = true
        // The date field cannot be typed into; a tap reaches onClick, which opens the picker
        // created on the next line.
        binding.txtFecha.focusable = View.NOT_FOCUSABLE
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)
        binding.txtAltura.keyListener = DigitsKeyListener()
        // Phone input type brings up a numeric keypad, while DigitsKeyListener controls which
        // characters are accepted.
        binding.txtAltura.setRawInputType(InputType.TYPE_CLASS_PHONE)

        binding.txtAltura.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Shows the typed height divided by 100 as a hint, so typing 152 shows 1.52; an empty
            // field clears the hint.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    binding.txtInfo.setText(String.format("%s", binding.txtAltura.text.toString().toFloat() / 100))
                } else {
                    binding.txtInfo.setText("")
                }
            }
        })

        binding.txtPeso.keyListener = DigitsKeyListener()
        binding.txtPeso.setRawInputType(InputType.TYPE_CLASS_PHONE)
        // The lookup lists have to be filled before the filter pickers below can use them. addAll
        // appends, so calling this again would add duplicate entries.
        cargarTablas()
        // Each field opens a filter for its table code, and the chosen item comes back through
        // resultBloqueo.
        binding.txtLoteDestino.setOnClickListener {
            Utiles.abrirFiltro(binding.tilLoteDestino, "LOT", loteDestino, requestBloqueo)
        }
        binding.txtMedicacion.setOnClickListener {
            Utiles.abrirFiltro(binding.tilMedicacion, "MED", medicaciones, requestBloqueo)
        }
        binding.txtAccion.setOnClickListener {
            Utiles.abrirFiltro(binding.tilAccion, "ACC", acciones, requestBloqueo)
        }
    }

    override fun cargarTablas() {
        loteDestino.addAll(App.tablas.traeTabla("LOT"))
        medicaciones.addAll(App.tablas.traeTabla("MED"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
    }

    override fun buscaRP() {
        // When the lookup succeeds, App.libreta supplies the values shown in the header.
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), false, false)) {
            binding.lyCabecera.apply {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }
            // Every successful lookup starts from a new "PES" part before anything is loaded into
            // it.
            App.parte = Parte("PES")
            // A positive idParte means a specific part was requested, so it is loaded directly and
            // the RP text is selected for the next scan. Otherwise partesDialog lets the user
            // choose, and that choice leads to onParteSelected.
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
            // For an unknown RP, App.rp and the fields are cleared, and the dialog offers to
            // register the trimmed RP through DatosVarios with tipo "RP".
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            val pesadas = this
            Utiles.showDialogAgregar(this) { di: DialogInterface?, i: Int ->
                val intent = Intent(
                    pesadas,
                    DatosVarios::class.java
                )
                intent.putExtra("tipo", "RP")
                intent.putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                pesadas.startActivity(intent)
            }
        }
        // This runs in both branches, so the suggestion list and the keyboard are always dismissed
        // after a lookup.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onParteSelected() {
        cargarParte()
        Utiles.beep()
    }

    private fun cargarParte() {
        binding.cvControles.visibility = View.VISIBLE
        Utiles.setEndIconNone(binding.tilLoteDestino, binding.tilMedicacion, binding.tilAccion)
        // The boolean result becomes edita, which later picks the edit mode here and is passed to
        // grabaParte and preparaControlBloqueo.
        edita = App.parte.traeParte(App.rp)
        // A part with enviado "S" is shown read only, with both buttons hidden and its stored
        // combos positioned.
        if (App.parte.enviado == "S") {
            binding.toolbar.toolbar.title = getString(R.string.ver_pesada)
            bindingBotones.btnGrabar.visibility = View.GONE
            bindingBotones.btnEliminar.visibility = View.GONE
            cargaCombos()
        } else {
            bindingBotones.btnGrabar.visibility = View.VISIBLE
            if (edita) {
                binding.toolbar.toolbar.title = getString(R.string.editando_pesada)
                bindingBotones.btnEliminar.visibility = View.VISIBLE
                cargaCombos()
            } else {
                binding.toolbar.toolbar.title = getString(R.string.nueva_pesada)
                bindingBotones.btnEliminar.visibility = View.GONE
                // A new part fills each combo from the lock settings for this titulo and table
                // code, instead of from stored ids.
                Utiles.traeControlBloqueo(titulo, "LOT", binding.txtLoteDestino, binding.tilLoteDestino)
                Utiles.traeControlBloqueo(titulo, "MED", binding.txtMedicacion, binding.tilMedicacion)
                Utiles.traeControlBloqueo(titulo, "ACC", binding.txtAccion, binding.tilAccion)
            }
        }
        // An empty stored date falls back to today's date.
        binding.txtFecha.setText(if (App.parte.fecha.isEmpty()) Utiles.formatoDDMMYYYY() else App.parte.fecha)
        // A stored score is shown on the label and the slider. Otherwise the slider resets to 3
        // and grabaScore is set to false, so an untouched slider saves "0".
        if (App.parte.score.isNotEmpty()) {
            bindingScore.lblScore.text = String.format("Score %s",
                    Utiles.sacaDecimales(App.parte.score.toDouble()))
            bindingScore.sliScore.value = App.parte.score.toFloat()
        } else {
            bindingScore.sliScore.value = 3F
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }
        if (Utiles.esNumerico(App.parte.altura)) {
            // The stored height is shown multiplied by 100 with no decimals, so a stored "1.52"
            // displays as 152.
            binding.txtAltura.setText(Utiles.formatearNumero(App.parte.altura.toFloat() * 100, 0))
            binding.txtInfo.setText(String.format("%s", binding.txtAltura.text.toString().toFloat() / 100))
        } else {
            binding.txtAltura.setText("")
            binding.txtInfo.setText("")
        }
        binding.txtPeso.setText(App.parte.peso)
        binding.txtObservacion.setText(App.parte.observacion)
    }

    private fun cargaCombos() {
        Utiles.posicionaItem(binding.tilLoteDestino, binding.txtLoteDestino, App.parte.idLote, loteDestino)
        Utiles.posicionaItem(binding.tilMedicacion, binding.txtMedicacion, App.parte.idMedicacion, medicaciones)
        Utiles.posicionaItem(binding.tilAccion, binding.txtAccion, App.parte.idAccion, acciones)
    }

    override fun onClick(v: View) {
        // Views are compared by reference against the three views registered in onCreate; any
        // other view is ignored.
        if (v === binding.txtFecha) {
            cambiarFecha()
        } else if (v === bindingBotones.btnGrabar) {
            grabarParte()
        } else if (v === bindingBotones.btnEliminar) {
            eliminarParte()
        }
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun grabarParte() {
        // An empty date field keeps the date the part already had.
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty { null } ?: App.parte.fecha
        // The duplicate check runs after the date is updated, so it uses the date shown on screen.
        // A match stops the save with a toast.
        if (App.parte.existeParteRPXFecha()) {
            Toast.makeText(this, R.string.existe_registro, Toast.LENGTH_SHORT).show()
            return
        }
        // At least one of height or weight must be entered.
        if (binding.txtAltura.text.toString().isEmpty() && binding.txtPeso.text.toString().isEmpty()) {
            Toast.makeText(this,
                    R.string.debe_ingresar_un_valor_en_altura_o_peso,
                    Toast.LENGTH_SHORT).show()
            return
        }
        // The slider value is only saved if grabaScore is true; otherwise the score is stored as
        // "0".
        App.parte.score = if (App.grabaScore) bindingScore.sliScore.value.toString() else "0"
        App.parte.idLote = Utiles.obtenerId(binding.tilLoteDestino)
        App.parte.idMedicacion = Utiles.obtenerId(binding.tilMedicacion)
        App.parte.idAccion = Utiles.obtenerId(binding.tilAccion)
        // The typed height is stored divided by 100, so 152 becomes "1.52". An empty field clears
        // the stored height.
        App.parte.altura =
            if (binding.txtAltura.text.toString().isNotEmpty())
                (binding.txtAltura.text.toString().toFloat() / 100).toString()
            else ""
        // Unlike height, an empty weight keeps the previous value.
        if (binding.txtPeso.text.toString().isNotEmpty()) {
            App.parte.peso = binding.txtPeso.text.toString()
        }
        App.parte.observacion =
            binding.txtObservacion.text.toString().ifEmpty { null } ?: App.parte.observacion
        // Parts opened from tactos are marked with origin "T".
        if (vieneDeTactos) {
            App.parte.origen = "T"
        }
        App.parte.grabaParte(edita)
        // After saving, the form is hidden and focus returns to the RP field for the next animal.
        // Resetting idParte to 0 makes the next lookup go through the selection dialog, and
        // grabaScore is reset.
        binding.cvControles.visibility = View.GONE
        binding.lyCabecera.txtRP.requestFocus()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
        Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
        Utiles.snackbarOK(this, getString(R.string.grabado_ok))
        Utiles.beepGrabar()
        Utiles.vibrar()
        limpiarCombos()
        idParte = 0
        App.grabaScore = false
    }

    /**
     * Pairs each combo's text field with its layout so Utiles can clear both.
     */
    fun limpiarCombos() {
        val campos = listOf(
            Pair(binding.txtLoteDestino, binding.tilLoteDestino),
            Pair(binding.txtMedicacion, binding.tilMedicacion),
            Pair(binding.txtAccion, binding.tilAccion)
        )
        Utiles.limpiarCombos(campos)
    }

    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

//Respuesta al activity de bloqueos
    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        // The type is compared in uppercase, so "lot" also matches. Unknown types return without
        // changing anything.
        val campos = when (tipo.uppercase(Locale.ROOT)) {
            "LOT" -> Pair(binding.txtLoteDestino, binding.tilLoteDestino)
            "MED" -> Pair(binding.txtMedicacion, binding.tilMedicacion)
            "ACC" -> Pair(binding.txtAccion, binding.tilAccion)
            else -> return // Termina si no coincide con ninguno
        }
        // Applies the chosen item to the matching combo, taking edit mode and titulo into account;
        // RP focus is then cleared.
        Utiles.preparaControlBloqueo(edita, titulo, tipo, item, campos.first, campos.second)
        binding.lyCabecera.txtRP.clearFocus()
    }
}
