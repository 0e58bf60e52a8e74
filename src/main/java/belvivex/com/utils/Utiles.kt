package belvivex.com.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ExifInterface
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.activities.FiltroGeneral
import belvivex.com.databinding.ViewScoreBinding
import belvivex.com.lists.ListaGenerica

object Utiles {

    //region Combos y bloqueos

    /**
     * Opens FiltroGeneral with the list; the layout's hint is the title and its current item is
     * marked. The answer ("tipo", "item") arrives at the launcher.
     */
    fun abrirFiltro(til: TextInputLayout, tipo: String, lista: List<ListaGenerica>, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(til.context, FiltroGeneral::class.java)
        intent.putExtra("titulo", til.hint?.toString() ?: "")
        intent.putExtra("tipo", tipo)
        intent.putParcelableArrayListExtra("items", ArrayList(lista))
        intent.putExtra("seleccionado", obtenerId(til))
        launcher.launch(intent)
    }

    /**
     * The chosen item is kept on the layout's tag; no item gives "".
     */
    fun obtenerId(til: TextInputLayout): String = (til.tag as? ListaGenerica)?.id ?: ""

    @JvmName("obtenerIdExt")
    fun TextInputLayout.obtenerId(): String = obtenerId(this)

    /**
     * Shows the item of the list with that id; an id not in the list clears the combo.
     */
    fun posicionaItem(til: TextInputLayout, txt: AppCompatAutoCompleteTextView, id: String, lista: List<ListaGenerica>) =
        muestraItem(txt, til, lista.firstOrNull { it.id.equals(id, ignoreCase = true) })

    /** Shows the item in the combo and keeps it on the layout's tag; null clears both. */
    private fun muestraItem(txt: AppCompatAutoCompleteTextView, til: TextInputLayout, item: ListaGenerica?) {
        txt.setText(item?.nombre ?: "")
        til.tag = item
    }

    /**
     * Puts the choice remembered for this parte and tipo into the combo, or clears it.
     */
    fun traeControlBloqueo(parte: String, tipo: String, txt: AppCompatAutoCompleteTextView, til: TextInputLayout) =
        muestraItem(txt, til, App.controlBloqueo.traeItemBloqueo(parte, tipo))

    /**
     * Shows the item chosen in FiltroGeneral. On a new record the choice is remembered for the next
     * ones; the first entry (empty id) clears the combo and forgets it.
     */
    fun preparaControlBloqueo(edita: Boolean, parte: String, tipo: String, item: ListaGenerica, txt: AppCompatAutoCompleteTextView, til: TextInputLayout) {
        val elegido = item.takeIf { it.id.isNotEmpty() }
        muestraItem(txt, til, elegido)
        if (!edita) {
            App.controlBloqueo.borraItemBloqueo(parte, tipo)
            if (elegido != null) App.controlBloqueo.guardaItemBloqueo(parte, tipo, elegido)
        }
    }

    fun setEndIconNone(vararg tils: TextInputLayout) {
        tils.forEach { it.endIconMode = TextInputLayout.END_ICON_NONE }
    }

    /**
     * Empties every editable field inside the group, at any depth.
     */
    fun limpiarCampos(grupo: ViewGroup) {
        for (i in 0 until grupo.childCount) {
            when (val v = grupo.getChildAt(i)) {
                is EditText -> v.setText("")
                is ViewGroup -> limpiarCampos(v)
            }
        }
    }

    fun limpiarCombos(combos: List<Pair<AppCompatAutoCompleteTextView, TextInputLayout>>) {
        combos.forEach { (txt, til) -> muestraItem(txt, til, null) }
    }

    @JvmName("limpiarCombosExt")
    fun List<Pair<AppCompatAutoCompleteTextView, TextInputLayout>>.limpiarCombos() = limpiarCombos(this)

    //endregion

    //region Fechas (dd/MM/yyyy)

    private fun formatear(formato: String, fecha: Date = Date()): String =
        SimpleDateFormat(formato, Locale.getDefault()).format(fecha)

    private fun parsear(fecha: String, formato: String): Date? = try {
        SimpleDateFormat(formato, Locale.getDefault()).apply { isLenient = false }.parse(fecha.trim())
    } catch (e: Exception) {
        null
    }

    fun formatoDDMMYYYY(): String = formatear(Constantes.FORMATO_DDMMYYYY)

    fun formatoDDMMYY(): String = formatear(Constantes.FORMATO_DDMMYY)

    fun formatoHHMMSS(): String = formatear(Constantes.FORMATO_HHMMSS)

    /** Twelve digits, ddMMyyHHmmss, for file names. */
    fun formatoDDMMYYYYHHMMSS(): String = formatear(Constantes.FORMATO_DDMMYYYYHHMMSS)

    /** Milliseconds from desde to hasta; null when a date can't be read. */
    private fun msEntre(desde: String, hasta: String, formato: String): Long? {
        val d = parsear(desde, formato) ?: return null
        val h = parsear(hasta, formato) ?: return null
        return h.time - d.time
    }

    // Rounded, so a daylight-saving hour does not lose a day.
    private fun diasEntre(desde: String, hasta: String, formato: String): String =
        msEntre(desde, hasta, formato)?.let { Math.round(it / 86_400_000.0).toString() } ?: "0"

    /** Days from desde to hasta, both dd/MM/yyyy; "0" when a date can't be read. */
    fun traeDiasEntreFechas(desde: String, hasta: String): String = diasEntre(desde, hasta, Constantes.FORMATO_DDMMYYYY)

    /** As traeDiasEntreFechas, for dd/MM/yy dates (a four-digit year is also read as such). */
    fun traeDiasEntreFechasCortas(desde: String, hasta: String): String = diasEntre(desde, hasta, Constantes.FORMATO_DDMMYY)

    /** Milliseconds from desde to hasta (dd/MM/yyyy); 0 when a date can't be read. */
    fun traeEpochEntreFechas(desde: String, hasta: String): Long =
        msEntre(desde, hasta, Constantes.FORMATO_DDMMYYYY) ?: 0

    /** fecha (dd/MM/yyyy) plus dias, as dd/MM/yyyy; "" when fecha can't be read. */
    fun sumaDiasAFecha(fecha: String, dias: Int): String {
        val d = parsear(fecha, Constantes.FORMATO_DDMMYYYY) ?: return ""
        val c = Calendar.getInstance()
        c.time = d
        c.add(Calendar.DAY_OF_MONTH, dias)
        return formatear(Constantes.FORMATO_DDMMYYYY, c.time)
    }

    private fun diferenciaConHoy(fecha: String): Period? {
        val d = parsear(fecha, Constantes.FORMATO_DDMMYYYY) ?: return null
        return Period.between(d.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now())
    }

    /** "3a 2m 5d" from fecha (dd/MM/yyyy) to today; "" when it can't be read. */
    fun calculaDiferenciaFechasConHoy(fecha: String): String =
        diferenciaConHoy(fecha)?.let { "${it.years}a ${it.months}m ${it.days}d" } ?: ""

    /** Age from the birth date (dd/MM/yyyy) as "3a 2m"; "" without a readable date. */
    fun calculaEdad(fNacimiento: String?): String =
        diferenciaConHoy(fNacimiento ?: "")?.let { "${it.years}a ${it.months}m" } ?: ""

    /** "15/03/2024" gives "15/03/24"; anything else is returned as it is. */
    fun sacaDigitosYear(fecha: String): String =
        fecha.replace(Regex("^(\\d{1,2}/\\d{1,2}/)\\d{2}(\\d{2})\\b"), "$1$2")

    /** True when the received date differs from the stored one (null: none stored). */
    fun fechasDiferentes(fecha: String, fechaGuardada: String?): Boolean =
        fecha.trim() != fechaGuardada?.trim()

    /** Date picker on today's date that writes the chosen day, dd/MM/yyyy, into the field. */
    fun cargarCalendario(context: Context, txtFecha: EditText): DatePickerDialog {
        val hoy = Calendar.getInstance()
        return DatePickerDialog(
            context,
            { _, year, monthOfYear, dayOfMonth ->
                val fecha = Calendar.getInstance()
                fecha.set(year, monthOfYear, dayOfMonth)
                txtFecha.setText(App.dateFormat.format(fecha.time))
            },
            hoy[Calendar.YEAR],
            hoy[Calendar.MONTH],
            hoy[Calendar.DAY_OF_MONTH]
        )
    }

    //endregion

    //region Números y texto

    /** Digits with an optional sign and decimal point: "215", "21.5", "-3". */
    fun esNumerico(valor: String): Boolean = valor.matches(Regex("-?\\d+(\\.\\d+)?"))

    /** 3.0 gives "3", 3.5 gives "3.5". */
    fun sacaDecimales(valor: Double): String =
        if (valor % 1.0 == 0.0) valor.toLong().toString() else valor.toString()

    fun sacaDecimales(valor: Int): String = valor.toString()

    /** Rounded to that many decimals with a point and no grouping, so it reads back with toDouble. */
    fun formatearNumero(valor: Double, decimales: Int): String =
        String.format(Locale.US, "%.${decimales}f", valor)

    fun formatearNumero(valor: Float, decimales: Int): String = formatearNumero(valor.toDouble(), decimales)

    /** A null column reads as "". */
    fun filtroSTR(valor: String?): String = valor ?: ""

    //endregion

    //region Pantalla

    fun esconderTeclado(vista: View?) {
        if (vista == null) return
        val imm = vista.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(vista.windowToken, 0)
    }

    fun mostrarTeclado(vista: View) {
        val imm = vista.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(vista, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun snackbar(actividad: Activity, mensaje: String, color: Int) {
        Snackbar.make(actividad.findViewById<View>(android.R.id.content)!!, mensaje, Snackbar.LENGTH_LONG)
            .setBackgroundTint(actividad.getColor(color))
            .setTextColor(Color.WHITE)
            .show()
    }

    fun snackbarOK(actividad: Activity, mensaje: String) = snackbar(actividad, mensaje, R.color.md_green_500)

    fun snackbarError(actividad: Activity, mensaje: String) = snackbar(actividad, mensaje, R.color.md_red_500)

    /**
     * Progress dialog for the tasks; they update its message. With a listener it has a cancel
     * button. The message starts as "" so that later setMessage calls show.
     */
    fun showDialog(context: Context, titulo: String, mensaje: String? = null, listener: DialogInterface.OnClickListener? = null): AlertDialog {
        val builder = MaterialAlertDialogBuilder(context)
            .setTitle(titulo)
            .setMessage(mensaje ?: "")
            .setCancelable(false)
        if (listener != null) builder.setNegativeButton(R.string.cancelar, listener)
        return builder.create()
    }

    /** "RP not found": the listener runs on Agregar. */
    fun showDialogAgregar(context: Context?, listener: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(context!!)
            .setTitle(R.string.rp_no_existe)
            .setPositiveButton(R.string.agregar, listener)
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    fun showDialogEliminar(context: Context?, titulo: Int, mensaje: Int, listener: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(context!!)
            .setTitle(titulo)
            .setMessage(mensaje)
            .setPositiveButton(R.string.si_eliminar, listener)
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    /** A list to pick from; the listener gets the index. */
    fun showDialogItems(context: Context?, titulo: Int, items: Array<CharSequence>, listener: DialogInterface.OnClickListener) {
        MaterialAlertDialogBuilder(context!!)
            .setTitle(titulo)
            .setItems(items, listener)
            .show()
    }

    /** The theme's icon colour (attr iconsColor). */
    fun colorIconos(context: Context): Int = MaterialColors.getColor(context, R.attr.iconsColor, Color.GRAY)

    /** One slider step up, up to its maximum. */
    fun sumar(binding: ViewScoreBinding) {
        val s = binding.sliScore
        if (s.value + s.stepSize <= s.valueTo) s.value += s.stepSize
    }

    /** One slider step down, down to its minimum. */
    fun restar(binding: ViewScoreBinding) {
        val s = binding.sliScore
        if (s.value - s.stepSize >= s.valueFrom) s.value -= s.stepSize
    }

    private fun sonar(sonido: Int) {
        MediaPlayer.create(App.app, sonido)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    fun beep() = sonar(R.raw.beep)

    /** The sound of a saved record. */
    fun beepGrabar() = sonar(R.raw.highbeep)

    /** Vibrates when the SW_VIBRAR preference is on (its default). */
    fun vibrar() {
        if (!(PrefUtils.getFromPrefs(Constantes.SW_VIBRAR, true) as Boolean)) return
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (App.app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            App.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    //endregion

    //region Preferencias y archivos

    fun usaBluetooth(): Boolean = PrefUtils.getFromPrefs(Constantes.SW_USA_BLUETOOTH, false) as Boolean

    /** Remembers the group and licence number typed in Conexion. */
    fun grabaConexion(grupo: String, nroLic: String) {
        PrefUtils.saveToPrefs(Constantes.SW_CONEXION_GRUPO, grupo)
        PrefUtils.saveToPrefs(Constantes.SW_CONEXION_LICENCIA, nroLic)
    }

    /**
     * Copies the database to SWBACKUP, beside SWARCHIVOS (which receptions delete). A failed copy
     * is only recorded.
     */
    fun backupBase() {
        try {
            val carpeta = File(File(App.pathDatos).parentFile, "SWBACKUP")
            carpeta.mkdirs()
            File(App.dbPath).copyTo(File(carpeta, Constantes.DATABASE_NAME), overwrite = true)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun crearCarpetaFotos() {
        File(App.pathImagenes).mkdirs()
    }

    /** Folder of the files to send. */
    fun crearCarpetaArchivos() {
        File(App.pathDatos).mkdirs()
    }

    /** Empty folder for a reception, so only the files received now are listed. */
    fun crearCarpetaArchivosLocal() {
        File(App.pathDatos).deleteRecursively()
        File(App.pathDatos).mkdirs()
    }

    /** Creates the (empty) file in App.pathDatos; the send tasks then write and upload it. */
    fun crearArchivo(nombre: String) {
        File(App.pathDatos, nombre).createNewFile()
    }

    /** Names of the files in App.pathDatos. */
    fun listarArchivosSD(): List<String> = File(App.pathDatos).list()?.toList() ?: listOf()

    fun existeArchivoLocal(archivos: List<String>, nombre: String): Boolean = archivos.contains(nombre)

    /** The received files are Latin-1 text. The stream is left open. */
    fun convertInputStreamToString(input: InputStream): String =
        input.bufferedReader(Charsets.ISO_8859_1).readText()

    /** Largest power of two that keeps the image at least the requested size. */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            val mitadAlto = options.outHeight / 2
            val mitadAncho = options.outWidth / 2
            while (mitadAlto / inSampleSize >= reqHeight && mitadAncho / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /** Rotation in degrees from the photo's EXIF orientation (0, 90, 180 or 270). */
    fun obtenerOrientacionImagen(path: String): Int =
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }

    //endregion
}
