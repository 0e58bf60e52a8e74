/*
 * Shows one image file full screen. onCreate hides the status bar, reads the file path from the
 * "PATH" extra, asks FotoZoomViewModel to load it, and then shows each bitmap that the view model
 * publishes in the image view.
 */
package belvivex.com.activities

import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import belvivex.com.databinding.ActivityFotozoomBinding
import belvivex.com.viewmodel.FotoZoomViewModel

class FotoZoom : AppCompatActivity() {
    private val viewModel: FotoZoomViewModel by viewModels()

    // El intent tiene que traer el path del archivo de imagen
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFotozoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The suppression covers the deprecated setFlags branch, which runs only below API 30 (R),
        // where insetsController does not exist.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
            )
        }
        // Without the extra, onCreate returns here. The status bar is already hidden, but the
        // image view stays empty and no observer is registered.
        val path = intent.getStringExtra("PATH") ?: return
        viewModel.loadImage(path)
        viewModel.bitmap.observe(this) { bitmap ->
            binding.picFoto.setImageBitmap(bitmap)
        }
    }
}
