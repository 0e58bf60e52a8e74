/*
 * Shows one daily report entry in a FastAdapter list, putting its title, date and description into
 * the item's text views. The caller sets the lateinit fields before binding. The fields id, rp and
 * tipo are kept on the item, but bindView does not display them.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem

import belvivex.com.R
import belvivex.com.databinding.ItemPartesdiariosBinding

class PartesItem internal constructor() : AbstractBindingItem<ItemPartesdiariosBinding>() {

    lateinit var fecha: String
    lateinit var titulo: String
    lateinit var detalle: String
    var id: Int = 0
    var rp: String? = null
    var tipo: String? = null

    override val type: Int
        get() = R.id.fastadapter_partes_item_id

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemPartesdiariosBinding {
        return ItemPartesdiariosBinding.inflate(inflater, parent, false)
    }

    /**
     * Each value is trimmed, so leading or trailing whitespace never reaches the screen.
     */
    override fun bindView(binding: ItemPartesdiariosBinding, payloads: List<Any>) {
        binding.tvTitulo.text = titulo.trim()
        binding.tvFecha.text = fecha.trim()
        binding.tvDescripcion.text = detalle.trim()
    }

    override fun unbindView(binding: ItemPartesdiariosBinding) {
        binding.tvTitulo.text = null
        binding.tvFecha.text = null
        binding.tvDescripcion.text = null
    }
}
