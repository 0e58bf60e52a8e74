/*
 * Shows a searchable list built from the ListaGenerica entries passed in the launching intent, and
 * returns the tapped entry to the caller. onCreate reads the extras, turns each entry into a
 * FiltroGeneralItem, and loads them into an ItemAdapter wrapped by a FastAdapter. Typing in the
 * search field runs the adapter's filter, and the filter listener callbacks refresh the record
 * count or the empty view. A tap finishes with RESULT_OK plus the item and the "tipo" extra, while
 * the back key finishes with RESULT_CANCELED.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ItemFilterListener
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import java.io.Serializable
import belvivex.com.R
import belvivex.com.adapters.FiltroGeneralItem
import belvivex.com.databinding.ActivityFiltroGeneralBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaGenerica
import belvivex.com.utils.Utiles

class FiltroGeneral : AppCompatActivity(), ItemFilterListener<FiltroGeneralItem> {

    private lateinit var binding: ActivityFiltroGeneralBinding
    private lateinit var fastItemAdapter : FastAdapter<FiltroGeneralItem>
    private lateinit var itemAdapter: ItemAdapter<FiltroGeneralItem>
    private lateinit var arrItems: MutableList<FiltroGeneralItem>
    private lateinit var titulo: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =  ActivityFiltroGeneralBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws if the activity is started without extras, and because toString() is
        // called on a nullable value, a missing key becomes the text "null" rather than null.
        titulo = intent.extras!!.getString("titulo").toString()
        val tipo = intent.extras!!.getString("tipo").toString()
        val noEntraron = intent.extras!!.getBoolean("noentraron")
        // From API 33 the typed overload is used, and older versions fall back to the deprecated
        // untyped call, so both paths yield the same nullable list.
        val arrayList : ArrayList<ListaGenerica>? = if(Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableArrayListExtra("items", ListaGenerica::class.java)
        }else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("items")
        }

        val idSel: String? = intent.getStringExtra("seleccionado")

        val toro = tipo.equals("TOR", ignoreCase = true)

        arrItems = ArrayList()
        // When noentraron is false, an entry with an empty id and the title as its name is
        // inserted at position 0, so tapping it returns an empty id; this changes the list read
        // from the intent.
        if(!noEntraron && arrayList != null)  arrayList.add(0, ListaGenerica("", titulo))

        arrayList?.forEach {
            val item = FiltroGeneralItem()
            item.mId = it.id
            item.mDescripcion = it.nombre
            item.mHBA = it.hba
            // Selection is only set when "seleccionado" was passed, and the match ignores case, so
            // "abc" selects an item whose id is "ABC".
            if(idSel !=null) item.isSelected = idSel.equals(it.id, ignoreCase = true)
            item.esToro = toro
            item.mostrarID = noEntraron
            arrItems.add(item)
        }

        itemAdapter = ItemAdapter()
        fastItemAdapter = FastAdapter.with(itemAdapter)
        fastItemAdapter.setHasStableIds(true)

        // Case-insensitive substring match on either id or description, so typing "ro" keeps both
        // an id "RO1" and a description "Toro".
        itemAdapter.itemFilter.filterPredicate = { item: FiltroGeneralItem, constraint: CharSequence? ->
            item.mId.lowercase().contains(constraint.toString().lowercase())
                    || item.mDescripcion.lowercase().contains(constraint.toString().lowercase())
        }

        // Para notificar eventos de filtrado
        itemAdapter.itemFilter.itemFilterListener = this

        binding.rvItems.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvItems.itemAnimator = null
        binding.rvItems.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rvItems.adapter = fastItemAdapter

        val general = this
        // Returning true consumes the click. The result carries only id and description, so hba is
        // not sent back, and "tipo" is echoed so the caller can tell which list answered.
        fastItemAdapter.onPreClickListener = { _, _, item, _ ->
            Utiles.esconderTeclado(general.currentFocus)
            val resultIntent = Intent()
            resultIntent.putExtra("item", ListaGenerica(item.mId, item.mDescripcion) as Serializable)
            resultIntent.putExtra("tipo", tipo)
            setResult(RESULT_OK, resultIntent)
            finish()
            true
        }

        // Restores the adapter state written by onSaveInstanceState into the same bundle.
        fastItemAdapter.withSavedInstanceState(savedInstanceState)
        // Clearing first ensures the adapter holds exactly arrItems, with no duplicates from
        // earlier content.
        itemAdapter.clear()
        itemAdapter.add(arrItems)
        // Shows the initial count before any search text is entered.
        actualizaRegistros(itemAdapter.adapterItemCount)
        configuraSearchView()
    }

    private fun configuraSearchView(){
        binding.tilBusqueda.startIconDrawable =  IconicsDrawable(this, FontAwesome.Icon.faw_search).apply {
            sizeDp = 16
        }
        // For example, a title of "Razas" gives the placeholder "Buscar razas".
        binding.tilBusqueda.placeholderText = "Buscar ${titulo.lowercase()}"

        binding.txtBusqueda.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Each edit starts a new filter pass, and its outcome arrives through
                // itemsFiltered, or through onReset when the text is cleared.
                itemAdapter.filter(s.toString())
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(fastItemAdapter.saveInstanceState(outState))
    }

    /**
     * Shows the record count line or the empty view. For example, 1 gives "1 REGISTRO", 5 gives "5
     * REGISTROS", and 0 hides the count and shows the empty icon and message.
     */
    private fun actualizaRegistros(cantidad: Int) {

        if(cantidad>0){
            binding.empty.root.visibility = View.GONE
            binding.tvRegistros.visibility = View.VISIBLE
            binding.tvRegistros.text = String.format("%s %s", cantidad, if (cantidad>1)"REGISTROS" else "REGISTRO")
        }else{
            binding.empty.root.visibility = View.VISIBLE
            binding.tvRegistros.visibility = View.GONE
            binding.empty.lblDescripcion.setText(R.string.no_se_encontraron_registros)
            binding.empty.picIcono.setImageDrawable(IconicsDrawable(this, FontAwesome.Icon.faw_clipboard_list).apply {
                colorRes = R.color.md_grey_500
                sizeDp = 72
            })
        }
    }

    // Notifica que se realizó el filtrado
    override fun itemsFiltered(constraint: CharSequence?, results: List<FiltroGeneralItem>?) {
        // Called once the filtered list is published, so the adapter count reflects the matches.
        actualizaRegistros(itemAdapter.adapterItemCount)
    }

    // Al restablecer el filtro se actualiza el conteo. onReset runs on the filter's worker thread
    // before the whole list is published, so the count is taken from arrItems on the UI thread.
    override fun onReset() {
        runOnUiThread { actualizaRegistros(arrItems.size) }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back hides the keyboard and finishes with RESULT_CANCELED and an empty intent, so the
        // caller receives no item.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Utiles.esconderTeclado(currentFocus)
            setResult(RESULT_CANCELED, Intent() )
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
