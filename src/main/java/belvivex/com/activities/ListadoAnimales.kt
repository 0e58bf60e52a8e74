/*
 * Shows a list of animal records in a RecyclerView and lets the user sort it and filter it by
 * type. onCreate reads the title, esquema, tipo and filtros extras, sets up a FastAdapter over a
 * ComparableItemListImpl, wires the chips and the row click, then calls cargaRegistros, which
 * fetches items from FiltrosAnimales and puts them in the adapter. Sorting runs through one shared
 * field, sortingStrategy: each chip sets it, and the comparator getter turns it into one of six
 * comparator classes handed to withComparator. The type menu rewrites tipo and reloads through
 * cargaRegistros, and tapping a row stores its mRP in App.rp before opening LibretaCampo.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.utils.ComparableItemListImpl
import com.mikepenz.iconics.IconicsDrawable
import java.io.Serializable
import java.util.Comparator
import kotlin.annotation.AnnotationRetention.SOURCE
import belvivex.com.adapters.ListadoAnimales1Item
import belvivex.com.adapters.ListadoAnimales2Item
import belvivex.com.adapters.ListadoAnimales3Item
import belvivex.com.adapters.ListadoAnimales4Item
import belvivex.com.adapters.ListadoAnimales5Item
import belvivex.com.adapters.ListadoAnimales6Item
import belvivex.com.databinding.ActivityListadoAnimalesBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.fragmentslist.LibretaCampo
import belvivex.com.models.FiltrosAnimales

/**
 * Activity that owns the list state; every listener below is registered in onCreate and reads or
 * writes the fields declared here.
 */
class ListadoAnimales : AppCompatActivity() {
    private lateinit var binding: ActivityListadoAnimalesBinding

    /**
     * Types joined by the separator "','", passed to traeRegistros on each load; the type menu
     * rebuilds it from the selected types.
     */
    private lateinit var tipo: String
    /**
     * Passed unchanged to traeRegistros on every load; nothing in this class parses it.
     */
    private lateinit var filtros: String
    /**
     * Passed to traeRegistros; the value 2 also hides the births sort chip.
     */
    private var esquema = 0

    private lateinit var itemAdapter: ItemAdapter<IItem<*>>
    private lateinit var fastAdapter: FastAdapter<IItem<*>>
    /**
     * Backing list of itemAdapter; calling withComparator on it swaps the comparator and re-sorts
     * the items it already holds.
     */
    private lateinit var itemListImpl: ComparableItemListImpl<IItem<*>>

    /**This is the constant value that denotes which sorting strategy
     * is applied to our List; Ascending or Descending by RP, age or births.
     */
    @SortingStrategy
    private var sortingStrategy = ORDEN_RP_ASC

    /**
     * Source-only IntDef, so it exists only for lint checks that sortingStrategy is assigned one
     * of the six companion constants; it has no effect at runtime.
     */
    @Retention(SOURCE)
    @IntDef(
        ORDEN_RP_ASC,
        ORDEN_RP_DESC,
        ORDEN_EDAD_ASC,
        ORDEN_EDAD_DESC,
        ORDEN_PARTOS_ASC,
        ORDEN_PARTOS_DESC
    )
    annotation class SortingStrategy

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = ActivityListadoAnimalesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws NullPointerException if the activity starts without extras, and a missing
        // string key yields the text "null" rather than a null value, because toString on a null
        // String? returns "null".
        val titulo: String = intent.extras!!.getString("titulo").toString()
        esquema = intent.extras!!.getInt("esquema")
        tipo = intent.extras!!.getString("tipo").toString()
        filtros = intent.extras!!.getString("filtros").toString()

        //Esto se utiliza para armar el menu de filtros por tipo.
        val filtroTipo = HashMap<String, String>()
        // Selected types, compared in uppercase by the popup menu; it starts with every type from
        // the extra selected.
        val filtroTipoSel = ArrayList<String>()
        // For example, a tipo of "A','B" splits into ["A", "B"], while a tipo without the
        // separator gives a one-element list.
        val arrTipos = tipo.split("','")
        for (filtro in arrTipos) {
            // Only the keys of this map are read, as the menu entries; being a HashMap, duplicates
            // collapse and menu order may differ from the order in tipo.
            filtroTipo[filtro] = ""
            filtroTipoSel.add(filtro)
        }
        //Si tengo un solo tipo, no se muestra el chip.

        if (filtroTipoSel.size <= 1) {
            // With zero or one type there is nothing to choose between, so the type chip is
            // hidden.
            binding.tipo.visibility = View.GONE
        }

        // En el esquema 2 no se muestra el orden por partos

        if (esquema == 2) {
            binding.ordenPartos.visibility = View.GONE
        }

        binding.toolbar.toolbar.title = titulo

        //2. create an instance of the ComparableItemListImpl
        itemListImpl = ComparableItemListImpl(comparator)

        //3. set the itemListImpl as the itemList of your ItemAdapter instance.
        itemAdapter = ItemAdapter(itemListImpl)

        //4. just as usual create your FastAdapter
        fastAdapter = FastAdapter.with(itemAdapter)

        fastAdapter.setHasStableIds(true)

        //set our adapters to the RecyclerView
        binding.rvRegistros.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvRegistros.itemAnimator = null
        binding.rvRegistros.adapter = fastAdapter

        // Returning true consumes the click, so later click handling is skipped. Each branch
        // stores the item's mRP before LibretaCampo opens on tab 0; an item of any other class
        // opens it without storing anything.
        fastAdapter.onPreClickListener = { _, _, item, _ ->
            when (item) {
                is ListadoAnimales1Item -> {
                    App.rp = item.mRP
                }

                is ListadoAnimales2Item -> {
                    App.rp = item.mRP
                }

                is ListadoAnimales3Item -> {
                    App.rp = item.mRP
                }

                is ListadoAnimales4Item -> {
                    App.rp = item.mRP
                }

                is ListadoAnimales5Item -> {
                    App.rp = item.mRP
                }

                is ListadoAnimales6Item -> {
                    App.rp = item.mRP
                }
            }

            val i = Intent(this, LibretaCampo::class.java)
            i.putExtra("NroTab", 0)
            startActivity(i)

            true
        }

        //FILTROS:
        binding.ordenRP.chipIcon = IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_up)
        // All three sort chips write the same sortingStrategy, so whichever chip changed last
        // decides the order; checked means descending with the down icon, unchecked means
        // ascending.
        binding.ordenRP.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
               sortingStrategy = ORDEN_RP_DESC
                binding.ordenRP.chipIcon =
                    IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_down)
            } else {
                sortingStrategy = ORDEN_RP_ASC
                binding.ordenRP.chipIcon =
                    IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_up)
            }

            // The getter builds a new comparator from the strategy just set, and withComparator
            // re-sorts the current items without reloading them.
            itemListImpl.withComparator(comparator)
        }
        binding.tipo.chipIcon = IconicsDrawable(this, FontAwesome.Icon.faw_caret_down)
        binding.tipo.setOnClickListener { v ->
            val popup = PopupMenu(this, v)
            // The menu is rebuilt on every click; all entries get id 0, so the click handler tells
            // them apart by title only.
            for (elemento in filtroTipo) {
                popup.menu.add(
                    0,
                    0,
                    0,
                    elemento.key
                ).isCheckable = true
                // The entry just added is the last one, and its check mark reflects whether the
                // uppercase key is in filtroTipoSel.
                popup.menu.getItem(popup.menu.size() - 1).isChecked =
                    filtroTipoSel.contains(elemento.key.uppercase())
            }
            popup.setOnMenuItemClickListener { item ->
                if (!item.isChecked) {
                    // isChecked still holds the state given when the menu was built, so an
                    // unchecked entry is added to the selection and a checked one removed.
                    filtroTipoSel.add(item.title.toString().uppercase())
                } else {
                    filtroTipoSel.remove(item.title.toString().uppercase())
                }
                // For example, selected ["A", "B"] becomes "A','B"; an empty selection becomes an
                // empty string, which is passed on to traeRegistros as is.
                tipo = java.lang.String.join("','", filtroTipoSel)
                cargaRegistros()
                true
            }
            popup.show()
        }
        binding.ordenEdad.chipIcon = IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_up)
        binding.ordenEdad.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sortingStrategy = ORDEN_EDAD_DESC
                binding.ordenEdad.chipIcon =
                    IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_down)
            } else {
                sortingStrategy = ORDEN_EDAD_ASC
                binding.ordenEdad.chipIcon =
                    IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_up)
            }

            itemListImpl.withComparator(comparator)
        }
        binding.ordenPartos.chipIcon = IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_up)
        binding.ordenPartos.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                sortingStrategy = ORDEN_PARTOS_DESC
                binding.ordenPartos.chipIcon =
                    IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_down)
            } else {
                sortingStrategy = ORDEN_PARTOS_ASC
                binding.ordenPartos.chipIcon =
                    IconicsDrawable(this, FontAwesome.Icon.faw_sort_amount_up)
            }

            itemListImpl.withComparator(comparator)
        }

        cargaRegistros()
    }


    /**
     * Reloads items for the current esquema, tipo and filtros, replaces the adapter contents,
     * updates the count label and reapplies a default sort.
     */
    private fun cargaRegistros() {
        val oFiltros = FiltrosAnimales()
        val items = oFiltros.traeRegistros(esquema, tipo, filtros)

       // set replaces the whole list, so earlier items and any earlier sort are discarded.
       itemAdapter.set(items)

        if (items.isNotEmpty()) {
            binding.tvRegistros.visibility = View.VISIBLE
            // For example, 12 items shows "12 registros"; an empty result hides the label.
            binding.tvRegistros.text = String.format("%s registros", items.size)
        } else {
            binding.tvRegistros.visibility = View.GONE
        }

        //Hago el sorting por RP
        sortingStrategy = ORDEN_RP_ASC
        // Sorts by RP ascending first, then by age ascending; sortingStrategy is left at
        // ORDEN_EDAD_ASC whatever the chips currently show.
        itemListImpl.withComparator(comparator)

        sortingStrategy = ORDEN_EDAD_ASC
        itemListImpl.withComparator(comparator)

    }


    /**
     * Each read builds a fresh comparator for the current sortingStrategy; a value outside the six
     * constants throws RuntimeException.
     */
    private val comparator: Comparator<IItem<*>>
        /**
         * Determines which Comparator call based on current [sortingStrategy].
         *
         * @return the Comparator
         */
        get() = when (sortingStrategy) {
            ORDEN_RP_ASC -> OrdenRPAsc()
            ORDEN_RP_DESC -> OrdenRPDesc()
            ORDEN_EDAD_ASC -> OrdenEdadAsc()
            ORDEN_EDAD_DESC -> OrdenEdadDesc()
            ORDEN_PARTOS_ASC -> OrdenPartosAsc()
            ORDEN_PARTOS_DESC -> OrdenPartosDesc()
            else -> throw RuntimeException("This sortingStrategy is not supported.")
        }


    /*************************************************************
     * Clases Internas de Comparación para ordenar los registros  *
     **************************************************************/

    private class OrdenRPAsc : Comparator<IItem<*>>, Serializable {
        /**
         * The branch is picked from lhs's class and rhs is cast to that same class, so both items
         * must share a class; a mixed pair throws ClassCastException, and any other class compares
         * as equal (0).
         */
        override fun compare(lhs: IItem<*>, rhs: IItem<*>): Int {

            return when (lhs) {
                is ListadoAnimales1Item -> lhs.mRPOrden.compareTo((rhs as ListadoAnimales1Item).mRPOrden)
                is ListadoAnimales2Item -> lhs.mRPOrden.compareTo((rhs as ListadoAnimales2Item).mRPOrden)
                is ListadoAnimales3Item -> lhs.mRPOrden.compareTo((rhs as ListadoAnimales3Item).mRPOrden)
                is ListadoAnimales4Item -> lhs.mRPOrden.compareTo((rhs as ListadoAnimales4Item).mRPOrden)
                is ListadoAnimales5Item -> lhs.mRPOrden.compareTo((rhs as ListadoAnimales5Item).mRPOrden)
                is ListadoAnimales6Item -> lhs.mRPOrden.compareTo((rhs as ListadoAnimales6Item).mRPOrden)
                else -> 0
            }

        }
    }

    /**
     * Same cases as ascending, but the operands are swapped so larger mRPOrden values come first.
     */
    private class OrdenRPDesc : Comparator<IItem<*>>, Serializable {
        override fun compare(lhs: IItem<*>, rhs: IItem<*>): Int {

            return when (lhs) {
                is ListadoAnimales1Item -> (rhs as ListadoAnimales1Item).mRPOrden.compareTo(lhs.mRPOrden)
                is ListadoAnimales2Item -> (rhs as ListadoAnimales2Item).mRPOrden.compareTo(lhs.mRPOrden)
                is ListadoAnimales3Item -> (rhs as ListadoAnimales3Item).mRPOrden.compareTo(lhs.mRPOrden)
                is ListadoAnimales4Item -> (rhs as ListadoAnimales4Item).mRPOrden.compareTo(lhs.mRPOrden)
                is ListadoAnimales5Item -> (rhs as ListadoAnimales5Item).mRPOrden.compareTo(lhs.mRPOrden)
                is ListadoAnimales6Item -> (rhs as ListadoAnimales6Item).mRPOrden.compareTo(lhs.mRPOrden)
                else -> 0
            }
        }
    }

    /**
     * No branch exists for ListadoAnimales2Item, so such items fall to else and every pair of them
     * compares as 0, leaving no ordering between them.
     */
    private class OrdenPartosAsc : Comparator<IItem<*>>, Serializable {
        override fun compare(lhs: IItem<*>, rhs: IItem<*>): Int {
            return when (lhs) {
                is ListadoAnimales1Item -> lhs.mNroPartos.compareTo((rhs as ListadoAnimales1Item).mNroPartos)
                is ListadoAnimales3Item -> lhs.mNroPartos.compareTo((rhs as ListadoAnimales3Item).mNroPartos)
                is ListadoAnimales4Item -> lhs.mNroPartos.compareTo((rhs as ListadoAnimales4Item).mNroPartos)
                is ListadoAnimales5Item -> lhs.mNroPartos.compareTo((rhs as ListadoAnimales5Item).mNroPartos)
                is ListadoAnimales6Item -> lhs.mNroPartos.compareTo((rhs as ListadoAnimales6Item).mNroPartos)
                else -> 0
            }

        }
    }

    /**
     * Reverses OrdenPartosAsc by swapping operands; ListadoAnimales2Item again compares as 0.
     */
    private class OrdenPartosDesc : Comparator<IItem<*>>, Serializable {
        override fun compare(lhs: IItem<*>, rhs: IItem<*>): Int {

            return when (lhs) {
                is ListadoAnimales1Item -> (rhs as ListadoAnimales1Item).mNroPartos.compareTo(lhs.mNroPartos)
                is ListadoAnimales3Item -> (rhs as ListadoAnimales3Item).mNroPartos.compareTo(lhs.mNroPartos)
                is ListadoAnimales4Item -> (rhs as ListadoAnimales4Item).mNroPartos.compareTo(lhs.mNroPartos)
                is ListadoAnimales5Item -> (rhs as ListadoAnimales5Item).mNroPartos.compareTo(lhs.mNroPartos)
                is ListadoAnimales6Item -> (rhs as ListadoAnimales6Item).mNroPartos.compareTo(lhs.mNroPartos)
                else -> 0
            }
        }
    }

    /**
     * Orders by mEdadOrden with the same same-class rule as the RP comparators; this is the order
     * cargaRegistros leaves in place after a load.
     */
    private class OrdenEdadAsc : Comparator<IItem<*>>, Serializable {
        override fun compare(lhs: IItem<*>, rhs: IItem<*>): Int {

            return when (lhs) {
                is ListadoAnimales1Item -> lhs.mEdadOrden.compareTo((rhs as ListadoAnimales1Item).mEdadOrden)
                is ListadoAnimales2Item -> lhs.mEdadOrden.compareTo((rhs as ListadoAnimales2Item).mEdadOrden)
                is ListadoAnimales3Item -> lhs.mEdadOrden.compareTo((rhs as ListadoAnimales3Item).mEdadOrden)
                is ListadoAnimales4Item -> lhs.mEdadOrden.compareTo((rhs as ListadoAnimales4Item).mEdadOrden)
                is ListadoAnimales5Item -> lhs.mEdadOrden.compareTo((rhs as ListadoAnimales5Item).mEdadOrden)
                is ListadoAnimales6Item -> lhs.mEdadOrden.compareTo((rhs as ListadoAnimales6Item).mEdadOrden)
                else -> 0
            }

        }
    }

    /**
     * Descending age, obtained by comparing rhs against lhs.
     */
    private class OrdenEdadDesc : Comparator<IItem<*>>, Serializable {
        override fun compare(lhs: IItem<*>, rhs: IItem<*>): Int {

            return when (lhs) {
                is ListadoAnimales1Item -> (rhs as ListadoAnimales1Item).mEdadOrden.compareTo(lhs.mEdadOrden)
                is ListadoAnimales2Item -> (rhs as ListadoAnimales2Item).mEdadOrden.compareTo(lhs.mEdadOrden)
                is ListadoAnimales3Item -> (rhs as ListadoAnimales3Item).mEdadOrden.compareTo(lhs.mEdadOrden)
                is ListadoAnimales4Item -> (rhs as ListadoAnimales4Item).mEdadOrden.compareTo(lhs.mEdadOrden)
                is ListadoAnimales5Item -> (rhs as ListadoAnimales5Item).mEdadOrden.compareTo(lhs.mEdadOrden)
                is ListadoAnimales6Item -> (rhs as ListadoAnimales6Item).mEdadOrden.compareTo(lhs.mEdadOrden)
                else -> 0
            }
        }
    }

    /**
     * The six values accepted by SortingStrategy and matched one to one by the comparator getter;
     * they only need to be distinct.
     */
    companion object {
        private const val ORDEN_RP_ASC = 0
        private const val ORDEN_RP_DESC = 1
        private const val ORDEN_EDAD_ASC = 2
        private const val ORDEN_EDAD_DESC = 3
        private const val ORDEN_PARTOS_ASC = 4
        private const val ORDEN_PARTOS_DESC = 5
    }

}
