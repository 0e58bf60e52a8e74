/*
 * Shows one animal row with birth data and an indication text in a FastAdapter list. The caller
 * sets the fields, bindView writes them into the row views, and unbindView clears the texts and
 * the icon on recycle. mRP, mEdad and mIndicacion are lateinit and must all be assigned before
 * binding, or reading them throws. mTipo may stay null.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.iconics.IconicsDrawable
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemListadoAnimales5Binding
import belvivex.com.fontawesome.FontAwesome

class ListadoAnimales5Item : AbstractBindingItem<ItemListadoAnimales5Binding>() {

    lateinit var mRP: String
    var mRPOrden: Long = 0
    var mTipo: String? = null
    lateinit var mEdad: String
    var mEdadOrden: Long = 0
    var mDiasParto = 0
    var mNroPartos = 0
    /**
     * An empty string hides the indication view; any other text is shown as given.
     */
    lateinit var mIndicacion: String

    override val type: Int
        get() = R.id.fastadapter_listado_animales_5_id

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemListadoAnimales5Binding {
        return ItemListadoAnimales5Binding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemListadoAnimales5Binding, payloads: List<Any>) {
        binding.rp.text = mRP
        binding.tipo.text = mTipo

        binding.edad.visibility = if (mEdad.length > 0) View.VISIBLE else View.GONE
        binding.edad.text = mEdad
        binding.edad.icon = IconicsDrawable(App.app, FontAwesome.Icon.faw_birthday_cake)

        if (mDiasParto > 0) {
            binding.diasPartos.setVisibility(View.VISIBLE)
            binding.diasPartos.setText(mDiasParto.toString() + " días del último parto");
        } else {
            binding.diasPartos.setVisibility(View.GONE)
        }

        // For example, 3 shows "3 partos", while 0 hides the line.
        if (mNroPartos > 0) {
            binding.nroPartos.setVisibility(View.VISIBLE)
            binding.nroPartos.setText(mNroPartos.toString() + " partos");
        } else {
            binding.nroPartos.setVisibility(View.GONE)
        }

        binding.indicacion.text = mIndicacion
        binding.indicacion.visibility = if (mIndicacion.length > 0) View.VISIBLE else View.GONE
    }

    //reset the view here
    override fun unbindView(binding: ItemListadoAnimales5Binding) {
        // Only the texts and the icon are cleared here; the next bindView recomputes visibility.
        binding.rp.text = null
        binding.tipo.text = null
        binding.edad.text = null
        binding.edad.icon = null
        binding.diasPartos.text = null
        binding.nroPartos.text = null
        binding.indicacion.text = null
    }

}
