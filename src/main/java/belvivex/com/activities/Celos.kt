/*
 * Screen for recording or editing a "CEL" parte for an animal found by its RP in the header.
 * onCreate wires the listeners and pickers and fills four lookup lists. buscaRP resolves the RP
 * through App.libreta, then either loads a known parte or opens partesDialog, whose choice arrives
 * in onParteSelected. cargarParte copies App.parte into the controls and sets edita, and
 * grabarCelo copies the controls back and saves. State is shared through App globals (parte, rp,
 * grabaScore) and inherited fields such as edita, idParte, titulo and the lookup lists.
 */
package belvivex.com.activities

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu
import belvivex.com.R
import belvivex.com.databinding.ActivityCelosBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles
import java.util.Calendar

class Celos : PartesBaseActivity<ActivityCelosBinding>(), View.OnClickListener {

    /**
     * Built once in onCreate with the current hour and minute, so it exists before any tap on
     * txtHora.
     */
    private lateinit var dpdHora: TimePickerDialog

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityCelosBinding.inflate(inflater)

    override fun getCabecera(): LayoutCabecerapartesBinding = binding.lyCabecera

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.toolbar)

        // The popup adds only item ids 1 and 2, mapped to the codes "MED" and "RES". It launches
        // DatosVarios through requestDatos with that code as the "tipo" extra.
        binding.lyCabecera.menu.setOnClickListener { view ->
            PopupMenu(this, view).apply {
                menu.add(0, 1, 0, R.string.nuevo_medicamento)
                menu.add(0, 2, 0, R.string.nuevo_responsable)

                setOnMenuItemClickListener { item ->
                    val tipo = when (item.itemId) {
                        1 -> "MED"
                        2 -> "RES"
                        else -> ""
                    }
                    requestDatos.launch(
                        Intent(this@Celos, DatosVarios::class.java).apply {
                            putExtra("tipo", tipo)
                        }
                    )
                    true
                }
                show()
            }
        }

        listOf(bindingBotones.btnEliminar, bindingBotones.btnGrabar, binding.txtFecha, binding.txtHora)
            .forEach { it.setOnClickListener(this) }

        // The controls stay hidden until cargarParte shows them, and saving or deleting hides them
        // again.
        binding.cvControles.visibility = View.GONE
        // Setting isFocusable to false after this leaves the field unfocusable, so a tap reaches
        // the click listener and opens the picker instead of the keyboard.
        binding.txtFecha.isFocusableInTouchMode = true
        binding.txtFecha.isFocusable = false

        binding.txtHora.isFocusableInTouchMode = true
        binding.txtHora.isFocusable = false

        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)
        val c = Calendar.getInstance()

        // The time is written without zero padding: picking 09:05 gives "9:5".
        dpdHora = TimePickerDialog(
            this,
            { _, selectedHour, selectedMinute ->
                binding.txtHora.setText("$selectedHour:$selectedMinute")
            },
            c[Calendar.HOUR_OF_DAY],
            c[Calendar.MINUTE],
            true
        )

        cargarTablas()

        // Each filter receives its type code and its list, and the chosen item comes back through
        // requestBloqueo into resultBloqueo.
        binding.txtResponsable.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilResponsable,
                "RES",
                responsables,
                requestBloqueo
            )
        }
        binding.txtMotivoNoServicio.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilMotivoNoServicio,
                "MNS",
                motivoNoServicio,
                requestBloqueo
            )
        }

        binding.txtMedicacion.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilMedicacion,
                "MED",
                medicaciones,
                requestBloqueo
            )
        }

        binding.txtAccion.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilAccion,
                "ACC",
                acciones,
                requestBloqueo
            )
        }
    }

    /**
     * addAll appends, so running this a second time on the same lists would duplicate every entry.
     */
    override fun cargarTablas() {
        responsables.addAll(App.tablas.traeTabla("RES"))
        motivoNoServicio.addAll(App.tablas.traeTabla("MNS"))
        medicaciones.addAll(App.tablas.traeTabla("MED"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
    }

    override fun buscaRP() {

        // A true result means the RP was found and App.libreta now holds its data for the header
        // fields below.
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), false, false)) {
            binding.lyCabecera.apply {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }

            // A new Parte replaces any previous one on each successful lookup, so no values from
            // the last animal carry over.
            App.parte = Parte("CEL")

            // When idParte is positive, that parte is opened at once. Otherwise partesDialog lets
            // the user choose, and the choice returns through onParteSelected.
            if (idParte > 0) {
                App.parte.id = idParte
                cargarParte()
                binding.lyCabecera.txtRP.requestFocus()
                binding.lyCabecera.txtRP.selectAll()
                Utiles.beep()
            } else
                partesDialog()
        } else {
            // For an unknown RP, the RP and fields are cleared, and the user is offered to
            // register the trimmed text as a new RP in DatosVarios.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            Utiles.showDialogAgregar(this) { _, _ ->
                startActivity(
                    Intent(this, DatosVarios::class.java).apply {
                        putExtra("tipo", "RP")
                        putExtra(
                            "rpnuevo",
                            binding.lyCabecera.txtRP.text.toString().trim())
                    })
            }
        }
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
            binding.tilResponsable,
            binding.tilMotivoNoServicio,
            binding.tilMedicacion,
            binding.tilAccion
        )

        // edita takes the result of traeParte for App.rp. It decides the title, which buttons
        // show, how the combos are filled and what grabaParte receives.
        edita = App.parte.traeParte(App.rp)

        // Un parte ya enviado ("S") solo se puede ver
        binding.toolbar.toolbar.title = when {
            App.parte.enviado == "S" -> getString(R.string.ver_celo)
            edita -> getString(R.string.editando_celo)
            else -> getString(R.string.nuevo_celo)
        }

        bindingBotones.btnGrabar.visibility =
            if (App.parte.enviado == "S") View.GONE else View.VISIBLE

        // Delete appears only for a parte that was loaded for editing and not yet sent.
        bindingBotones.btnEliminar.visibility =
            if (App.parte.enviado != "S" && edita)
                View.VISIBLE
            else
                View.GONE

        // For a new unsent parte, each combo starts from the value stored under titulo and its
        // type code. For a sent or existing parte, cargaCombos selects the saved ids.
        if (App.parte.enviado != "S" && !edita) {
            Utiles.traeControlBloqueo(
                titulo, "RES", binding.txtResponsable, binding.tilResponsable
            )
            Utiles.traeControlBloqueo(
                titulo,
                "MNS",
                binding.txtMotivoNoServicio,
                binding.tilMotivoNoServicio
            )
            Utiles.traeControlBloqueo(
                titulo, "MED", binding.txtMedicacion, binding.tilMedicacion
            )
            Utiles.traeControlBloqueo(
                titulo, "ACC", binding.txtAccion, binding.tilAccion
            )
        } else
            cargaCombos()

        // An empty stored date falls back to today's date.
        binding.txtFecha.setText(
            App.parte.fecha.ifEmpty { Utiles.formatoDDMMYYYY() }
        )

        // The score is kept as a string. For example, "3.5" puts the slider at 3.5 and shows the
        // label via sacaDecimales. A non-numeric string would throw here.
        if (App.parte.score.isNotEmpty()) {
            bindingScore.lblScore.text =
                String.format("Score %s", Utiles.sacaDecimales(App.parte.score.toDouble()))
            bindingScore.sliScore.value = App.parte.score.toFloat()
        } else {
            // With no stored score, the slider sits at 3 and grabaScore is cleared, so saving
            // without other changes to grabaScore writes "0".
            bindingScore.sliScore.value = 3f
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }

        binding.txtHora.setText(App.parte.hora)
        binding.txtObservacion.setText(App.parte.observacion)
    }

    private fun cargaCombos() {
        Utiles.posicionaItem(
            binding.tilResponsable, binding.txtResponsable,
            App.parte.idResponsable, responsables
        )
        Utiles.posicionaItem(
            binding.tilMotivoNoServicio, binding.txtMotivoNoServicio,
            App.parte.idMotivoNoServ, motivoNoServicio
        )
        Utiles.posicionaItem(
            binding.tilMedicacion, binding.txtMedicacion,
            App.parte.idMedicacion, medicaciones
        )
        Utiles.posicionaItem(
            binding.tilAccion, binding.txtAccion, App.parte.idAccion, acciones
        )
    }

    override fun onClick(v: View) {
        when (v) {
            binding.txtFecha -> {
                cambiarFecha()
            }

            binding.txtHora -> {
                cambiarHora()
            }

            bindingBotones.btnGrabar -> {
                grabarCelo()
            }

            bindingBotones.btnEliminar -> {
                eliminarParte()
            }
        }
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun cambiarHora() {
        dpdHora.show()
    }

    private fun grabarCelo() {

        // Empty date text keeps the previous date; the same keep-if-empty rule applies to hora and
        // observacion below.
        App.parte.fecha = binding.txtFecha.text.toString().ifEmpty { null } ?: App.parte.fecha

        // The duplicate check runs before any other field is copied, so a rejected save leaves the
        // rest of App.parte untouched.
        if (App.parte.existeParteRPXFecha()) {
            Utiles.snackbarError(this, getString(R.string.existe_registro))
            return
        }

        // The slider value is stored only when App.grabaScore is true; otherwise the score is
        // saved as "0".
        App.parte.score = if (App.grabaScore) bindingScore.sliScore.value.toString() else "0"

        if (binding.txtHora.text.toString().isNotEmpty())
            App.parte.hora = binding.txtHora.text.toString()

        App.parte.apply {
            idResponsable = Utiles.obtenerId(binding.tilResponsable)
            idMotivoNoServ = Utiles.obtenerId(binding.tilMotivoNoServicio)
            idMedicacion = Utiles.obtenerId(binding.tilMedicacion)
            idAccion = Utiles.obtenerId(binding.tilAccion)
            observacion = binding.txtObservacion.text.toString().ifEmpty { null } ?: observacion
        }

        // When vieneDeTactos is set, the parte is marked with origin "T".
        if (vieneDeTactos)
            App.parte.origen = "T"

        // edita is passed along, so the save knows whether this parte was loaded as an existing
        // record.
        App.parte.grabaParte(edita)

        binding.cvControles.visibility = View.GONE
        binding.lyCabecera.txtRP.requestFocus()
        binding.lyCabecera.txtRP.selectAll()
        Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
        Utiles.snackbarOK(this, getString(R.string.grabado_ok))
        Utiles.beepGrabar()
        Utiles.vibrar()

        // The form is reset, and idParte returns to 0 so the next buscaRP opens the selection
        // dialog instead of a fixed parte.
        limpiarCombos()
        idParte = 0
        App.grabaScore = false
    }

    fun limpiarCombos() {
        Utiles.limpiarCombos(
            listOf(
                binding.txtResponsable to binding.tilResponsable,
                binding.txtMotivoNoServicio to binding.tilMotivoNoServicio,
                binding.txtMedicacion to binding.tilMedicacion,
                binding.txtAccion to binding.tilAccion
            )
        )
    }

    override fun onParteEliminado() {
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        // The type is uppercased before matching, so "med" selects the medication pair. Any
        // unknown type returns without changing anything.
        val (autoComplete, textInputLayout) = when (tipo.uppercase()) {
            "ACC" -> binding.txtAccion to binding.tilAccion
            "MED" -> binding.txtMedicacion to binding.tilMedicacion
            "MNS" -> binding.txtMotivoNoServicio to binding.tilMotivoNoServicio
            "RES" -> binding.txtResponsable to binding.tilResponsable
            else -> return
        }
        Utiles.preparaControlBloqueo(
            edita,
            titulo,
            tipo,
            item,
            autoComplete,
            textInputLayout
        )
        // Focus is cleared from the RP field after a filter result so that field is not left
        // active.
        binding.lyCabecera.txtRP.clearFocus()
    }
}
