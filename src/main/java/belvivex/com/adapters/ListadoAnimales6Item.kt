/*
 * Binds one animal row in a FastAdapter list: the caller fills the public fields, then bindView
 * copies them into the inflated views as Spanish labels and hides rows that have nothing to show.
 * unbindView clears the texts and the icon when the view is recycled. The lateinit fields mRP,
 * mEdad and mEstados must be set before the item is bound, or reading them throws.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.iconics.IconicsDrawable

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemListadoAnimales6Binding
import belvivex.com.fontawesome.FontAwesome

class ListadoAnimales6Item : AbstractBindingItem<ItemListadoAnimales6Binding>() {

    lateinit var mRP: String
    var mTipo: String? = null
    var mDiasAborto = 0
    var mEdadOrden: Long = 0
    lateinit var mEdad: String
    var mDiasParto = 0
    var mNroPartos = 0
    lateinit var mEstados: String
    var mRPOrden: Long = 0

    /**
     * A resource id that lets FastAdapter tell these rows apart from other item types in the same
     * adapter.
     */
    override val type: Int
        get() = R.id.fastadapter_listado_animales_6_id

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemListadoAnimales6Binding {
        return ItemListadoAnimales6Binding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemListadoAnimales6Binding, payloads: List<Any>) {
        binding.rp.text = mRP
        binding.tipo.text = mTipo
        binding.diasAborto.text = "$mDiasAborto días del último aborto"

        // edades
        binding.edad.visibility = if (mEdad.isNotEmpty()) View.VISIBLE else View.GONE
        binding.edad.text = mEdad

        // icons
        binding.edad.setIcon(IconicsDrawable(App.app, FontAwesome.Icon.faw_birthday_cake))

        // Visibility is set in both branches on every bind, so a recycled view never keeps the
        // last item's state; for example, mDiasParto 0 hides the row, while 12 shows "12 días del
        // último parto".
        if (mDiasParto > 0) {
            binding.diasPartos.visibility = View.VISIBLE
            binding.diasPartos.text = "$mDiasParto días del último parto"
        } else {
            binding.diasPartos.visibility = View.GONE
        }

        if (mNroPartos > 0) {
            binding.nroPartos.visibility = View.VISIBLE
            binding.nroPartos.text = "$mNroPartos partos"
        } else {
            binding.nroPartos.visibility = View.GONE
        }

        // estados
        binding.estados.text = mEstados
        // An empty mEstados hides the row instead of leaving a blank line.
        binding.estados.visibility = if ((mEstados.isNotEmpty())) View.VISIBLE else View.GONE
    }

    /**
     * Only texts and the icon are reset here, because bindView sets visibility again on each bind.
     */
    override fun unbindView(binding: ItemListadoAnimales6Binding) {
        binding.rp.text = null
        binding.tipo.text = null
        binding.diasAborto.text = null

        // edades
        binding.edad.text = null
        // icons
        binding.edad.icon = null

        binding.diasPartos.text = null
        binding.nroPartos.text = null

        // estados
        binding.estados.text = null
    }
}
