/*
 * Shows reproductive events in a RecyclerView, one row per ListaReproduccion, copying its date,
 * event type and detail straight into the labels. The list is fixed when the adapter is built, and
 * items.size gives the row count.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belvivex.com.databinding.ItemReproduccionBinding
import belvivex.com.lists.ListaReproduccion

class ReproduccionAdapter(private val items: List<ListaReproduccion>) : RecyclerView.Adapter<ReproduccionAdapter.ReproduccionViewHolder>() {
    inner class ReproduccionViewHolder(val binding: ItemReproduccionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReproduccionViewHolder {
        val binding = ItemReproduccionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReproduccionViewHolder(binding)
    }

    /**
     * Values go in exactly as stored, with no formatting and no hiding of empty fields.
     */
    override fun onBindViewHolder(holder: ReproduccionViewHolder, position: Int) {
        val item = items[position]
        holder.binding.lblFecha.text = item.fecha
        holder.binding.lblTipoNovedad.text = item.tipoNovedad
        holder.binding.lblDetalle.text = item.detalle
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
