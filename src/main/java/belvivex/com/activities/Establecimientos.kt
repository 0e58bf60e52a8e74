/*
 * Shows a list of establishments supplied by the view model and returns the tapped row's position
 * to the screen that opened it. onCreate sets up the toolbar and list, subscribes to the view
 * model's list and then asks it to load. Each emitted list replaces the adapter's contents. A tap
 * sets RESULT_OK with the extra "estab" and finishes, while the back arrow finishes without
 * setting a result.
 */
package belvivex.com.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp

import belvivex.com.R
import belvivex.com.adapters.GenericItem
import belvivex.com.databinding.ActivityEstablecimientosBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.viewmodel.EstablecimientosViewModel

class Establecimientos : AppCompatActivity() {

    private lateinit var binding: ActivityEstablecimientosBinding
    private lateinit var fastItemAdapter: FastItemAdapter<GenericItem>
    private val viewModel: EstablecimientosViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEstablecimientosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        setupRecyclerView()
        observeEstablecimientos()
        viewModel.cargarEstablecimientos()
    }

    private fun setupToolbar() {
        // Once setSupportActionBar installs the toolbar, taps on this arrow reach
        // onOptionsItemSelected as android.R.id.home.
        val backArrow = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }
        binding.toolbar.toolbar.navigationIcon = backArrow
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.st_establecimientos)
    }

    private fun setupRecyclerView() {
        fastItemAdapter = FastItemAdapter()
        binding.rvRegistros.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With no item animator, the clear-and-add in observeEstablecimientos redraws the list
        // without item animations.
        binding.rvRegistros.itemAnimator = null
        binding.rvRegistros.adapter = fastItemAdapter

        // Returns the selected position to the caller
        fastItemAdapter.onPreClickListener = { _: View?, _: IAdapter<GenericItem>, _: GenericItem, position: Int ->
            val intent = Intent()
            intent.putExtra("estab", position)
            setResult(Activity.RESULT_OK, intent)
            finish()
            true
        }
    }

    private fun observeEstablecimientos() {
        viewModel.establecimientos.observe(this) { establecimientos ->
            val items = establecimientos.map { establecimiento ->
                GenericItem()
                    .withName(establecimiento.nombre)
                    .withDescription(establecimiento.ultimaGeneracion)
                    .withCantidad(establecimiento.cantidad.toString())
            }
            // Clearing first replaces the list instead of appending to it, so an adapter position
            // equals the index in the latest list. For example, tapping the third row returns 2.
            fastItemAdapter.clear()
            fastItemAdapter.add(items)
        }
    }

    /**
     * Returning false for other ids reports the item as not handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> false
        }
    }
}
