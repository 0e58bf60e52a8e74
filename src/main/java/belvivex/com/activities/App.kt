/*
 * Sets up process-wide shared state when the application starts and keeps it in the companion
 * object, where other code reads and writes it directly. onCreate builds the default list of
 * bretes, resolves storage paths, creates and opens the database, starts the text-to-speech engine
 * and applies the saved theme. Lateinit fields that onCreate does not assign stay uninitialized
 * until something else sets them, and reading one earlier throws. Daily sample counters are stored
 * in the "muestras_prefs" preferences and reset whenever the stored date is not today. The class
 * is also the text-to-speech init listener, so the engine's language is set only once it reports
 * ready.
 */
package belvivex.com.activities

import android.app.Application
import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import belvivex.com.adapters.GaleriaFotosItem
import belvivex.com.bluetooth.BluetoothSPP
import belvivex.com.datasets.DatabaseHelper
import belvivex.com.lists.ListaBretes
import belvivex.com.models.ControlBloqueo
import belvivex.com.models.Grupo
import belvivex.com.models.Libreta
import belvivex.com.models.Parte
import belvivex.com.models.Tablas
import belvivex.com.models.Tacto
import belvivex.com.utils.Constantes
import belvivex.com.utils.PrefUtils
import belvivex.com.utils.Utiles

class App : Application(), TextToSpeech.OnInitListener {

    companion object {
        /**
         * Assigned first in onCreate; both counter functions use it to reach SharedPreferences, so
         * they must not run before onCreate.
         */
        lateinit var app : App

        lateinit var db : DatabaseHelper
        lateinit var versionName : String
        var darkTheme: Boolean = false

        var grabaScore = false

        lateinit var idEstab: String
        lateinit var idDB: String

        lateinit var textToSpeech : TextToSpeech

        /* Clases para capturar variables */
        lateinit var tablas : Tablas
        lateinit var grupo : Grupo
        lateinit var tacto : Tacto
        lateinit var parte : Parte
        lateinit var libreta : Libreta

        lateinit var bt : BluetoothSPP

        lateinit var controlBloqueo : ControlBloqueo

        lateinit var rpListener : BluetoothSPP.OnDataReceivedListener

        /* Event Bus */
        lateinit var bluetooth : EventBus

        lateinit var bretes : ArrayList<ListaBretes>
        lateinit var imagenes : List<GaleriaFotosItem>

        var inicial = false
        var procesaImagenes = false
        var tipoConexion =  false
        var buscaRPBrete = true
        var carpeta = ""
        var fechaInstLic = ""
        var numEstab = ""
        var nroLic = ""
        var nroDiasLic = "0"
        var puerto = "21"
        var rp = ""
        var usuario = ""
        var usrPassword = ""
        var ultRP = ""
        var ultRPTactos = ""
        var ultBrete = ""

        var url = ""

        lateinit var pathImagenes : String
        lateinit var pathDatos : String
        lateinit var pathCache : String
        lateinit var pathCodeCache : String
        lateinit var dbPath : String

        lateinit var listaRP : List<String>

        /* Contadores de muestras del día */
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        var fechaContadorMuestra = ""
        var muestraGlobalControl1 = 0
        var muestraGlobalControl2 = 0
        var muestraGlobalControl3 = 0

        /**
         * Writes the date and all three counters through one editor, and apply() saves them in the
         * background.
         */
        fun guardarContadoresMuestra() {
            val prefs = app.getSharedPreferences("muestras_prefs", Context.MODE_PRIVATE)
            prefs.edit().apply {
                putString("fechaContador", fechaContadorMuestra)
                putInt("contador1", muestraGlobalControl1)
                putInt("contador2", muestraGlobalControl2)
                putInt("contador3", muestraGlobalControl3)
                apply()
            }
        }

        /**
         * Restores the counters only if the saved date matches today's formatoDDMMYYYY string. For
         * any other saved date, or none, it zeroes them, stamps today's date and saves at once, so
         * the next load on the same day matches.
         */
        fun cargarContadoresMuestra() {
            val prefs = app.getSharedPreferences("muestras_prefs", Context.MODE_PRIVATE)
            val fechaGuardada = prefs.getString("fechaContador", "") ?: ""

            if (fechaGuardada == Utiles.formatoDDMMYYYY()) {
                fechaContadorMuestra = fechaGuardada
                muestraGlobalControl1 = prefs.getInt("contador1", 0)
                muestraGlobalControl2 = prefs.getInt("contador2", 0)
                muestraGlobalControl3 = prefs.getInt("contador3", 0)
            } else {
                muestraGlobalControl1 = 0
                muestraGlobalControl2 = 0
                muestraGlobalControl3 = 0
                fechaContadorMuestra = Utiles.formatoDDMMYYYY()
                guardarContadoresMuestra()
            }
        }

    }

    override fun onCreate() {
        super.onCreate()

        try {
            app = this
            bretes = arrayListOf()

            // Even indexes take the first half of the numbers and odd indexes take the second
            // half. If the constant were 4, i = 0, 1, 2, 3 gives 0, (1+4)/2 = 2, 1, (3+4)/2 = 3,
            // so the labels are Bajada 1, 3, 2, 4.
            for (i in 0 until Constantes.MNU_CANTIDAD_BRETES_DEFAULT) {
                val number = if (i % 2 == 0) (i / 2) else ((i + Constantes.MNU_CANTIDAD_BRETES_DEFAULT) / 2)
                bretes.add(ListaBretes("Bajada ${number + 1}", "", "${number + 1}"))
            }

            bluetooth = EventBus.getDefault()

            versionName = "4.1.1"

            pathImagenes = "${this.getExternalFilesDir((null))}/SWFOTOS/"
            pathDatos = "${this.getExternalFilesDir((null))}/SWARCHIVOS/"
            // If externalCacheDir is null, !! throws and the catch below only logs, so every field
            // after this step stays unassigned.
            pathCache = this.externalCacheDir!!.absolutePath
            pathCodeCache = this.codeCacheDir.absolutePath
            dbPath = this.getDatabasePath("belvivex.db").canonicalPath

            db = DatabaseHelper(this)

            db.createDataBase()
            db.openDataBase()

            controlBloqueo = ControlBloqueo()

            // Passing this as the listener makes the engine call onInit later, asynchronously. The
            // language cannot be set here.
            textToSpeech = TextToSpeech(this, this)

            /* Cargar estado del tema */

            darkTheme = PrefUtils.getFromPrefs("SW_TEMA", false) as Boolean

            // The SW_TEMA preference defaults to false, which means light mode, and true forces
            // night mode for the app's activities.
            val mode = if (!darkTheme) {
                AppCompatDelegate.MODE_NIGHT_NO
            } else {
                AppCompatDelegate.MODE_NIGHT_YES
            }

            AppCompatDelegate.setDefaultNightMode(mode)

        } catch (e: Exception) { Log.e("BELVIVEX", "MyApplication", e) }
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // This uses three-letter ISO codes for language and country. If status is not SUCCESS,
            // the engine keeps its default language.
            val locale = Locale("spa", "MEX")

            textToSpeech.setLanguage(locale)
        }
    }
}
