/*
 * Lists the recorded daily parts filtered by a type code and opens a detail screen for the record
 * that is tapped. onCreate sets up the toolbar, the type dropdown and the RecyclerView adapter,
 * then calls cargaTipoPartes. cargaTipoPartes fills the dropdown with fixed code and label pairs
 * and preselects the index passed as "tipoparte". mostrarPartesTipo loads the records for a code
 * through a fresh Parte and swaps them into the adapter. The items field is shared by loading and
 * the click handler, which maps each record's tipo code to a detail activity.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.adapters.PartesItem
import belvivex.com.databinding.ActivityPartesdiariosBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte

/**
 *
 * Esta clase consulta los partes diarios ingresados, filtrados por tipo de parte
 * y abre el detalle de cada registro
 *
 *
 */
class PartesDiarios : AppCompatActivity() {

    private lateinit var binding: ActivityPartesdiariosBinding
    /**
     * Dropdown entries. A dropdown position and the "tipoparte" extra both index this list, so its
     * order is the order the screen relies on.
     */
    private lateinit var tipos: ArrayList<ListaGenerica>
    /**
     * Records currently shown. It is replaced on every filter change, and the click handler reads
     * it by adapter position.
     */
    private lateinit var items: ArrayList<PartesItem>
    private lateinit var fastItemAdapter: FastItemAdapter<PartesItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPartesdiariosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.st_consulta_partes_diarios)

        //al elegir un tipo de parte se muestran sus registros
        binding.txtLotes.setOnItemClickListener { parent, _, position, _ ->
            mostrarPartesTipo(tipos[position].id)
        }

        fastItemAdapter = FastItemAdapter()
        binding.rvRegistros.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Removes item animations, so the clear-and-add in mostrarPartesTipo redraws the list
        // directly.
        binding.rvRegistros.itemAnimator = null
        binding.rvRegistros.adapter = fastItemAdapter

        // Returning true marks the click as handled. The record's tipo picks the screen: a row
        // with tipo "PAR" opens Partos with titulo R.string.st_partos. Any code not listed,
        // including an empty one, gives null, and then nothing is started.
        fastItemAdapter.onPreClickListener = { _, _, _, position ->

            val titulo: Int
            val parte = when (items[position].tipo) {
                "SER" -> {
                    titulo = R.string.st_servicios
                    Intent(this@PartesDiarios, Servicios::class.java)
                        .putExtra("titulo", titulo)
                }

                "PAR" -> {

                    titulo = R.string.st_partos
                    Intent(this@PartesDiarios, Partos::class.java)
                        .putExtra("titulo", titulo)
                }

                "SEC" -> {
                    titulo = R.string.st_secados
                    Intent(this@PartesDiarios, Secados::class.java)
                        .putExtra("titulo", titulo)
                }

                "ABO" -> {
                    titulo = R.string.st_abortos
                    Intent(this@PartesDiarios, Abortos::class.java)
                        .putExtra("titulo", titulo)
                }

                "DES" -> {
                    titulo = R.string.st_descartes
                    Intent(this@PartesDiarios, Descartes::class.java)
                        .putExtra("titulo", titulo)
                }

                "EVS" -> {
                    titulo = R.string.st_ev_sanitario
                    Intent(this@PartesDiarios, EvSanitario::class.java)
                        .putExtra("titulo", titulo)
                }


                "CEL" -> {
                    titulo = R.string.st_celos
                    Intent(this@PartesDiarios, Celos::class.java)
                        .putExtra("titulo", titulo)
                }

                "LOT" -> {
                     titulo = R.string.st_lotes
                    Intent(this@PartesDiarios, Lotes::class.java)
                        .putExtra("titulo", titulo)
                }

                "PES" -> {
                     titulo = R.string.st_pesadas
                    Intent(this@PartesDiarios, Pesadas::class.java)
                        .putExtra("titulo", titulo)
                }

                "TTP" -> {
                     titulo = R.string.st_tratamiento_patas
                    Intent(this@PartesDiarios, TratamientoPatas::class.java)
                        .putExtra("titulo", titulo)
                }

                "TTU" -> {
                    titulo = R.string.st_tratamiento_ubre
                    Intent(this@PartesDiarios, TratamientoUbres::class.java)
                        .putExtra("titulo", titulo)
                }

                else -> null
            }


            parte?.let {
                // position indexes items, the same list handed to the adapter in mostrarPartesTipo,
                // so the row tapped and the record sent match. Every detail screen receives rp, id
                // and the titulo resource.
                it.putExtra("rp", items[position].rp)
                it.putExtra("id", items[position].id)
                startActivity(it)
            }

            true
        }

        // This runs last because mostrarPartesTipo uses fastItemAdapter, which must already be
        // assigned.
        cargaTipoPartes()
    }

    private fun cargaTipoPartes() {

        tipos = ArrayList()
        tipos = arrayListOf(
            ListaGenerica("", "Todos"),
            ListaGenerica("SER", "Servicios"),
            ListaGenerica("PAR", "Partos"),
            ListaGenerica("SEC", "Secados"),
            ListaGenerica("ABO", "Abortos"),
            ListaGenerica("DES", "Descartes"),
            ListaGenerica("CEL", "Celos"),
            ListaGenerica("LOT", "Lotes"),
            ListaGenerica("PES", "Pesadas"),
            ListaGenerica("EVS", "Eventos"),
            ListaGenerica("TTP", "Tratamiento de patas"),
            ListaGenerica("TTU", "Tratamiento de ubres"),
        )


        // ArrayAdapter shows each ListaGenerica through its toString in item_suggestion rows.
        binding.txtLotes.setAdapter(ArrayAdapter(this, R.layout.item_suggestion, tipos))
        val tipoParte = intent.getIntExtra("tipoparte", 0)

        //selecciona por defecto el tipo de parte recibido
        if (tipos.isNotEmpty()) {
            // Passing false sets the label without filtering the suggestions, so the dropdown
            // still offers every type. setText does not fire the item click listener, so the
            // records are loaded explicitly on the next line.
            binding.txtLotes.setText(tipos[tipoParte].nombre, false)
            mostrarPartesTipo(tipos[tipoParte].id)
        }

    }

    /**
     * Replaces App.parte with a new Parte, then takes the list for tipo from traePartesXTipo. The
     * result becomes items before the adapter is refilled, so positions in both stay aligned.
     */
    private fun mostrarPartesTipo(tipo: String) {

        App.parte = Parte()
        items = App.parte.traePartesXTipo(tipo)

        // The empty-state panel is shown only when the query returns nothing. Its text and a grey
        // 72dp icon are set each time.
        if (items.isNotEmpty()) {
            binding.empty.root.visibility = View.GONE
        } else {
            binding.empty.root.visibility = View.VISIBLE
            binding.empty.lblDescripcion.text = getString(R.string.no_se_encontraron_registros)
            binding.empty.picIcono.setImageDrawable(
                IconicsDrawable(this, FontAwesome.Icon.faw_clipboard_list).apply {
                    colorRes = R.color.md_grey_500 // color del icono
                    sizeDp = 72
                }
            )
        }

        // Clearing first means the list holds only the current type's records, with nothing left
        // over from the previous selection.
        fastItemAdapter.clear()
        fastItemAdapter.add(items)
    }

    /**
     * The toolbar arrow arrives as android.R.id.home and closes this screen. Other ids return
     * false so they are not consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> {
                false
            }
        }
    }
}
