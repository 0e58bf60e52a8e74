/*
 * A list row for one animal record. It always shows mRP and mTipo, and shows the age, mDiasParto,
 * mNroPartos and mEstados views only when each has a value. Callers set the fields before binding.
 * unbindView clears every text and the age icon when the row is recycled.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.iconics.IconicsDrawable
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemListadoAnimales1Binding
import belvivex.com.fontawesome.FontAwesome

class ListadoAnimales1Item : AbstractBindingItem<ItemListadoAnimales1Binding>() {
    /**
     * mRP, mTipo, mEdad and mEstados are all read unconditionally in bindView, so each must be
     * assigned before binding.
     */
    lateinit var mRP: String
    lateinit var mTipo: String
    lateinit var mEdad : String
    var mEdadOrden : Long = 0L
    var mDiasParto : Int = 0
    var mNroPartos : Int = 0
    var mRPOrden : Long = 0
    lateinit var mEstados : String

    override val type: Int
        get() = R.id.fastadapter_listado_animales_1_id

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemListadoAnimales1Binding {
        return ItemListadoAnimales1Binding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemListadoAnimales1Binding, payloads: List<Any>) {
        binding.rp.text = mRP
        binding.tipo.text = mTipo
        // An empty age hides the view, but the cake icon below is still built and assigned on
        // every bind.
        binding.edad.visibility = if (mEdad.length > 0) View.VISIBLE else View.GONE
        binding.edad.text = mEdad
        binding.edad.icon = IconicsDrawable(App.app, FontAwesome.Icon.faw_birthday_cake)
        // Zero and negative values both hide the line and set empty text. For example, mDiasParto
        // = 45 shows "45 días del último parto".
        binding.diasPartos.visibility = if (mDiasParto > 0) View.VISIBLE else View.GONE
        binding.diasPartos.text = if (mDiasParto > 0) "$mDiasParto días del último parto" else ""
        // Same rule as above: mNroPartos = 3 shows "3 partos", and 0 hides the view.
        binding.nroPartos.visibility = if (mNroPartos > 0) View.VISIBLE else View.GONE
        binding.nroPartos.text = if (mNroPartos > 0) "$mNroPartos partos" else ""
        binding.estados.visibility = if (mEstados.length > 0) View.VISIBLE else View.GONE
        binding.estados.text  = mEstados


    }

    override fun unbindView(binding: ItemListadoAnimales1Binding) {
        binding.rp.text = null
        binding.tipo.text = null
        binding.edad.text = null
        // The icon is cleared along with the text, and bindView recreates it on the next bind.
        binding.edad.icon = null
        binding.diasPartos.text = null
        binding.nroPartos.text = null
        binding.estados.text = null
    }
}
