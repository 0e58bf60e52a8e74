/*
 * Lists RP photos in a two-column grid that three checkable buttons filter into all, without-photo
 * and with-photo sets. cargarFotos fetches the list from App.tablas, stores it in the shared
 * App.imagenes and refills the adapter, so GaleriaPager later indexes that same list by click
 * position. A tap opens the pager when the file exists under App.pathImagenes. Otherwise it sets
 * App.rp to the item's RP and opens LibretaCampo on tab 4.
 */
package belvivex.com.activities

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import java.io.File
import android.content.Intent
import android.os.Bundle
import belvivex.com.R
import belvivex.com.adapters.GaleriaFotosItem
import belvivex.com.databinding.ActivityGaleriafotosrpBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.fragmentslist.LibretaCampo
import belvivex.com.views.SpacingItemDecoration

class GaleriaFotosRP : AppCompatActivity() {
    private lateinit var fastItemAdapter : FastItemAdapter<GaleriaFotosItem>

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        val binding = ActivityGaleriafotosrpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This arrow is the toolbar's home button; onOptionsItemSelected handles its
        // android.R.id.home tap by finishing.
        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.st_galeria_fotos)

        fastItemAdapter = FastItemAdapter()
        binding.rvGaleria.apply {
            layoutManager = GridLayoutManager(this@GaleriaFotosRP, 2)
            addItemDecoration(SpacingItemDecoration(8))
            setHasFixedSize(true)
            adapter = fastItemAdapter
        }
        // The initial load uses the "" filter, the same one the todas button applies.
        cargarFotos("")

        // The path keeps only the text after the last "/", e.g. mArchivo "fotos/rp12.jpg" gives
        // App.pathImagenes + "rp12.jpg". Returning true marks the click as consumed.
        fastItemAdapter.onPreClickListener = { v, adapter, item, position ->
            val path = App.pathImagenes + item.mArchivo.substringAfterLast("/")
            // Sin archivo local se abre la pestaña 4 de LibretaCampo para ese RP
            if (!File(path).exists() || File(path).isDirectory) {
                // App.rp is shared state, written before LibretaCampo starts.
                App.rp = item.mRP
                val intent = Intent(this, LibretaCampo::class.java)
                intent.putExtra("NroTab",4)
                startActivity(intent)
            } else {
                // Only the position travels in the intent. GaleriaPager looks the item up in
                // App.imagenes, so that list must not change between this click and the pager's
                // onCreate.
                val intent = Intent(this, GaleriaPager::class.java)
                intent.putExtra("IMAGE_POSITION", position)
                startActivity(intent)
            }
            true
        }

        // Each listener fires on both checking and unchecking its button; only the check reloads.
        binding.todas.setOnCheckedChangeListener { compoundButton, b -> if (b) cargarFotos("") }
        binding.sinFoto.setOnCheckedChangeListener { compoundButton, b -> if (b) cargarFotos("sin") }
        binding.conFoto.setOnCheckedChangeListener { compoundButton, b -> if (b) cargarFotos("con") }
    }

    /**
     * tipo goes straight to traeListaFotosRP; the buttons pass "", "sin" and "con". Clearing
     * before adding replaces the grid instead of appending to it.
     */
    private fun cargarFotos(tipo: String) {
        App.imagenes = App.tablas.traeListaFotosRP(tipo)

        fastItemAdapter.clear()
        fastItemAdapter.add(App.imagenes)
        // For example, 12 items give the subtitle "12 imágenes".
        supportActionBar?.subtitle = App.imagenes.size.toString() + " imágenes"
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other menu item returns false without calling super.
        return false
    }
}
