/*
 * Turns a photo file into a downsampled, orientation-corrected Bitmap posted to bitmap, or posts
 * null when the file is missing. Decoding takes two passes over one Options object, first bounds
 * only, then pixels.
 */
package belvivex.com.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.io.File

import kotlinx.coroutines.launch

import belvivex.com.utils.Utiles

class FotoZoomViewModel : ViewModel() {
    val bitmap: MutableLiveData<Bitmap?> by lazy { MutableLiveData<Bitmap?>() }

    fun loadImage(path: String) {
        // The coroutine starts on viewModelScope's main dispatcher, and nothing here switches
        // threads.
        viewModelScope.launch {
            val file = File(path)
            if (!file.exists()) {
                bitmap.value = null
                return@launch
            }
            val absolutePath = file.absolutePath
            // First pass reads only the dimensions to pick a sample size
            val bmOptions = BitmapFactory.Options()
            bmOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(absolutePath, bmOptions)
            // The target keeps the aspect ratio at width 380; a 3000x4000 image gives proporcion
            // 1.333 and a 380x506 target.
            val proporcion = bmOptions.outHeight.toFloat() / bmOptions.outWidth
            bmOptions.inSampleSize = Utiles.calculateInSampleSize(
                bmOptions, 380, (380 * proporcion).toInt()
            )

            bmOptions.inJustDecodeBounds = false
            val loadedBitmap = BitmapFactory.decodeFile(absolutePath, bmOptions)
            val degrees = Utiles.obtenerOrientacionImagen(absolutePath)
            // Only a 90-degree orientation is corrected; any other value keeps the decoded bitmap
            // as is.
            val rotatedBitmap = if (degrees == 90) {
                val matrix = Matrix().apply { setRotate(90f) }
                Bitmap.createBitmap(
                    loadedBitmap, 0, 0, loadedBitmap.width, loadedBitmap.height,
                    matrix, true
                )
            } else {
                loadedBitmap
            }
            bitmap.value = rotatedBitmap
        }
    }
}
