/*
 * Shows one animal row in a FastAdapter list. The caller fills the public fields, FastAdapter
 * calls createBinding to inflate the row layout, then bindView copies the fields into its views.
 * unbindView clears the texts and the icon when the row is recycled. All four lateinit strings
 * must be set before bindView runs, or reading them throws.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.iconics.IconicsDrawable
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemListadoAnimales2Binding
import belvivex.com.fontawesome.FontAwesome

class ListadoAnimales2Item : AbstractBindingItem<ItemListadoAnimales2Binding>() {

    lateinit var mRP: String
    var mRPOrden: Long = 0
    lateinit var mRPTrazabilidad: String
    lateinit var mTipo: String
    lateinit var mEdad: String
    var mEdadOrden: Long = 0


    /**
     * Each item class returns its own id here, so FastAdapter keeps these rows apart from the
     * other list layouts.
     */
    override val type: Int
        get() = R.id.fastadapter_listado_animales_2_id

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemListadoAnimales2Binding {
        return ItemListadoAnimales2Binding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemListadoAnimales2Binding, payloads: List<Any>) {
        binding.rp.text = mRP
        binding.tipo.text = mTipo

        // Visibility is set on every bind. A recycled row that was hidden for an empty age shows
        // again for the next animal that has one.
        binding.edad.visibility = if (mEdad.isNotEmpty()) View.VISIBLE else View.GONE
        binding.edad.text = mEdad
        binding.edad.icon = IconicsDrawable(App.app, FontAwesome.Icon.faw_birthday_cake)

        // An empty mRPTrazabilidad hides the view.
        binding.rpTrazabilidad.visibility = if (mRPTrazabilidad.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rpTrazabilidad.text = mRPTrazabilidad
    }

    //reset the view here
    override fun unbindView(binding: ItemListadoAnimales2Binding) {
        binding.rp.text = null
        binding.tipo.text = null
        binding.edad.text = null
        binding.edad.icon = null
        binding.rpTrazabilidad.text = null
    }

}
