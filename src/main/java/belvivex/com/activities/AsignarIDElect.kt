/*
 * Provides a screen for linking an RP code to an electronic ID and a traceability code, and for
 * listing, saving and deleting those links. The user types or picks an RP, and buscarRP on the
 * view model looks it up. The rpEncontrado or rpEncontradoLibreta LiveData then fills the form,
 * and tapping a list row fills it from the items LiveData instead. Grabar and Eliminar pass the
 * form text to the view model. Their rpGrabado and rpEliminado results reset the form through
 * limpiar. The activity registers with App.bluetooth in onCreate and unregisters in onDestroy, and
 * onEvent writes each received IDElect into the ID field.
 */
package belvivex.com.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.adapters.GenericItem
import belvivex.com.adapters.RPAdapter
import belvivex.com.databinding.ActivityAsignaridelectBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.models.IDElect
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.DigitsKeyListener
import belvivex.com.utils.TecladoClickListener
import belvivex.com.utils.Utiles
import belvivex.com.viewmodel.AsignarIDElectViewModel

class AsignarIDElect : AppCompatActivity() {

    private lateinit var binding: ActivityAsignaridelectBinding
    private val viewModel: AsignarIDElectViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAsignaridelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // Paired with the unregister call in onDestroy, so the registration spans the activity's
        // lifetime.
        App.bluetooth.register(this)

        binding.tilIDElectronico.setStartIconDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_tower_broadcast).apply { sizeDp = 24 }
        )
        binding.tilTrazabilidad.setStartIconDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_tag).apply { sizeDp = 24 }
        )

        // Setup RecyclerView
        val itemAdapter = FastItemAdapter<GenericItem>()
        itemAdapter.setHasStableIds(true)
        binding.rvRegistros.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With no animator, the full clear-and-add done on every list update redraws without item
        // animations.
        binding.rvRegistros.itemAnimator = null
        binding.rvRegistros.adapter = itemAdapter

        // Reads the tapped record from viewModel.items by adapter position. This works because the
        // items observer adds rows in the same order as that list. Returning true consumes the
        // click.
        itemAdapter.onPreClickListener = { _, _, _, position ->
            val lista = viewModel.items.value ?: emptyList()
            binding.txtIDElectronico.setText("")
            binding.txtTrazabilidad.setText("")
            lista[position].apply {
                binding.txtRP.setText(rp)
                binding.txtIDElectronico.setText(idElectronico)
                // Falls back to the libreta value when rpTrazabilidad is empty; for example, an
                // empty rpTrazabilidad with libreta "A1" shows "A1".
                binding.txtTrazabilidad.setText(rpTrazabilidad.ifEmpty { rpTrazabilidadLibreta })
                binding.txtRP.dismissDropDown()
                // The delete button is shown only once an existing record is loaded into the form.
                binding.btnEliminar.visibility = VISIBLE
            }
            true
        }

        binding.btnGrabar.setOnClickListener {
            viewModel.grabar(
                binding.txtRP.text.toString(),
                binding.txtIDElectronico.text.toString(),
                binding.txtTrazabilidad.text.toString()
            )
        }

        binding.btnEliminar.setOnClickListener {
            Utiles.showDialogEliminar(this, R.string.eliminar_rp, R.string.eliminar_rp_asignado) { _, _ ->
                viewModel.eliminar(binding.txtRP.text.toString())
            }
        }

        binding.btnEliminar.icon = IconicsDrawable(this, FontAwesome.Icon.faw_trash_can)
        // Starts hidden; the row click and rpEncontrado show it, and limpiar hides it again.
        binding.btnEliminar.visibility = GONE

        binding.tilRP.setStartIconOnClickListener(TecladoClickListener(binding.tilRP, binding.txtRP))
        binding.tilRP.setStartIconDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_keyboard).apply { sizeDp = 24 }
        )
        binding.txtRP.keyListener = AlphaNumericKeyListener()
        binding.txtRP.setAdapter(RPAdapter(this, App.listaRP))

        // Choosing a suggestion from the dropdown runs the same lookup as pressing Done.
        binding.txtRP.setOnItemClickListener { _, _, _, _ ->
            viewModel.buscarRP(binding.txtRP.text.toString())
        }

        // Only the IME Done action triggers a lookup and is consumed; any other action returns
        // false so default handling continues.
        binding.txtRP.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.buscarRP(binding.txtRP.text.toString())
                true
            } else false
        }

        binding.txtIDElectronico.keyListener = DigitsKeyListener()

        // Observe ViewModel state
        viewModel.items.observe(this) { lista ->
            val items = ArrayList<GenericItem>()
            // The label shows the record count, for example three records give "3 REGISTROS"; an
            // empty list hides the label.
            if (lista.isNotEmpty()) {
                binding.lblRegistros.visibility = VISIBLE
                binding.lblRegistros.text = String.format("%s REGISTROS", lista.size)
                for (item in lista) {
                    items.add(
                        GenericItem()
                            .withName(item.rp)
                            .withDescription(item.idElectronico)
                            .withCantidad(item.rpTrazabilidad.ifEmpty { item.rpTrazabilidadLibreta })
                    )
                }
            } else {
                binding.lblRegistros.visibility = GONE
            }
            // The adapter is rebuilt from scratch on each update rather than diffed.
            itemAdapter.clear()
            itemAdapter.add(items)
        }

        // The ID and traceability fields are cleared first, so a null result (RP not found) leaves
        // them empty while the typed RP stays.
        viewModel.rpEncontrado.observe(this) { item ->
            binding.txtIDElectronico.setText("")
            binding.txtTrazabilidad.setText("")
            if (item != null) {
                binding.txtRP.setText(item.rp)
                binding.txtIDElectronico.setText(item.idElectronico)
                binding.txtTrazabilidad.setText(item.rpTrazabilidad)
                binding.txtRP.dismissDropDown()
                binding.btnEliminar.visibility = VISIBLE
            }
        }

        // This lookup fills only the traceability field; the ID field stays empty after the clear.
        viewModel.rpEncontradoLibreta.observe(this) { item ->
            binding.txtIDElectronico.setText("")
            binding.txtTrazabilidad.setText("")
            if (item != null)
                binding.txtTrazabilidad.setText(item.rpTrazabilidadLibreta)
        }

        // Only a true value resets the form; false leaves the entered data in place.
        viewModel.rpEliminado.observe(this) { eliminado ->
            if (eliminado) {
                limpiar()
                Utiles.beepGrabar()
            }
        }

        // As with deletion, only a successful save clears the form and beeps.
        viewModel.rpGrabado.observe(this) { grabado ->
            if (grabado) {
                limpiar()
                Utiles.beepGrabar()
            }
        }

        viewModel.mensaje.observe(this) { mensaje ->
            Toast.makeText(this, mensaje, Toast.LENGTH_SHORT).show()
        }

        // Load initial data
        viewModel.cargarLista()

        // Opens the keyboard on the RP field so entry can start right away.
        Utiles.mostrarTeclado(binding.txtRP)
    }

    private fun setupToolbar() {
        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.st_asignar_id_electronico)
    }

    /**
     * The toolbar's back arrow arrives as android.R.id.home and closes the screen; other items
     * return false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return false
    }

    /**
     * Resets the form for the next entry: hides delete, empties all three fields and returns focus
     * to RP.
     */
    private fun limpiar() {
        binding.btnEliminar.visibility = GONE
        binding.txtRP.setText("")
        binding.txtIDElectronico.setText("")
        binding.txtTrazabilidad.setText("")
        binding.txtRP.requestFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        App.bluetooth.unregister(this)
    }

    /**
     * Runs on the main thread, so it can set the view directly; it replaces only the ID field and
     * leaves RP and traceability unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        binding.txtIDElectronico.setText(idElectronico.idElectronico)
    }
}
