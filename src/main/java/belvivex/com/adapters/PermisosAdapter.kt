/*
 * Fills a RecyclerView from a fixed list of Permisos, inflating one ItemPermisosBinding per row
 * and showing each entry's image, title and description.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import belvivex.com.databinding.ItemPermisosBinding
import belvivex.com.models.Permisos

/**
 * The adapter keeps the list reference it is given and has no method to replace it.
 */
class PermisosAdapter (private val items: List<Permisos>) : RecyclerView.Adapter<PermisosAdapter.PermisosViewHolder>() {
    inner class PermisosViewHolder(val binding: ItemPermisosBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermisosViewHolder {
        val binding = ItemPermisosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PermisosViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PermisosViewHolder, position: Int) {
        holder.binding.picLogo.setImageDrawable(items[position].imagen)
        holder.binding.lblTitulo.setText(items[position].titulo)
        holder.binding.lblDescripcion.setText(items[position].descripcion)
    }

    /**
     * The row count is read from the list each time it is asked for.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
