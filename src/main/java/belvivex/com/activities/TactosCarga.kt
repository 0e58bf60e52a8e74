/*
 * Loads, edits, saves or deletes the tacto record for the animal in App.rp, using the shared
 * App.tacto object as the single copy the screen reads from and writes to. onCreate wires the
 * listeners first and then calls cargarTacto, which replaces App.tacto and tries to load a saved
 * record. Each coded field picks from a list read from App.tablas through Utiles.abrirFiltro, and
 * the choice comes back through activityResultLauncher. grabarTacto copies the widgets back into
 * App.tacto before saving. The App.grabaScore flag is shared between the slider listener, onCreate
 * and grabarTacto.
 */
package belvivex.com.activities

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.databinding.ActivityTactoscargaBinding
import belvivex.com.databinding.ViewScoreBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Tablas
import belvivex.com.models.Tacto
import belvivex.com.utils.Utiles

class TactosCarga : AppCompatActivity(), View.OnClickListener {
    /**
     * True only when traeTacto found a saved record for App.rp. It decides whether the delete
     * button shows, whether the toggle listener stores the computed gestation days, and the flag
     * passed to grabaTacto.
     */
    private var edita: Boolean = false
    private lateinit var binding: ActivityTactoscargaBinding
    private lateinit var bindingScore: ViewScoreBinding

    private val tablas: Tablas = App.tablas
    private lateinit var dpdFecha: DatePickerDialog
    /**
     * Set only by the toggle listener. If no button is ever checked it stays false, so the record
     * saves as "V" and a diagnosis is required.
     */
    private var prenada: Boolean = false

    /**
     * ArrayList copies of the table rows, so cargarTablas can clear and refill these same
     * instances that the filter calls receive.
     */
    private val diagnosticos1: ArrayList<ListaGenerica> by lazy { ArrayList(tablas.traeTabla("DIA")) }
    private val tipoPrenez: ArrayList<ListaGenerica> by lazy { ArrayList(tablas.traeTabla("TPZ")) }
    private val medicaciones: ArrayList<ListaGenerica> by lazy { ArrayList(tablas.traeTabla("MED")) }
    private val acciones: ArrayList<ListaGenerica> by lazy { ArrayList(tablas.traeTabla("ACC")) }
    private val metodoDiagnosticos: ArrayList<ListaGenerica> by lazy { ArrayList(tablas.traeTabla("MET")) }
    private val responsables: ArrayList<ListaGenerica> by lazy { ArrayList(tablas.traeTabla("RES")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTactoscargaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds the score slider and its buttons, which sit inside the same root view.
        bindingScore = ViewScoreBinding.bind(binding.root)

        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply { sizeDp = 16 }
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setTitle(getString(R.string.st_tactos))

        binding.menu.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_plus))
        // Popup items 1 to 3 map to table codes MED, DIA and RES. DatosVarios is opened with that
        // code, and requestDatos reloads the lists when it returns OK.
        binding.menu.setOnClickListener {
            val popup = PopupMenu(this, it)
            popup.menu.add(Menu.NONE, 1, Menu.NONE, R.string.nuevo_medicamento)
            popup.menu.add(Menu.NONE, 2, Menu.NONE, R.string.nuevo_diagnostico)
            popup.menu.add(Menu.NONE, 3, Menu.NONE, R.string.nuevo_responsable)
            popup.setOnMenuItemClickListener {
                val tipo = when (it.itemId) {
                    1 -> "MED"
                    2 -> "DIA"
                    3 -> "RES"
                    else -> ""
                }
                val intent = Intent(this, DatosVarios::class.java)
                intent.putExtra("tipo", tipo)
                requestDatos.launch(intent)
                true
            }
            popup.show()
        }

        // These three views share onClick, which dispatches on the view.
        listOf(binding.btnEliminar, binding.btnGrabar, binding.txtFecha).forEach { it.setOnClickListener(this) }
        bindingScore.btnMenos.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_minus))
        bindingScore.btnMenos.setOnClickListener {
            Utiles.restar(bindingScore)
        }
        bindingScore.btnMas.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_plus))
        bindingScore.btnMas.setOnClickListener {
            Utiles.sumar(bindingScore)
        }
        // Values set from code also fire this (the +/- buttons); onCreate sets grabaScore again after
        // cargarTacto has set the slider.
        bindingScore.sliScore.addOnChangeListener { _, value, _ ->
            bindingScore.lblScore.text = getString(R.string.score, value)
            App.grabaScore = true
        }

        binding.btnEliminar.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_trash_can))
        // An empty value makes the toggle listener fall back to App.libreta.fuservicio.
        val fechaServicio = intent.getStringExtra("fechaservicio") ?: ""

        // Opens the phone keypad for the day count.
        binding.txtDiasGestacion.setRawInputType(InputType.TYPE_CLASS_PHONE)
        binding.txtFecha.isFocusableInTouchMode = true
        // Turning focus off leaves the field unfocusable, so a tap reaches onClick and opens the
        // date picker instead of the keyboard.
        binding.txtFecha.isFocusable = false
        binding.txtMotivoExamen.setText(App.libreta.motivoExamen)
        // The picker writes the chosen date into txtFecha.
        dpdFecha = Utiles.cargarCalendario(this@TactosCarga, binding.txtFecha)

        // Only a button being checked is handled, and the first or second child picks which block
        // of fields shows. Unchecking events are ignored.
        binding.rgControl.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (checkedId != View.NO_ID && isChecked) {
                binding.lyCampos.visibility = View.VISIBLE
                when(group.indexOfChild(group.findViewById(checkedId))) {
                    0-> {
                        prenada = true
                        binding.lyCamposPre.visibility = View.VISIBLE
                        binding.lyCamposVacia.visibility = View.GONE
                        // Calcula los días de gestación
                        val fecha = if (fechaServicio.isNotEmpty()) fechaServicio else App.libreta.fuservicio
                        // Days from the service date to today's short-format date.
                        binding.txtDiasGestacion.setText(Utiles.traeDiasEntreFechasCortas(fecha, Utiles.formatoDDMMYY()))
                        // A new tacto compares the days at saving with these computed ones.
                        if (!edita) App.tacto.diasGestacion = binding.txtDiasGestacion.text.toString()
                    }
                    1-> {
                        prenada = false
                        binding.lyCamposVacia.visibility = View.VISIBLE
                        binding.lyCamposPre.visibility = View.GONE
                        // The day-count field is hidden in this case, so its keyboard is closed.
                        Utiles.esconderTeclado(binding.txtDiasGestacion)
                    }
                }
            }
        }
        // Each field opens the filter with its own table code and list. The selection returns to
        // activityResultLauncher, which uses the code to find the field.
        binding.txtDiagnostico1.setOnClickListener{ Utiles.abrirFiltro(binding.tilDiagnostico1, "DIA", diagnosticos1, activityResultLauncher)}
        binding.txtTipoPrenez.setOnClickListener{ Utiles.abrirFiltro(binding.tilTipoPrenez, "TPZ", tipoPrenez, activityResultLauncher)}
        binding.txtMedicacion.setOnClickListener { Utiles.abrirFiltro(binding.tilMedicacion, "MED", medicaciones, activityResultLauncher) }
        binding.txtAccion.setOnClickListener { Utiles.abrirFiltro(binding.tilAccion, "ACC", acciones, activityResultLauncher) }
        binding.txtMetodoDiagnostico.setOnClickListener { Utiles.abrirFiltro(binding.tilMetodoDiagnostico, "MET", metodoDiagnosticos, activityResultLauncher) }
        binding.txtResponsable.setOnClickListener { Utiles.abrirFiltro(binding.tilResponsable, "RES", responsables, activityResultLauncher) }

        // Runs after the listeners are attached, so checking a result button here also shows the
        // fields and, for a new record, stores the computed days.
        cargarTacto()
        // A loaded score counts as chosen; the "0" saved for none does not.
        App.grabaScore = App.tacto.score.isNotEmpty() && App.tacto.score != "0"

        // The edit case already set this button in cargarTacto.
        if (!edita) {
            binding.btnEliminar.visibility = View.GONE
        }
    }

    /**
     * Reloads the lists from the tables so entries just added in DatosVarios can be picked.
     */
    private fun cargarTablas() {
        // The properties are read-only lazy values, so their contents are replaced in place.
        listOf(diagnosticos1, tipoPrenez, medicaciones, acciones, metodoDiagnosticos, responsables).forEach { it.clear() }
        diagnosticos1.addAll(App.tablas.traeTabla("DIA"))
        tipoPrenez.addAll(App.tablas.traeTabla("TPZ"))
        medicaciones.addAll(App.tablas.traeTabla("MED"))
        acciones.addAll(App.tablas.traeTabla("ACC"))
        metodoDiagnosticos.addAll(App.tablas.traeTabla("MET"))
        responsables.addAll(App.tablas.traeTabla("RES"))
    }

    private fun cargarTacto() {
        // A fresh Tacto, so nothing from an earlier record remains. traeTacto returns true when a
        // saved record for App.rp was loaded into it.
        App.tacto = Tacto()
        // Clears the end icon on all six field layouts before any values are placed.
        Utiles.setEndIconNone(*arrayOf(binding.tilDiagnostico1, binding.tilTipoPrenez, binding.tilMedicacion, binding.tilAccion, binding.tilMetodoDiagnostico, binding.tilResponsable))
        if (App.tacto.traeTacto(App.rp)) {
            binding.toolbar.toolbar.title = String.format("Editando Tacto: %s", App.rp)
            binding.lyCampos.visibility = View.VISIBLE
            edita = true
            cargaCombos()
        } else {
            binding.toolbar.toolbar.title = String.format("Nuevo Tacto: %s", App.rp)
            binding.lyCampos.visibility = View.GONE
            edita = false
            // For a new record the caller's "resultadotacto" extra picks the initial result, with
            // 0 as the default. Any value other than 0 or 1 checks nothing, and lyCampos then
            // stays hidden.
            when (intent.getIntExtra("resultadotacto", 0)) {
                0 -> binding.rbPrenada.isChecked = true
                1 -> binding.rbVacia.isChecked = true
            }
        }

        // A record with enviado "S" gets neither save nor delete, though its fields are still
        // filled.
        if (App.tacto.enviado == "S") {
            binding.btnGrabar.visibility = View.GONE
            binding.btnEliminar.visibility = View.GONE
            cargaCombos()
        } else {
            binding.btnGrabar.visibility = View.VISIBLE
            if (edita) {
                binding.btnEliminar.visibility = View.VISIBLE
                cargaCombos()
            } else {
                binding.btnEliminar.visibility = View.GONE
                // For a new, unsent record each field goes to Utiles.traeControlBloqueo with this
                // screen's title and its table code, instead of being filled from the record by
                // cargaCombos.
                Utiles.traeControlBloqueo(getString(R.string.st_tactos), "TPZ", binding.txtTipoPrenez, binding.tilTipoPrenez)
                Utiles.traeControlBloqueo(getString(R.string.st_tactos), "DIA", binding.txtDiagnostico1, binding.tilDiagnostico1)
                Utiles.traeControlBloqueo(getString(R.string.st_tactos), "MED", binding.txtMedicacion, binding.tilMedicacion)
                Utiles.traeControlBloqueo(getString(R.string.st_tactos), "ACC", binding.txtAccion, binding.tilAccion)
                Utiles.traeControlBloqueo(getString(R.string.st_tactos), "MET", binding.txtMetodoDiagnostico, binding.tilMetodoDiagnostico)
                Utiles.traeControlBloqueo(getString(R.string.st_tactos), "RES", binding.txtResponsable, binding.tilResponsable)
            }
        }
        // A record with no date shows today's date.
        binding.txtFecha.setText(if (App.tacto.fecha.isEmpty()) Utiles.formatoDDMMYYYY() else App.tacto.fecha)
        if (App.tacto.score.isNotEmpty()) {
            // For example, a stored "4" shows as "Score 4.0". Setting the slider fires its
            // listener, which is why onCreate sets grabaScore again afterwards.
            bindingScore.lblScore.text = String.format("Score %s", App.tacto.score.toFloat())
            bindingScore.sliScore.value = App.tacto.score.toFloat()
        } else {
            // Default position when the record has no score.
            bindingScore.sliScore.value = 3f
            bindingScore.lblScore.text = getString(R.string.lblScore)
        }
        // For an edited record edita is already true here, so the toggle listener does not
        // overwrite the stored days in App.tacto.
        when (App.tacto.resultado) {
            "P" -> binding.rbPrenada.isChecked = true
            "V" -> binding.rbVacia.isChecked = true
        }
        binding.txtObservacion.setText(App.tacto.observacion)
        // Replaces the computed days the toggle listener wrote into the field with the stored
        // ones.
        if (edita) { binding.txtDiasGestacion.setText(App.tacto.diasGestacion) }
    }

    /**
     * Selects each stored id in its field, looking it up in the matching list.
     */
    private fun cargaCombos() {
        Utiles.posicionaItem(binding.tilTipoPrenez, binding.txtTipoPrenez, App.tacto.idTipoPrenez, tipoPrenez)
        Utiles.posicionaItem(binding.tilDiagnostico1, binding.txtDiagnostico1, App.tacto.idDiagnostico1, diagnosticos1)
        Utiles.posicionaItem(binding.tilMedicacion, binding.txtMedicacion, App.tacto.idMedicacion, medicaciones)
        Utiles.posicionaItem(binding.tilAccion, binding.txtAccion, App.tacto.idAccion, acciones)
        Utiles.posicionaItem(binding.tilMetodoDiagnostico, binding.txtMetodoDiagnostico, App.tacto.idMetodoDiagnostico, metodoDiagnosticos)
        Utiles.posicionaItem(binding.tilResponsable, binding.txtResponsable, App.tacto.idResponsable, responsables)
    }

    private fun cambiarFecha() {
        dpdFecha.show()
    }

    /**
     * Pending changes are written to App.tacto one step at a time. A missing diagnosis on an empty
     * result returns after the date, score and result were already assigned in memory, but before
     * grabaTacto.
     */
    private fun grabarTacto() {
        // An empty date field keeps the date already in the record.
        if (binding.txtFecha.text.toString().length > 0) {
            App.tacto.fecha = binding.txtFecha.text.toString()
        }
        // "0" means no score was loaded or chosen in this screen.
        App.tacto.score = if (App.grabaScore) { bindingScore.sliScore.value.toString() } else { "0" }
        // Unlike the other result fields, servicioRobado is only set on this branch, so an empty
        // result keeps its loaded value.
        App.tacto.resultado = if (prenada) "P" else "V"
        if (prenada) {
            App.tacto.servicioRobado = "N"
            // For example, stored days "120" and typed "125" give "S". Typing "120" again, or
            // leaving the field empty, gives "N".
            if (binding.txtDiasGestacion.text.toString().length > 0) {
                // Compare against the stored days (or, for a new tacto, the computed ones) before
                // they are overwritten below: a typed value that differs marks servicioRobado "S".
                App.tacto.servicioRobado = if (binding.txtDiasGestacion.text.toString().trim() != App.tacto.diasGestacion.trim()) { "S" } else { "N" }
            }
        } else {
            // An empty result must carry a diagnosis. obtenerId returns empty when none was
            // picked.
            if (Utiles.obtenerId(binding.tilDiagnostico1).isEmpty()) {
                Utiles.snackbarError(this, getString(R.string.debe_seleccionar_un_diagnostico))
                return
            }
        }

        // Copied after the comparison above, and also for an empty result.
        if (binding.txtDiasGestacion.text != null) { App.tacto.diasGestacion = binding.txtDiasGestacion.text.toString() }
        App.tacto.idTipoPrenez = Utiles.obtenerId(binding.tilTipoPrenez)
        App.tacto.idDiagnostico1 = Utiles.obtenerId(binding.tilDiagnostico1)
        // The second diagnosis is always saved empty.
        App.tacto.idDiagnostico2 = ""
        App.tacto.idMedicacion = Utiles.obtenerId(binding.tilMedicacion)
        App.tacto.idAccion = Utiles.obtenerId(binding.tilAccion)
        App.tacto.idMetodoDiagnostico = Utiles.obtenerId(binding.tilMetodoDiagnostico)
        App.tacto.idResponsable = Utiles.obtenerId(binding.tilResponsable)
        if (binding.txtObservacion.text != null) { App.tacto.observacion = binding.txtObservacion.text.toString() }
        // Passes edita, which is true only when traeTacto found a record for App.rp.
        App.tacto.grabaTacto(edita)
        // Remembers the animal of the last tacto saved.
        App.ultRPTactos = App.rp
        Utiles.snackbarOK(this, getString(R.string.grabado_ok))
        Utiles.beepGrabar()
        Utiles.vibrar()
        // RESULT_OK lets the caller know a record changed.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View) {
        when (v) {
            // Routes clicks from the date field and the two buttons that registered this listener.
            binding.txtFecha -> { cambiarFecha() }
            binding.btnGrabar -> { grabarTacto() }
            binding.btnEliminar -> { eliminarTacto() }
        }
    }

    private fun eliminarTacto() {
        // Deletes only if the user confirms. Cancelling leaves the screen open and the record
        // unchanged.
        Utiles.showDialogEliminar(this@TactosCarga, R.string.eliminar, R.string.eliminar_reg) { _, _ ->
            App.tacto.eliminaTacto()
            Utiles.beep()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar arrow closes without saving and sets no result.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only an OK result reloads the pick lists.
     */
    var requestDatos: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            cargarTablas()
        }
    /**
     * Receives the filter's choice, a table code in "tipo" and a serialized ListaGenerica in
     * "item". It returns early on a non-OK result or if either value is missing.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            result.data!!.extras!!.let {
                val tipo = it.getString("tipo") ?: return@registerForActivityResult
                val item: ListaGenerica
                // From Android 13 the typed getter is used, and older versions cast the untyped
                // result.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    item = result.data!!.getSerializableExtra("item", ListaGenerica::class.java) ?: return@registerForActivityResult
                } else {
                    @Suppress("DEPRECATION")
                    item = result.data!!.getSerializableExtra("item") as? ListaGenerica ?: return@registerForActivityResult
                }
                // The code is uppercased, so "dia" also matches. An unknown code drops the result.
                val (campo, til) = when(tipo.uppercase()) {
                    "DIA" -> Pair(binding.txtDiagnostico1, binding.tilDiagnostico1)
                    "TPZ" -> Pair(binding.txtTipoPrenez, binding.tilTipoPrenez)
                    "MED" -> Pair(binding.txtMedicacion, binding.tilMedicacion)
                    "ACC" -> Pair(binding.txtAccion, binding.tilAccion)
                    "MET" -> Pair(binding.txtMetodoDiagnostico, binding.tilMetodoDiagnostico)
                    "RES" -> Pair(binding.txtResponsable, binding.tilResponsable)
                    else  -> return@registerForActivityResult
                }
                // Passes edita with the chosen item, the screen title and the target field and
                // layout.
                Utiles.preparaControlBloqueo(edita, getString(R.string.st_tactos), tipo, item, campo, til)
            }
        }
}
