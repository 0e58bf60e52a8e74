/*
 * Supplies a filterable list of strings and draws each match with the platform's one-line dropdown
 * layout. The Filter computes matches from the untouched full list, and publishResults swaps in
 * filteredList, which getCount, getItem and getView then read. The match mode comes from the
 * "tipo_busqueda_key" preference, read once when the adapter is built.
 */
package belvivex.com.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.preference.PreferenceManager

import java.util.Locale

class RPAdapter(context: Context, initialList: List<String>) : BaseAdapter(), Filterable {
    private val list: List<String> = initialList
    private val filter: Filter = RPAdapterFilter()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * This is true only when the stored value is exactly "START". A missing key falls back to
     * "CONTAINS", and any other value also selects substring matching.
     */
    private val buscaComienzo = PreferenceManager.getDefaultSharedPreferences(context)
        .getString("tipo_busqueda_key", "CONTAINS") == "START"

    private var filteredList: List<String> = initialList

    private inner class RPAdapterFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Both sides are lowercased with Locale.ROOT, so matching ignores case whatever the
            // device locale; for example, "ab" matches "AB12" in either mode.
            val filterString = constraint.toString().lowercase(Locale.ROOT)
            val results = FilterResults()
            // A null or empty constraint returns the whole list, so clearing the text shows every
            // entry again.
            if (constraint.isNullOrEmpty()) {
                results.values = list
                results.count = list.size
            } else {
                val count = list.size
                val nlist = ArrayList<String>(count)
                var filterableString: String
                for (i in 0 until count) {
                    filterableString = list[i]
                    if (buscaComienzo) {
                        if (filterableString.lowercase(Locale.ROOT).startsWith(filterString)) {
                            nlist.add(filterableString)
                        }
                    } else {
                        if (filterableString.lowercase(Locale.ROOT).contains(filterString)) {
                            nlist.add(filterableString)
                        }
                    }
                }
                results.values = nlist
                results.count = nlist.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredList = results?.values as List<String>
            // An empty result invalidates the data set instead of reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }
        }
    }

    override fun getCount(): Int {
        return filteredList.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getItem(position: Int): String {
        return filteredList[position]
    }

    /**
     * Ids are positions in the filtered list, so they change whenever the filter does.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when one is given; the platform layout supplies the TextView with id
        // text1.
        val view = convertView ?: inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false)
        val item = getItem(position)
        val textView = view.findViewById<TextView>(android.R.id.text1)
        textView!!.text = item
        return view
    }

}
