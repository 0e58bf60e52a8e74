/*
 * Lists milk production records in a RecyclerView, one row per ListaProduccion entry. Each field
 * is formatted through a string resource taken from the app-wide App.app context rather than the
 * parent view's context.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemProduccionBinding
import belvivex.com.lists.ListaProduccion

class ProduccionAdapter(private val items: List<ListaProduccion>) : RecyclerView.Adapter<ProduccionAdapter.ProduccionViewHolder>() {

    inner class ProduccionViewHolder(val binding: ItemProduccionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProduccionViewHolder {
        val binding = ItemProduccionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProduccionViewHolder(binding)
    }

    /**
     * Each label fills a resource format string with one value, for example R.string.lts with
     * item.litros. The wording and units therefore live in the string resources, and the code only
     * supplies the values.
     */
    override fun onBindViewHolder(holder: ProduccionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.lblFecha.text = App.app.getString(R.string.fecha, item.fecha)
        holder.binding.lblDEL.text = App.app.getString(R.string.del, item.del)
        holder.binding.lblLitros.text = App.app.getString(R.string.lts, item.litros)
        holder.binding.lblGrasa.text = App.app.getString(R.string.grasa, item.grasa)
        holder.binding.lblCelulas.text = App.app.getString(R.string.cel, item.celulas)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
