/*
 * Records a drying entry ("SEC") for one animal, identified by the RP typed in the header. buscaRP
 * looks the RP up in App.libreta and creates a fresh App.parte. It then loads the requested part
 * directly, or opens partesDialog, whose choice arrives through onParteSelected. cargarParte picks
 * one of three modes from the loaded data: sent and read-only, editing, or new. The four filter
 * fields open lists keyed by the table codes TSE, TTV, RES and ACC, and a chosen item comes back
 * through resultBloqueo. grabarSecado validates the form, copies it into the shared App.parte,
 * saves it and resets the screen for the next RP.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import java.util.Locale
import belvivex.com.R
import belvivex.com.databinding.ActivitySecadosBinding
import belvivex.com.databinding.LayoutCabecerapartesBinding
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles

class Secados : PartesBaseActivity<ActivitySecadosBinding>(), View.OnClickListener {

    override fun getCabecera(): LayoutCabecerapartesBinding = binding.lyCabecera

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySecadosBinding {
        return ActivitySecadosBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar(binding.toolbar.toolbar)

        // The popup adds only item ids 1 and 2, so the empty fallback type is never sent. The
        // result of DatosVarios returns through requestDatos rather than startActivity.
        binding.lyCabecera.menu.setOnClickListener { view ->
            val popupMenu = PopupMenu(this, view)
            popupMenu.menu.add(0, 1, 0, R.string.nuevo_medicamento)
            popupMenu.menu.add(0, 2, 0, R.string.nuevo_responsable)
            popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                val tipo = when (item.itemId) {
                    1 -> "MED"  // medicamentos
                    2 -> "RES"  // responsables
                    else -> ""
                }
                val intent = Intent(
                    this@Secados,
                    DatosVarios::class.java
                )
                intent.putExtra("tipo", tipo)
                requestDatos.launch(intent)
                true
            }
            popupMenu.show()
        }

        // Solo escuchar clics de botones y del campo fecha
        val clickables = listOf(
            bindingBotones.btnEliminar,
            bindingBotones.btnGrabar,
            binding.txtFecha
        )
        // Only these three views route through onClick; the filter fields get their own listeners
        // further down.
        clickables.forEach { it.setOnClickListener(this) }

        // The controls card stays hidden until cargarParte shows it, and saving or deleting hides
        // it again.
        binding.cvControles.visibility = View.GONE
        binding.txtFecha.isFocusableInTouchMode = true
        // Setting isFocusable to false last also clears focusability in touch mode, so a tap fires
        // onClick and opens the date picker instead of the keyboard.
        binding.txtFecha.isFocusable = false
        dpdFecha = Utiles.cargarCalendario(this, binding.txtFecha)

        // The tables must be filled before any filter field is tapped, because abrirFiltro and
        // posicionaItem read these same lists.
        cargarTablas()

        // Campos con filtro - abrir filtro al clickear
        binding.txtTipoSecado.setOnClickListener {
            // Each filter passes its table code, and resultBloqueo matches the same four codes to
            // route the chosen item back to the right field.
            Utiles.abrirFiltro(
                binding.tilTipoSecado,
                "TSE",
                tipoSecado,
                this.requestBloqueo
            )
        }
        binding.txtMedicacion.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilMedicacion,
                "TTV",
                medicaciones,
                this.requestBloqueo
            )
        }
        binding.txtResponsable.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilResponsable,
                "RES",
                responsables,
                this.requestBloqueo
            )
        }
        binding.txtAccion.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilAccion,
                "ACC",
                acciones,
                this.requestBloqueo
            )
        }
    }

    override fun cargarTablas() {
        // Entries are appended to the existing lists, not replacing them.
        tipoSecado.addAll(App.tablas.traeTabla("TSE"))
        medicaciones.addAll(App.tablas.traeTabla("TTV"))
        responsables.addAll(App.tablas.traeTabla("RES"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
    }

    override fun buscaRP() {
        // On success App.libreta holds the matched animal, and its fields are copied into the
        // header.
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), false, false)) {

            // Carga cabecera del RP
            binding.lyCabecera.apply {
                txtRP.setText(App.libreta.rp)
                txtTipoAnimal.setText(App.libreta.tipo)
                txtEdad.setText(App.libreta.edad)
                txtLote.setText(App.libreta.numerolote)
                txtIndicacion.setText(App.libreta.indicacion)
            }

            // A new Parte is created on every lookup. A positive idParte means a specific part was
            // requested, so it loads at once and the RP is reselected for the next scan; otherwise
            // the user chooses in partesDialog.
            App.parte = Parte("SEC")
            if (this.idParte > 0) {
                App.parte.id = this.idParte
                cargarParte()
                binding.lyCabecera.txtRP.apply {
                    requestFocus()
                    selectAll()
                }
                Utiles.beep()
            } else
                partesDialog()
        } else {
            // When the RP is unknown, the RP and fields are cleared and the user is offered to
            // register it. The trimmed text is passed as "rpnuevo" through a plain startActivity,
            // so no result is handled here.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
            Utiles.showDialogAgregar(
                this
            ) { _, _ ->
                val intent = Intent(
                    this@Secados,
                    DatosVarios::class.java
                )
                intent.putExtra("tipo", "RP")
                intent.putExtra("rpnuevo", binding.lyCabecera.txtRP.text.toString().trim())
                startActivity(intent)
            }
        }
        // These run after both branches, closing the suggestions and the keyboard.
        binding.lyCabecera.txtRP.dismissDropDown()
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    // Carga secado seleccionado en partesDialog

    override fun onParteSelected() {
        cargarParte()
        Utiles.beep()
    }

    private fun cargarParte() {
        binding.cvControles.visibility = View.VISIBLE

        Utiles.setEndIconNone(
            binding.tilTipoSecado,
            binding.tilMedicacion,
            binding.tilResponsable,
            binding.tilAccion
        )

        // edita comes from traeParte for App.rp. A sent part ("S") hides both buttons but still
        // positions the combos. An editable part shows Delete. A new part gets its filter fields
        // prefilled by traeControlBloqueo.
        edita = App.parte.traeParte(App.rp)
        if (App.parte.enviado == "S") {        // Parte enviado
            binding.toolbar.toolbar.title = getString(R.string.ver_secado)
            bindingBotones.btnGrabar.visibility = View.GONE
            bindingBotones.btnEliminar.visibility = View.GONE
            cargaCombos()
        } else {
            bindingBotones.btnGrabar.visibility = View.VISIBLE
            if (edita) {        // Parte para editar
                binding.toolbar.toolbar.title = getString(R.string.editando_secado)
                bindingBotones.btnEliminar.visibility = View.VISIBLE
                cargaCombos()
            } else {            // Parte nuevo
                binding.toolbar.toolbar.title = getString(R.string.nuevo_secado)
                bindingBotones.btnEliminar.visibility = View.GONE
                Utiles.traeControlBloqueo(
                    titulo,
                    "TSE",
                    binding.txtTipoSecado,
                    binding.tilTipoSecado
                )
                Utiles.traeControlBloqueo(
                    titulo,
                    "TTV",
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
        val fecha = App.parte.fecha
        // An empty stored date defaults to today's date in day-month-year form.
        binding.txtFecha.setText(if (fecha.isEmpty()) Utiles.formatoDDMMYYYY() else fecha)
        // The score is stored as text. When empty, the slider resets to 3 and grabaScore is set
        // false, so a later save writes "0" unless grabaScore is set again.
        if (App.parte.score.isNotEmpty()) {
            val texto = String.format(
                "Score %s",
                Utiles.sacaDecimales(App.parte.score.toDouble())
            )
            bindingScore.lblScore.text = texto
            bindingScore.sliScore.value = App.parte.score.toFloat()
        } else {
            bindingScore.sliScore.value = 3f
            bindingScore.lblScore.text = getString(R.string.lblScore)
            App.grabaScore = false
        }
        binding.txtObservacion.setText(App.parte.observacion)
    }

    // Selecciona items de combos de secados
    private fun cargaCombos() {
        Utiles.posicionaItem(
            binding.tilTipoSecado,
            binding.txtTipoSecado,
            App.parte.idTipoSecado,
            tipoSecado
        )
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

    override fun onClick(v: View) {
        // Matches the clicked view by equality against the three registered views.
        when (v) {
            binding.txtFecha -> cambiarFecha()
            bindingBotones.btnGrabar -> grabarSecado()
            bindingBotones.btnEliminar -> eliminarParte()
        }
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    private fun grabarSecado() {
        App.parte.apply {
            // An empty date field keeps the part's existing date instead of storing null.
            fecha = binding.txtFecha.text.toString().ifEmpty { null } ?: App.parte.fecha
            // The duplicate check for this RP and date runs before the required-type check. Either
            // failure shows a toast, and the return leaves grabarSecado without saving, so the
            // form stays open.
            if (App.parte.existeParteRPXFecha()) {
                Toast.makeText(this@Secados, R.string.existe_registro, Toast.LENGTH_SHORT)
                    .show()
                return
            } else {
                // A null tag on the drying-type layout means no type was chosen; this is the only
                // field required here.
                if (binding.tilTipoSecado.tag == null) {
                    Toast.makeText(
                        this@Secados,
                        R.string.debe_seleccionar_un_tipo_de_secado,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            }
            // The slider value is stored only when grabaScore is true; otherwise the score becomes
            // "0".
            App.parte.score =
                if (App.grabaScore) bindingScore.sliScore.value.toString() else "0"
            idTipoSecado = Utiles.obtenerId(binding.tilTipoSecado)
            idMedicacion = Utiles.obtenerId(binding.tilMedicacion)
            idResponsable = Utiles.obtenerId(binding.tilResponsable)
            idAccion = Utiles.obtenerId(binding.tilAccion)
            observacion =
                binding.txtObservacion.text.toString().ifEmpty { null } ?: App.parte.observacion
            // Parts opened from the touch screen are marked with origin "T".
            if (this@Secados.vieneDeTactos) App.parte.origen = "T"
            // The edita flag set in cargarParte is passed along with the save.
            App.parte.grabaParte(this@Secados.edita)
            binding.cvControles.visibility = View.GONE
            binding.lyCabecera.txtRP.apply {
                requestFocus()
                selectAll()
            }
            Utiles.mostrarTeclado(binding.lyCabecera.txtRP)
            Utiles.snackbarOK(this@Secados, getString(R.string.grabado_ok))
            Utiles.beepGrabar()
            Utiles.vibrar()
            limpiarCombos()
            // Resetting idParte makes the next buscaRP go through partesDialog, and resetting
            // grabaScore keeps the slider out of the next part until it is set again.
            this@Secados.idParte = 0
            App.grabaScore = false
        }
    }

    // Limpia campos en combos
    fun limpiarCombos() {
        // Each text field is paired with its layout so both can be cleared together.
        val campos = listOf(
            binding.txtTipoSecado to binding.tilTipoSecado,
            binding.txtMedicacion to binding.tilMedicacion,
            binding.txtResponsable to binding.tilResponsable,
            binding.txtAccion to binding.tilAccion,
        )
        Utiles.limpiarCombos(campos)
    }


    override fun onParteEliminado() {
        // After a delete only the controls are hidden; the header RP stays as it was.
        binding.cvControles.visibility = View.GONE
        Utiles.beep()
    }

// Maneja el resultado del registro bloqueo

    override fun resultBloqueo(tipo: String, item: ListaGenerica) {
        // Locale.ROOT keeps the uppercase mapping the same on every device language. Any code
        // other than the four returns without changing a field.
        val campos = when (tipo.uppercase(Locale.ROOT)) {
            "TSE" -> binding.txtTipoSecado to binding.tilTipoSecado
            "TTV" -> binding.txtMedicacion to binding.tilMedicacion
            "RES" -> binding.txtResponsable to binding.tilResponsable
            "ACC" -> binding.txtAccion to binding.tilAccion
            else -> return
        }
        // edita and titulo are passed along with the chosen item for the matching field pair.
        Utiles.preparaControlBloqueo(
            edita, titulo, tipo, item,
            campos.first, campos.second
        )
        // The RP field loses focus after a selection.
        binding.lyCabecera.txtRP.clearFocus()
    }
}
