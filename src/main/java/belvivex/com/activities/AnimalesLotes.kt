/*
 * Lets the user pick a lot from a dropdown and lists that lot's figures as name/description rows
 * in a RecyclerView. onCreate sets up the toolbar, the AnimalesLote data object, the dropdown
 * listener and the FastAdapter, then calls cargaLotes. cargaLotes fills the dropdown from
 * traerLotes and shows the first lot. Each selection calls mostrarDatosLote, which makes oLote
 * load that lot and then reads its fields. The paridos flag decides which set of fields is shown.
 */
package belvivex.com.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.adapters.GenericItem
import belvivex.com.databinding.ActivityAnimaleslotesBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.AnimalesLote

class AnimalesLotes : AppCompatActivity() {

    private lateinit var binding: ActivityAnimaleslotesBinding
    private lateinit var fastItemAdapter: FastItemAdapter<GenericItem>
    /**
     * A single instance is reused for every lot, and each traeAnimal call reloads its fields, so
     * values read afterwards belong to the most recently loaded lot.
     */
    private lateinit var oLote: AnimalesLote
    /**
     * This is the same list the dropdown adapter shows, so a clicked position i indexes it
     * directly to find the lot's id.
     */
    private lateinit var arrLotes: ArrayList<ListaGenerica>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAnimaleslotesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Usar los íconos de FontAwesome
        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.st_animales_lote)

        // Instanciar la clase de datos
        oLote = AnimalesLote()

        // Configurar listener para el selector de lotes
        binding.txtLotes.setOnItemClickListener { _, _, i, _ ->
            mostrarDatosLote(arrLotes[i].id)
        }

        // --- Configuración de FastAdapter ---
        fastItemAdapter = FastItemAdapter()
        // Stable ids let the RecyclerView match rows by item id when the whole list is replaced.
        fastItemAdapter.setHasStableIds(true)
        binding.rvRegistros.apply {
            layoutManager = LinearLayoutManager(this@AnimalesLotes, LinearLayoutManager.VERTICAL, false)
            // A null animator turns off change animations when clear and add swap every row.
            itemAnimator = null
            adapter = fastItemAdapter
        }

        // This runs last because it uses oLote, fastItemAdapter and the dropdown configured above,
        // which are lateinit and would throw if read earlier.
        cargaLotes()
    }

    private fun cargaLotes() {
        arrLotes = oLote.traerLotes()
        // Adaptador de sugerencias con el layout item_suggestion
        val adapter = ArrayAdapter(this, R.layout.item_suggestion, arrLotes)
        binding.txtLotes.setAdapter(adapter)
        // With no lots, the dropdown stays blank and the list stays empty. Otherwise the first lot
        // is preselected, and passing false to setText keeps the dropdown from filtering or
        // popping up.
        if (arrLotes.isNotEmpty()) {
            binding.txtLotes.setText(arrLotes[0].nombre, false)
            mostrarDatosLote(arrLotes[0].id)
        }
    }

    // Llena el FastAdapter con los datos del lote seleccionado
    private fun mostrarDatosLote(idLote: String) {
        // The id must parse as an integer, so "12" becomes 12, while a non-numeric id throws
        // NumberFormatException.
        oLote.traeAnimal(idLote.toInt())
        val items = ArrayList<GenericItem>()

        addItem(items, "Nombre del lote", oLote.nombreLote)
        addItem(items, "Cantidad de animales", oLote.cantidadanimales)

        // "S" or "s" selects the milk-production figures; any other value, including an empty one,
        // selects the age, weight and height figures.
        if (oLote.paridos.equals("S", true)) {
            addItem(items, "Fecha del último control lechero", oLote.fechaUCL)
            addItem(items, "Litros totales del lote", oLote.litrostotales)
            addItem(items, "Litros promedio por vaca", oLote.litrosPromedio)
            addItem(items, "Promedio días de parida", oLote.promedioDiasparida)
            addItem(items, "Mínimo de litros", oLote.minimolitros)
            addItem(items, "Máximo de litros", oLote.maximolitros)
            addItem(items, "Cantidad de animales preñados", oLote.cantidadprenados)
            addItem(items, "% de animales preñados", oLote.porcenprenados)
            addItem(items, "IPC Promedio", oLote.iPCpromedio)
        } else {
            addItem(items, "Edad promedio", oLote.edadpromedio)
            addItem(items, "Peso promedio", oLote.pesopromedio)
            addItem(items, "Peso mínimo", oLote.pesominimo)
            addItem(items, "Peso máximo", oLote.pesoMaximo)
            addItem(items, "Altura promedio", oLote.alturapromedio)
            addItem(items, "Altura mínima", oLote.alturaMinima)
            addItem(items, "Altura máxima", oLote.alturaMaxima)
            addItem(items, "Cantidad de animales preñados", oLote.cantidadprenados)
            addItem(items, "% de animales preñados", oLote.porcenprenados)
        }

        // The list is cleared first so that rows from the previously shown lot do not remain.
        fastItemAdapter.clear()
        fastItemAdapter.add(items)
    }

    // Función de ayuda para añadir items solo si tienen descripción
    private fun addItem(items: ArrayList<GenericItem>, name: String, description: String) {
        // Only a zero-length description skips the row, so a lot with an empty fechaUCL shows one
        // row fewer, while a string of spaces still adds a row.
        if (description.length > 0) {
            items.add(GenericItem().withName(name).withDescription(description))
        }
    }

    /**
     * Gestionar el boton "HOME"
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Cerrar el activity
            finish()
            return true
        }
        return false
    }
}
