/*
 * A gallery row that shows a label and, when mArchivo is non-empty, loads that photo
 * asynchronously with Coil into picFoto. When mArchivo is empty, tvSinFoto shows instead and no
 * request is made. bindView starts the load and unbindView disposes it, so a recycled row does not
 * receive a late image.
 */
package belvivex.com.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.util.CoilUtils
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import belvivex.com.R
import belvivex.com.databinding.ItemGaleriarpBinding

class GaleriaFotosItem : AbstractBindingItem<ItemGaleriarpBinding>() {
    /**
     * mRP and mArchivo are both read in bindView and must be set before binding.
     */
    lateinit var mRP: String
    lateinit var mArchivo: String
    lateinit var mNueva: String

    override val type: Int
        get() = R.id.fastadapter_galeriafotos_id



    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemGaleriarpBinding {
        return ItemGaleriarpBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemGaleriarpBinding, payloads: List<Any>) {
        binding.nombre.text = mRP

        // Clears the previous image first so a reused view does not show an old photo while the
        // new request loads.
        binding.picFoto.setImageBitmap(null)
        binding.tvSinFoto.visibility = if (mArchivo.length > 0) View.GONE else View.VISIBLE
        if(mArchivo.length > 0) {
            val context = binding.picFoto.context
            val request = ImageRequest.Builder(context)
                .data(mArchivo)
                .target(binding.picFoto)
                .crossfade(true)
                .diskCachePolicy(CachePolicy.ENABLED)
                .memoryCachePolicy(CachePolicy.ENABLED)
                .build()

            // enqueue returns at once; the image is set on the target later, with memory and disk
            // caching enabled.
            Coil.imageLoader(context).enqueue(request)
        }
    }

    override fun unbindView(binding: ItemGaleriarpBinding) {
        binding.nombre.text = null
        // Cancels any in-flight request for this view before the view is bound to another item.
        CoilUtils.dispose(binding.picFoto)
        binding.picFoto.setImageDrawable(null)
    }
}
