package belvivex.com

import android.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import belvivex.com.activities.App
import belvivex.com.lists.ListaGenerica
import belvivex.com.utils.Utiles
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The date and number rules the jobs rest on, and the remembered choices of the event screens. */
@RunWith(RobolectricTestRunner::class)
class UtilesTest {

    /** Licence days left (sumaDiasAFecha + traeDiasEntreFechas), days since an event, short dates. */
    @Test
    fun diasEntreFechas() {
        val zona = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"))
        try {
            assertEquals("29/02/2024", Utiles.sumaDiasAFecha("28/02/2024", 1))
            assertEquals("14/01/2025", Utiles.sumaDiasAFecha("15/12/2024", 30))
            // March 2024 has a 23-hour day here: still 30 days.
            assertEquals("30", Utiles.traeDiasEntreFechas("01/03/2024", "31/03/2024"))
            // A limit already past is negative (expired licence); an unreadable date gives "0".
            assertEquals("-5", Utiles.traeDiasEntreFechas("10/01/2025", "05/01/2025"))
            assertEquals("0", Utiles.traeDiasEntreFechas("", "05/01/2025"))
            // Two-digit years, and a four-digit year read as such (FiltrosAnimales passes one).
            assertEquals("2", Utiles.traeDiasEntreFechasCortas("15/12/26", "17/12/2026"))
            assertEquals("4", Utiles.traeDiasEntreFechasCortas("28/12/99", "01/01/00"))
            assertEquals("15/03/24", Utiles.sacaDigitosYear("15/03/2024"))
            assertEquals("", Utiles.sacaDigitosYear(""))
        } finally {
            TimeZone.setDefault(zona)
        }
    }

    /** The age shown in every RP header and in the animal listings. */
    @Test
    fun edadHastaHoy() {
        val hoy = Calendar.getInstance()
        val nacimiento = (hoy.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.YEAR, -3)
            add(Calendar.MONTH, -2)
        }
        val fecha = App.dateFormat.format(nacimiento.time)
        assertEquals("3a 2m", Utiles.calculaEdad(fecha))
        assertEquals("3a 2m ${hoy[Calendar.DAY_OF_MONTH] - 1}d", Utiles.calculaDiferenciaFechasConHoy(fecha))
        assertEquals("", Utiles.calculaEdad(null))
        assertEquals("", Utiles.calculaDiferenciaFechasConHoy(""))
    }

    /** Litres and percentages: read back with toDouble/toInt whatever the device language. */
    @Test
    fun numeros() {
        val idioma = Locale.getDefault()
        Locale.setDefault(Locale("es", "AR"))
        try {
            assertTrue(Utiles.esNumerico("215") && Utiles.esNumerico("21.5"))
            assertFalse(Utiles.esNumerico("") || Utiles.esNumerico("21,5") || Utiles.esNumerico("12A"))
            assertEquals(33.3, Utiles.formatearNumero(100.0 / 3, 1).toDouble(), 0.0)
            // CargaControlLechero shows stored litres "21.5" as tenths.
            assertEquals("215", Utiles.formatearNumero("21.5".toFloat() * 10, 0))
            assertEquals("3", Utiles.sacaDecimales(3.0))
            assertEquals("33.3", Utiles.sacaDecimales(33.3))
        } finally {
            Locale.setDefault(idioma)
        }
    }

    /** A choice made on a new record comes back on the next one (ControlBloqueo table). */
    @Test
    fun controlBloqueoIdaYVuelta() {
        App.idEstab = "1"
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyApp)
        fun combo() = AppCompatAutoCompleteTextView(ctx) to TextInputLayout(ctx)
        fun recordado(parte: String): String {
            val (txt, til) = combo()
            Utiles.traeControlBloqueo(parte, "RES", txt, til)
            return "${Utiles.obtenerId(til)}|${txt.text}"
        }
        val (txt, til) = combo()
        Utiles.preparaControlBloqueo(false, "Secados", "RES", ListaGenerica("7", "O'Neil"), txt, til)
        assertEquals("O'Neil", txt.text.toString())
        assertEquals("7|O'Neil", recordado("Secados"))
        assertEquals("|", recordado("Celos"))
        // An edit does not change what is remembered; a new choice replaces it.
        Utiles.preparaControlBloqueo(true, "Secados", "RES", ListaGenerica("9", "Ana"), txt, til)
        assertEquals("7|O'Neil", recordado("Secados"))
        Utiles.preparaControlBloqueo(false, "Secados", "RES", ListaGenerica("9", "Ana"), txt, til)
        assertEquals("9|Ana", recordado("Secados"))
        // The blank entry clears the combo and forgets the choice.
        Utiles.preparaControlBloqueo(false, "Secados", "RES", ListaGenerica("", ""), txt, til)
        assertNull(til.tag)
        assertEquals("|", recordado("Secados"))
        // Each establishment remembers its own.
        App.idEstab = "2"
        Utiles.preparaControlBloqueo(false, "Secados", "RES", ListaGenerica("3", "Luis"), txt, til)
        App.idEstab = "1"
        assertEquals("|", recordado("Secados"))
    }
}
