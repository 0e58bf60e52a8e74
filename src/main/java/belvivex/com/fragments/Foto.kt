/*
 * Shows and manages the photo of the animal record held in App.libreta. An RP lookup, whether
 * typed, resumed or delivered as an IDElect event, fills the header fields and loads the stored
 * photo from App.pathImagenes. If there is no photo, a placeholder icon is shown instead. Taking a
 * photo first builds a target file, which sets nombreFoto and pathFoto, then passes its
 * FileProvider Uri to the camera. When the camera returns RESULT_OK, the same pathFoto is decoded
 * at reduced size, shown, and its name is saved into the record. Deleting removes the file and
 * clears the name from the record.
 */
package belvivex.com.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.activities.BaseFragment
import belvivex.com.activities.FotoZoom
import belvivex.com.databinding.FragmentFotoBinding
import belvivex.com.databinding.LayoutCabeceralibretaBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.models.IDElect
import belvivex.com.utils.Utiles

class Foto : BaseFragment<FragmentFotoBinding>(), View.OnClickListener {

    /**
     * File name, relative to App.pathImagenes, of the photo tied to the current record. It is set
     * by llenaCampos or by crearArchivoImagen and read by verImagen and eliminarImagen; empty
     * means no photo.
     */
    private var nombreFoto: String = ""
    /**
     * Absolute path the camera is asked to write. It is set only in crearArchivoImagen and read
     * when the capture result arrives.
     */
    private var pathFoto: String = ""

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentFotoBinding {
        return FragmentFotoBinding.inflate(inflater)
    }

    override fun getCabecera(): LayoutCabeceralibretaBinding {
        return binding.lyCabecera
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.picFoto.setOnClickListener(this)
        binding.btnSacarFoto.icon = IconicsDrawable(App.app, FontAwesome.Icon.faw_camera)
        binding.btnEliminarFoto.icon = IconicsDrawable(App.app, FontAwesome.Icon.faw_trash_can)
        binding.btnSacarFoto.setOnClickListener(this)
        binding.btnEliminarFoto.setOnClickListener(this)

        // The placeholder stays until a record is loaded.
        limpiarImagen()
    }

    private fun llenaCampos() {
        binding.lyCabecera.apply {

            txtTipoAnimal.setText(App.libreta.tipo)
            txtLote.setText(App.libreta.numerolote)
            txtEdad.setText(App.libreta.edad)
            txtIndicacion.setText(App.libreta.indicacion)
            txtRP.dismissDropDown()
        }

        // FOTO
        val archivofoto: String = App.libreta.archivofoto
        // archivofoto takes precedence; afoto is used only when archivofoto is empty, with
        // carriage returns removed.
        nombreFoto = if (archivofoto.isEmpty()) {
            App.libreta.afoto.replace("\r", "")
        } else {
            archivofoto
        }
        if (nombreFoto.isNotEmpty()) {
            // decodeFile returns null for a missing or undecodable file, and that case falls back
            // to the placeholder.
            val bm = BitmapFactory.decodeFile(File(App.pathImagenes, nombreFoto).absolutePath)
            binding.btnSacarFoto.visibility = View.VISIBLE
            if (bm != null) {
                mostrarImagen(bm)
            } else {
                limpiarImagen()
            }
        } else {
            binding.btnSacarFoto.visibility = View.VISIBLE
            limpiarImagen()
        }
    }

    override fun buscaRP() {
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), true, false)) {
            // On a match the record's own rp replaces the typed text, and selecting it lets the
            // next entry overwrite it.
            binding.lyCabecera.txtRP.setText(App.libreta.rp)

            binding.lyCabecera.txtRP.requestFocus()
            binding.lyCabecera.txtRP.selectAll()

            llenaCampos()
            Utiles.beep()
        } else {
            Utiles.snackbarError(context as AppCompatActivity, getString(R.string.noexiste_rp))
            // Clearing the shared App.rp makes onResume skip restoring a failed lookup.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)

            binding.btnSacarFoto.visibility = View.GONE
            limpiarImagen()
        }
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    private fun limpiarImagen() {
        binding.picFoto.visibility = View.VISIBLE
        binding.btnSacarFoto.visibility = View.VISIBLE
        binding.btnEliminarFoto.visibility = View.GONE
        // CENTER without bounds adjustment keeps the 64dp icon at its natural size. The new layout
        // params drop any height left over from a previously shown photo.
        binding.picFoto.scaleType = ImageView.ScaleType.CENTER
        binding.picFoto.adjustViewBounds = false
        binding.picFoto.setImageDrawable(
            IconicsDrawable(App.app, FontAwesome.Icon.faw_image).apply {
                colorRes = R.color.md_grey_700
                sizeDp = 64
            }
        )
        binding.picFoto.layoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding.tvTitulo.visibility = View.VISIBLE
        binding.tvTitulo.setText(R.string.sin_foto)
    }

    private fun mostrarImagen(bitmap: Bitmap) {
        // FIT_START with adjustViewBounds lets the view height follow the bitmap's aspect ratio.
        // Swapping the buttons means a photo must be deleted before another can be taken.
        binding.picFoto.scaleType = ImageView.ScaleType.FIT_START
        binding.picFoto.setImageBitmap(bitmap)
        binding.picFoto.adjustViewBounds = true
        binding.tvTitulo.visibility = View.GONE
        binding.btnSacarFoto.visibility = View.GONE
        binding.btnEliminarFoto.visibility = View.VISIBLE
    }

    private fun eliminarImagen() {
        Utiles.showDialogEliminar(context, R.string.eliminar_foto, R.string.desea_eliminar_foto) { _, _ ->
            File(App.pathImagenes, nombreFoto).delete()
            limpiarImagen()

            App.libreta.archivofoto = ""
            App.libreta.eliminaFotoRP()
            Utiles.beep()
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // A capture needs a loaded record, because the file name is built from its rp.
            binding.btnSacarFoto -> if (App.libreta.rp.isNotEmpty()) {
                capturarImagen()
            }
            binding.btnEliminarFoto -> eliminarImagen()
            binding.picFoto -> verImagen()
        }
    }

    /**
     * The launcher is registered in a property initializer so it exists before the fragment
     * starts, as the Activity Result API requires. A cancelled capture leaves the view unchanged.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                mostrarImagen()
            }
        }

    private fun capturarImagen() {
        val i = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // obtenerPathImagen creates the target file first, so nombreFoto and pathFoto already
        // point to it when the result handler reads them.
        i.putExtra(MediaStore.EXTRA_OUTPUT, obtenerPathImagen())
        cameraLauncher.launch(i)
    }

    private fun verImagen() {
        val imagen = File(App.pathImagenes, nombreFoto)
        // The zoom activity is opened only for an existing regular file; otherwise the tap does
        // nothing.
        if (imagen.exists() && !imagen.isDirectory) {
            val i = Intent(context, FotoZoom::class.java)
            i.putExtra("PATH", imagen.absolutePath)
            startActivity(i)
        }
    }

    private fun mostrarImagen() {
        try {
            val options = BitmapFactory.Options()
            // The first pass reads only the dimensions. The target width is fixed at 380, and the
            // height follows the ratio: a 3000×4000 photo gives a ratio of 1.333 and a height of
            // 506, and both are passed to calculateInSampleSize.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(pathFoto, options)
            val proporcion = options.outHeight.toFloat() / options.outWidth.toFloat()
            val anchoCalculado = 380
            val altoCalculado = (anchoCalculado * proporcion).toInt()
            options.inSampleSize = Utiles.calculateInSampleSize(options, anchoCalculado, altoCalculado)
            options.inJustDecodeBounds = false
            var bitmap = BitmapFactory.decodeFile(pathFoto, options)
            val gradosRotacion = Utiles.obtenerOrientacionImagen(pathFoto)
            // Only a reported orientation of 90 is corrected; any other value leaves the bitmap as
            // decoded.
            if (gradosRotacion == 90) {
                val matrix = Matrix()
                matrix.setRotate(90f)
                val width = bitmap.width
                val height = bitmap.height
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            }
            mostrarImagen(bitmap)
            // The record is updated only after the image is shown. An exception is logged and
            // leaves the record unchanged.
            App.libreta.archivofoto = nombreFoto
            App.libreta.actualizaFotoRP()
        } catch (e: Exception) {
            Log.e("BELVIVEX", "mostrarImagen", e)
        }
    }

    /**
     * Generar la ruta y el archivo de la imagen a tomar
     *
     * @return Uri del archivo
     */
    private fun obtenerPathImagen(): Uri {
        val imagen = crearArchivoImagen()
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws. The camera app writes through the returned content Uri.
        return FileProvider.getUriForFile(App.app, "belvivex.com.provider", imagen)
    }

    /**
     * Generar el archivo de la imagen en el dispositivo
     *
     * @return File
     */
    private fun crearArchivoImagen(): File {
        val nombreImagen: String

        Utiles.crearCarpetaFotos()
        // Produces rp_establishment_birthdigits_todaydigits.jpg, with slashes and carriage returns
        // removed. The same record on the same day yields the same name, so the file would be
        // overwritten.
        nombreImagen = App.libreta.rp + "_" + App.numEstab.replace("\r", "") + "_" + App.libreta.fnacimiento.replace("/", "") + "_" + Utiles.formatoDDMMYYYY().replace("/", "") + ".jpg"
        nombreFoto = nombreImagen
        val imagen = File(App.pathImagenes, nombreImagen)
        pathFoto = imagen.absolutePath
        return imagen
    }

    override fun onResume() {
        super.onResume()

        // App.rp is shared state. When it is set, the header and photo are refilled from
        // App.libreta without a new lookup.
        if (App.rp.isEmpty()) return

        binding.lyCabecera.txtRP.setText(App.rp)

        llenaCampos()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        // Events arrive on the main thread and take the same lookup path as a typed RP.
        binding.lyCabecera.txtRP.setText(idElectronico.rp)
        buscaRP()
    }
}
