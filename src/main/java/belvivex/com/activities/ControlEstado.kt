/*
 * Lists four control-status reports with their record counts plus a fifth entry for the full
 * report, and opens a detail view when an entry is tapped. onCreate sets up the toolbar and a
 * vertical RecyclerView backed by a FastItemAdapter and installs the click handler. It then fills
 * arrItems through cargaOpciones and hands them to the adapter. A list position maps to the report
 * number given to Control as position + 1.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp

import androidx.appcompat.app.AppCompatActivity

import belvivex.com.R
import belvivex.com.adapters.GenericItem
import belvivex.com.databinding.ActivityControlestadoBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.models.Control

class ControlEstado : AppCompatActivity() {

    /**
     * Filled once by cargaOpciones, so its order decides which report each list position stands
     * for.
     */
    private lateinit var arrItems: ArrayList<GenericItem>
    private lateinit var fastItemAdapter: FastItemAdapter<GenericItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityControlestadoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.toolbar.navigationIcon =
            IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
                sizeDp = 16
            }
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.st_control_estado)

        arrItems = arrayListOf()
        fastItemAdapter = FastItemAdapter()

        binding.rvRegistros.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvRegistros.itemAnimator = null
        binding.rvRegistros.adapter = fastItemAdapter
        // Activity reference used as the Context for the Intent and the dialog builder inside the
        // listener.
        val estado = this
        fastItemAdapter.onPreClickListener = { _: View?, _: IAdapter<GenericItem>, item: GenericItem, position: Int ->
            // The fifth entry ("Informe total") opens the full report screen
            if (position == 4)
                startActivity(Intent(estado, InformeTotal::class.java))
            else {
                // Positions start at 0 and report numbers at 1, so tapping the first entry asks
                // Control for report 1. This local list shadows the field of the same name.
                val arrItems = Control().traeDatosInformeControl(position + 1)
                val array: Array<CharSequence> = arrItems.toTypedArray()
                // The dialog's items have no click listener, so the rows are shown only for
                // reading.
                MaterialAlertDialogBuilder(estado)
                    .setTitle(item.mTitulo)
                    .setItems(array, null)
                    .create()
                    .show()
            }
            true
        }

        // arrItems must be created before this call and filled before it is added to the adapter.
        cargaOpciones()
        fastItemAdapter.clear()
        fastItemAdapter.add(arrItems)
    }

    private fun cargaOpciones() {
        val oControl = Control()
        // Report numbers 1 to 4 here match the position + 1 lookup in the click handler.
        arrItems.add(GenericItem().withName("Animales sin control").withDescription(oControl.traeCantidadInformeControl(1).toString()))
        arrItems.add(GenericItem().withName("Animales controlados").withDescription(oControl.traeCantidadInformeControl(2).toString()))
        arrItems.add(GenericItem().withName("Vacas sin control 1 o 2").withDescription(oControl.traeCantidadInformeControl(3).toString()))
        arrItems.add(GenericItem().withName("Vacas sin control 1, 2 o 3").withDescription(oControl.traeCantidadInformeControl(4).toString()))
        // This fifth entry, at position 4, is the one the click handler sends to InformeTotal, so
        // it shows no count.
        arrItems.add(GenericItem().withName("Informe total").withDescription(""))

    }

    /**
     * The home id belongs to the toolbar's back arrow; any other id returns false and is left
     * unhandled here.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> false
    }
}
