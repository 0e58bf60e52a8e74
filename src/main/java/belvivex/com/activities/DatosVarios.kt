/*
 * Shows a form for adding one new catalogue record, where the "tipo" intent extra chooses the
 * toolbar title and which layout section becomes visible. The medication-type and diagnosis-group
 * fields open a filter screen through Utiles.abrirFiltro, and activityResultLauncher stores the
 * item that comes back in the matching text input layout's tag. Saving runs validar first. It then
 * either records an RP through App.libreta or builds a Varios with crearVarios and calls its
 * grabar. After that it posts true on the default EventBus, beeps, returns RESULT_OK and finishes,
 * while the back key posts false instead.
 */
package belvivex.com.activities

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import org.greenrobot.eventbus.EventBus
import belvivex.com.R
import belvivex.com.databinding.ActivityDatosvariosBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Varios
import belvivex.com.utils.Utiles
import java.util.Calendar
import java.util.Locale

class DatosVarios : AppCompatActivity(), View.OnClickListener {
    /**
     * Built only in the "RP" branch of onCreate, starting on today's date, and shown from onClick
     * when txtFecha is tapped.
     */
    private lateinit var dpdFecha: DatePickerDialog
    /**
     * Subscribers get true after a successful save and false when the back key closes the screen.
     */
    private val actualiza = EventBus.getDefault()
    /**
     * Loaded from table "TME" the first time the medication-type picker is opened, then copied
     * into an ArrayList for abrirFiltro.
     */
    private val tipoMedicamento: ArrayList<ListaGenerica> by lazy {
        ArrayList(App.tablas.traeTabla("TME"))
    }

    private val grupoDiagnostico: ArrayList<ListaGenerica> by lazy {
        ArrayList(App.tablas.traeTabla("GDI"))
    }

    /**
     * Holds the form kind taken from the "tipo" extra, and validar, crearVarios and grabar all
     * branch on it.
     */
    private var _tipo = ""
    private var _rp = ""
    private lateinit var binding : ActivityDatosvariosBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDatosvariosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(false)
        binding.txtFecha.setOnClickListener(this)
        binding.btnGrabar.setOnClickListener(this)
        // A missing extra becomes the string "null" through Kotlin's nullable toString(), which
        // matches no branch below.
        _tipo = intent.getStringExtra("tipo").toString()
        _rp = intent.getStringExtra("rpnuevo").toString()
        when (_tipo) {
            "DGP", "DGU", "RES", "TTP", "TTU" -> {
                supportActionBar?.title = when(_tipo) {
                    "DGP"-> getString(R.string.nuevo_diagnostico_patas)
                    "DGU"-> getString(R.string.nuevo_diagnostico_ubres)
                    "RES"-> getString(R.string.nuevo_responsable)
                    "TTP"-> getString(R.string.nuevo_tratamiento_patas)
                    "TTU"-> getString(R.string.nuevo_tratamiento_ubres)
                    else-> ""
                }
                // These five kinds share one form whose only field is a name,
                // txtNombreResponsable.
                binding.lyResponsable.visibility = View.VISIBLE
            }
            "DIA", "DGV" -> {
                supportActionBar?.title = getString(R.string.nuevo_diagnostico)
                binding.lyDiagnosticos.visibility = View.VISIBLE
            }
            "RP" -> {
                supportActionBar?.title = getString(R.string.agregar_rp)
                binding.lyRP.visibility = View.VISIBLE
                binding.txtNroRP.setText(_rp)
                // Setting isFocusable to false afterwards also clears touch-mode focus, so a tap
                // reaches the click listener instead of opening the keyboard.
                this.binding.txtFecha.isFocusableInTouchMode = true
                this.binding.txtFecha.isFocusable = false
                this.binding.txtFecha.setText(Utiles.formatoDDMMYYYY())
                val newCalendar = Calendar.getInstance()
                dpdFecha = DatePickerDialog(
                    this, { view, year, monthOfYear, dayOfMonth ->
                        val newDate = Calendar.getInstance()
                        // monthOfYear is zero-based, as Calendar expects, so picking 5 March sets
                        // month index 2, and the time of day stays at now.
                        newDate[year, monthOfYear] = dayOfMonth
                        this.binding.txtFecha.setText(App.dateFormat.format(newDate.time))
                    },
                    newCalendar[Calendar.YEAR],
                    newCalendar[Calendar.MONTH],
                    newCalendar[Calendar.DAY_OF_MONTH]
                )
            }
            "MED" -> {
                supportActionBar?.title = getString(R.string.nuevo_medicamento)
                binding.lyMedicamentos.visibility = View.VISIBLE
            }
            "TOR" -> {
                supportActionBar?.title = getString(R.string.nuevo_toro)
                binding.lyToros.visibility = View.VISIBLE

            }
        }
        // Both pickers share one launcher, and the callback routes on the "tipo" extra returned by
        // the filter screen ("TME" or "GDI").
        binding.txtTipoMedicamento.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilTipoMedicamento,
                "TME",
                tipoMedicamento,
                activityResultLauncher
            )
        }
        binding.txtGrupoDiagnostico.setOnClickListener {
            Utiles.abrirFiltro(
                binding.tilGrupoDiagnostico,
                "GDI",
                grupoDiagnostico,
                activityResultLauncher
            )
        }
    }

    /**
     * Registered as a property initializer so registration happens at construction, before the
     * activity starts, as the Activity Result API requires.
     */
    var activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                // Any result other than RESULT_OK is ignored, and a missing key or item ends the
                // callback without changing the form.
                val clave = data!!.extras!!.getString("tipo") ?: return@registerForActivityResult
                val item: ListaGenerica =
                    if (Build.VERSION.SDK_INT >= 33) {
                        data.getSerializableExtra("item", ListaGenerica::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("item") as? ListaGenerica
                    }  ?: return@registerForActivityResult
                // Locale.ROOT keeps the key comparison independent of the device language, and
                // unknown keys are ignored.
                when (clave.uppercase(Locale.ROOT)) {
                    "TME" -> {
                        binding.txtTipoMedicamento.setText(item.nombre)
                        // The tag keeps the chosen item, which validar checks for null and
                        // crearVarios reads through Utiles.obtenerId.
                        binding.tilTipoMedicamento.tag = item
                    }
                    "GDI" -> {
                        binding.txtGrupoDiagnostico.setText(item.nombre)
                        binding.tilGrupoDiagnostico.tag = item
                    }
                }
            }
        }

    /**
     * Fails only when required fields for the current tipo are empty, and "RP" or any unlisted
     * tipo always passes.
     */
    private fun validar() : Boolean{
        when (_tipo) {
            "DGP", "DGU", "RES", "TTP", "TTU" -> return binding.txtNombreResponsable.text.toString().isNotEmpty()
            "DGV", "DIA" -> if (binding.txtNombreDiagnostico.text.toString().isEmpty() or (binding.tilGrupoDiagnostico.tag == null)) return false
            "MED" -> if (binding.txtNombreMedicamento.text.toString().isEmpty()) return false else {
                // Days are required only once a medication type is picked, so a name alone passes
                // when no type is set.
                if (binding.tilTipoMedicamento.tag != null) if (binding.txtDias.text.toString().isEmpty()) return false
            }
            "TOR" -> if (binding.txtApodo.text.toString().isEmpty()) if (binding.txtHBA.text.toString().isEmpty()) return false
        }
        return true
    }

    private fun grabar() {
        if (validar()){
            if (_tipo.equals("RP", ignoreCase = true)) {
                // A checked chkSexo records "HEMBRA", and an unchecked one records "MACHO".
                val sexo = if (binding.chkSexo.isChecked) "HEMBRA" else "MACHO"
                App.libreta.grabaNuevoRP(binding.txtNroRP.text.toString(), binding.txtFecha.text.toString(), sexo)
            } else {
                val item = crearVarios()
                item.grabar(_tipo)
            }
            // Runs only after the record was written, so listeners refresh and the caller sees
            // RESULT_OK.
            actualiza.post(true)
            Utiles.beep()
            setResult(RESULT_OK)
            finish()
        }else{
            Toast.makeText(this, R.string.debe_completar_los_datos_faltantes, Toast.LENGTH_SHORT).show()
        }
    }

    private fun crearVarios(): Varios {
        val item = Varios()
        // Each tipo copies its own visible fields into a fresh Varios, and any field not set here
        // keeps the value Varios starts with.
        when (_tipo) {
            "DGP", "DGU", "RES","TTP","TTU" -> item.nombre = binding.txtNombreResponsable.text.toString()

            "DGV", "DIA" -> {
                item.nombre = binding.txtNombreDiagnostico.text.toString()
                item.idGrupoDiagnostico = Utiles.obtenerId(binding.tilGrupoDiagnostico)
                // The peripartal checkbox is stored as "S" or "N".
                item.peripartal = if (binding.chkPeripartal.isChecked) "S" else "N"
            }
            "MED" ->  {
                item.nombre = binding.txtNombreMedicamento.text.toString()
                item.idTipoMedicamento=Utiles.obtenerId(binding.tilTipoMedicamento)
                item.dias = binding.txtDias.text.toString()
            }
            "TOR" ->{
                item.nombre = binding.txtApodo.text.toString()
                // HBA and pajuela go into the generic campo1 and campo2 fields.
                item.campo1 = binding.txtHBA.text.toString()
                item.campo2 = binding.txtPajuela.text.toString()
                item.rpToro=binding.txtRP.text.toString()
            }

        }
        return item
    }

    override fun onClick(v: View) {
        // Compares by identity against the bound views, because the activity is the single click
        // listener for both.
        if (v === binding.txtFecha) {
            dpdFecha.show()
        } else if (v === binding.btnGrabar) {
            grabar()
        }
    }

    /**
     * The hardware back key posts false before closing, so subscribers know nothing was saved.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            actualiza.post(false)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button finishes without setting a result, so the caller gets
        // RESULT_CANCELED, and other items are not passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }
}
