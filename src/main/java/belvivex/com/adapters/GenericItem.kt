/*
 * A generic list row with a title, an optional description and an optional quantity badge. The
 * with* setters assign a field and return the same item, so they can be chained when building a
 * list. bindView hides the description and quantity views when their string is empty.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import belvivex.com.R
import belvivex.com.databinding.ItemGenericBinding

class GenericItem : AbstractBindingItem<ItemGenericBinding>() {
    /**
     * The defaults are empty strings, so an item with nothing set binds with a blank title and
     * both optional views hidden.
     */
    var mTitulo: String = ""
    var mDescripcion: String = ""
    var mCantidad: String = ""

    override val type: Int
        get() = R.id.fastadapter_generic_item_id

    public fun withName(name: String): GenericItem {
        mTitulo = name
        return this
    }

    public fun withDescription(description: String): GenericItem {
        mDescripcion = description
        return this
    }

    public fun withCantidad(cantidad: String): GenericItem {
        mCantidad = cantidad
        return this
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemGenericBinding {
        return ItemGenericBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemGenericBinding, payloads: List<Any>) {
        binding.tvTitulo.text = mTitulo
        // Visibility tests the untrimmed length, so a whitespace-only description such as "  "
        // keeps the view visible with blank text.
        binding.tvDescripcion.visibility = if(mDescripcion.length > 0) View.VISIBLE else View.GONE
        binding.tvDescripcion.text = mDescripcion.trim()

        // Only empty hides the badge; the text is shown as given, without trimming.
        binding.mbCantidad.visibility = if(mCantidad.length > 0) View.VISIBLE else View.GONE
        binding.mbCantidad.text = mCantidad
    }

    override fun unbindView(binding: ItemGenericBinding) {
        binding.tvTitulo.text = null
        binding.tvDescripcion.text = null
        binding.mbCantidad.text = null
    }
}
