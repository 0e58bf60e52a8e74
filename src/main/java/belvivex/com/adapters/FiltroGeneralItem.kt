/*
 * A FastAdapter row for one filter option that shows a text label and marks the selected state.
 * Callers set the lateinit strings and flags before the row is bound. bindView combines them with
 * the item's selection state to choose the label text, the font weight and whether a green check
 * icon shows. unbindView clears the label when the row is recycled.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.databinding.ItemFiltroGeneralBinding
import belvivex.com.fontawesome.FontAwesome

class FiltroGeneralItem : AbstractBindingItem<ItemFiltroGeneralBinding>() {
    lateinit var mId: String
    lateinit var mDescripcion: String
    /**
     * Read only when mostrarID is false and esToro is true, so it may stay unset in other cases.
     * mDescripcion is always read and must be set.
     */
    lateinit var mHBA: String
    var mostrarID: Boolean = false
    var esToro: Boolean = false


    override val type: Int
        get() = R.id.fastadapter_filtro_general



    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemFiltroGeneralBinding {
        return ItemFiltroGeneralBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemFiltroGeneralBinding, payloads: List<Any>) {
        // mostrarID takes priority. For example, id "7" with description "Ana" gives "7\nAna".
        // With esToro set and mHBA "X9", the label is "Ana (X9)". An empty mHBA falls back to
        // "Ana" alone.
        binding.lblDescripcion.text = if(mostrarID) "$mId\n$mDescripcion" else if(esToro && mHBA.isNotEmpty()) "$mDescripcion ($mHBA)" else mDescripcion
        // Selection is shown in two ways: a bold font here, and the icon below.
        val fontId = if (isSelected) R.font.inter_bold else R.font.inter_medium
        binding.lblDescripcion.typeface = ResourcesCompat.getFont(App.app, fontId)


        binding.icono.visibility = if (isSelected) View.VISIBLE else View.GONE

        // Icono de check solo cuando el item está seleccionado
        binding.icono.setImageDrawable(
            if (isSelected) {
                IconicsDrawable(App.app, FontAwesome.Icon.faw_check).apply {
                    sizeDp = 16
                    colorRes = R.color.md_green_500
                }
            } else {
                null
            }
        )
    }

    override fun unbindView(binding: ItemFiltroGeneralBinding) {
        binding.lblDescripcion.text = null
    }
}
