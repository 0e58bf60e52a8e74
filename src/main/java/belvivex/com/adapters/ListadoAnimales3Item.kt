/*
 * Shows one animal row with birth data in a FastAdapter list. bindView copies the fields set by
 * the caller into the views, and unbindView clears them when the row is recycled. mRP and mEdad
 * are lateinit and must be set first; mTipo may stay null, which leaves its text empty. Each birth
 * count shows only when positive, so zero keeps its line hidden.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.iconics.IconicsDrawable
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemListadoAnimales3Binding
import belvivex.com.fontawesome.FontAwesome

class ListadoAnimales3Item  : AbstractBindingItem<ItemListadoAnimales3Binding>() {

    lateinit var mRP: String
    var mRPOrden: Long = 0
    var mTipo: String? = null
    lateinit var mEdad: String
    var mEdadOrden: Long = 0
    var mDiasParto = 0
    var mNroPartos = 0
    var mFPParto = 0

    override val type: Int
        get() = R.id.fastadapter_listado_animales_3_id

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemListadoAnimales3Binding {
        return ItemListadoAnimales3Binding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemListadoAnimales3Binding, payloads: List<Any>) {
        binding.rp.text = mRP
        binding.tipo.text = mTipo

        binding.edad.visibility = if (mEdad.length > 0) View.VISIBLE else View.GONE
        binding.edad.text = mEdad
        binding.edad.icon = IconicsDrawable(App.app, FontAwesome.Icon.faw_birthday_cake)

        // Zero or a negative count hides the line; for example 12 shows "12 días del último
        // parto".
        if (mDiasParto > 0) {
            binding.diasPartos.setVisibility(View.VISIBLE)
            binding.diasPartos.setText(mDiasParto.toString() + " días del último parto");
        } else {
            binding.diasPartos.setVisibility(View.GONE)
        }

        if (mNroPartos > 0) {
            binding.nroPartos.setVisibility(View.VISIBLE)
            binding.nroPartos.setText(mNroPartos.toString() + " partos");
        } else {
            binding.nroPartos.setVisibility(View.GONE)
        }

        // The sign is dropped and the value is printed as a Double. So -7 and 7 both give "7.0
        // días para el parto", and 0 hides the view.
        binding.fpParto.setText(Math.abs(mFPParto.toDouble()).toString() + " días para el parto")
        binding.fpParto.visibility = if (Math.abs(mFPParto.toDouble()) > 0) View.VISIBLE else View.GONE
    }

    //reset the view here
    override fun unbindView(binding: ItemListadoAnimales3Binding) {
        binding.rp.text = null
        binding.tipo.text = null
        binding.edad.text = null
        binding.edad.icon = null
        binding.diasPartos.text = null
        binding.nroPartos.text = null
        binding.fpParto.text = null
    }

}
