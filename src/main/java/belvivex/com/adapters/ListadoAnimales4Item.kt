/*
 * Shows one animal row with birth and service data in a FastAdapter list. bindView copies the
 * caller's fields into the row views, and unbindView clears the texts and the icon when the row is
 * recycled. mRP and mEdad are lateinit and must be set before binding, while mTipo may stay null.
 * Birth lines appear only for positive counts, but the two service lines are always filled.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.iconics.IconicsDrawable
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemListadoAnimales4Binding
import belvivex.com.fontawesome.FontAwesome

class ListadoAnimales4Item : AbstractBindingItem<ItemListadoAnimales4Binding>() {

    lateinit var mRP: String
    var mRPOrden: Long = 0
    var mTipo: String? = null
    lateinit var mEdad: String
    var mEdadOrden: Long = 0
    var mDiasParto = 0
    var mNroPartos = 0
    var mNroServicios = 0
    var mDiasUltServicio = 0


    override val type: Int
        get() = R.id.fastadapter_listado_animales_4_id

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemListadoAnimales4Binding {
        return ItemListadoAnimales4Binding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemListadoAnimales4Binding, payloads: List<Any>) {
        binding.rp.text = mRP
        binding.tipo.text = mTipo

        binding.edad.visibility = if (mEdad.length > 0) View.VISIBLE else View.GONE
        binding.edad.text = mEdad
        binding.edad.icon = IconicsDrawable(App.app, FontAwesome.Icon.faw_birthday_cake)

        // Non-positive values hide the line. Visibility is set in both branches, so a recycled row
        // does not keep the previous animal's state.
        if (mDiasParto > 0) {
            binding.diasPartos.visibility = View.VISIBLE
            binding.diasPartos.text = mDiasParto.toString() + " días del último parto";
        } else {
            binding.diasPartos.visibility = View.GONE
        }

        if (mNroPartos > 0) {
            binding.nroPartos.visibility = View.VISIBLE
            binding.nroPartos.text = mNroPartos.toString() + " partos";
        } else {
            binding.nroPartos.visibility = View.GONE
        }

        // Unlike the birth counts, these have no visibility rule, so 0 prints as "0 servicios" and
        // "0 días del último servicio".
        binding.nroServicios.text = mNroServicios.toString() + " servicios"
        binding.diasUltServicio.text = mDiasUltServicio.toString() + " días del último servicio"
    }

    //reset the view here
    override fun unbindView(binding: ItemListadoAnimales4Binding) {
        binding.rp.text = null
        binding.tipo.text = null
        binding.edad.text = null
        binding.edad.icon = null
        binding.diasPartos.text = null
        binding.nroPartos.text = null
        binding.nroServicios.text = null
        binding.nroServicios.text = null
    }

}
