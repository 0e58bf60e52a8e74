/*
 * Shows one gallery photo full screen. The photo is chosen by the "IMAGE_POSITION" extra, an index
 * into the shared App.imagenes list that GaleriaFotosRP filled. The item's file name is joined to
 * App.pathImagenes, and Coil loads that file into the image view asynchronously, with crossfade
 * and both memory and disk caching enabled.
 */
package belvivex.com.activities

import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import belvivex.com.adapters.GaleriaFotosItem
import belvivex.com.databinding.ActivityGaleriapagerBinding

class GaleriaPager : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGaleriapagerBinding.inflate(layoutInflater)

        // requestWindowFeature must run before setContentView or Android throws; inflating the
        // binding first does not count as setting content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // If the extra is missing, the index defaults to 0, the first image.
        val imagePosition = intent.getIntExtra("IMAGE_POSITION", 0)

        val imageView = binding.foto
        // The position must still be valid for the current App.imagenes; otherwise get throws.
        val itemImagen = App.imagenes.get(imagePosition)

        // The file name is derived the same way as in the grid: the text after the last "/",
        // appended to App.pathImagenes.
        val fotoName = App.pathImagenes + itemImagen.mArchivo.substringAfterLast("/")

        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context)
            .data(fotoName)
            .target(imageView)
            .crossfade(true)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        // enqueue returns at once, and the image appears in the view when loading finishes.
        imageLoader.enqueue(request)
    }
}
