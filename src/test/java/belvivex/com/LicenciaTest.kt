/*
 * Robolectric tests for the licence screen: the serial shown, the manual code check and the web
 * check. Each test opens the screen through `abrir()` and reads the result from the snackbar text.
 * At the end each test confirms, through `sinLicenciaGuardada()`, that neither licence preference
 * was written.
 */
package belvivex.com

import android.view.View
import android.widget.EditText
import android.widget.TextView
import belvivex.com.activities.Licencia
import belvivex.com.utils.PrefUtils
import java.util.UUID
import licencia.LicenciaServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: the licence screen. The check stays in force: no code passes it, no licence is stored. */
@RunWith(RobolectricTestRunner::class)
class LicenciaTest {

    /**
     * `Prueba.dispositivo()` runs before the activity is built, so the screen sees that setup when
     * it is created.
     */
    private fun abrir(): Licencia {
        Prueba.dispositivo()
        return Prueba.abrir(Licencia::class.java).get()
    }

    private fun mensaje(a: Licencia): String? {
        Prueba.esperar()
        return a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    }

    /**
     * Passes only when both saved values are empty, because their concatenation is compared to "".
     */
    private fun sinLicenciaGuardada() =
        assertEquals("", PrefUtils.getFromPrefs("SW_LICENCIA_NRO", "") as String + PrefUtils.getFromPrefs("SW_LICENCIA_FECHA", ""))

    @Test
    fun showsTheSerialAndRejectsAWrongCode() {
        val a = abrir()
        // The expected serial is built from a fixed string: take its name-based UUID, keep only
        // the digits, then take the first six.
        val serial = UUID.nameUUIDFromBytes("5d1a2b3c4d5e6f70".toByteArray()).toString().filter { it.isDigit() }.take(6)
        assertEquals("Nro de serie\n$serial", a.requireViewById<TextView>(R.id.lblNroSerie).text.toString())

        val codigo = a.requireViewById<EditText>(R.id.txtLicencia)
        val validar = a.requireViewById<View>(R.id.mbValidarManual)
        // Only a 32-character code shows the manual button; 31 and 33 characters both leave it
        // hidden.
        codigo.setText("1".repeat(31))
        assertEquals(View.GONE, validar.visibility)
        codigo.setText("1".repeat(33))
        assertEquals(View.GONE, validar.visibility)
        assertFalse(a.validarLicencia(serial, "1".repeat(33)))

        codigo.setText("1".repeat(32))
        assertEquals(View.VISIBLE, validar.visibility)
        // A wrong 32-character code gives the "not valid" snackbar, hides the button again and
        // stores nothing.
        validar.performClick()
        assertEquals(a.getString(R.string.licencia_no_valida), mensaje(a))
        assertEquals(View.GONE, validar.visibility)
        sinLicenciaGuardada()
    }

    @Test
    fun theWebServerRefusesAndTheScreenOffersTheWebButtonAgain() {
        // Port 0 lets the system pick a free port, which is read back for the URL.
        val servidor = LicenciaServer.start(0)
        val a = abrir()
        // The URL is saved after the screen opens, so this works only if the screen reads it when
        // the button is pressed.
        PrefUtils.saveToPrefs("SW_LICENCIA_URL", "http://127.0.0.1:${servidor.address.port}/")
        val web = a.requireViewById<View>(R.id.mbValidarWeb)
        // Clicks the web button, then polls every 50 ms, for at most 20 s, until the progress
        // layout is no longer visible.
        fun pedir(): String? {
            web.performClick()
            assertEquals(View.GONE, web.visibility)
            val hasta = System.currentTimeMillis() + 20000
            while (a.requireViewById<View>(R.id.lyProgreso).visibility == View.VISIBLE && System.currentTimeMillis() < hasta) {
                Thread.sleep(50); Prueba.esperar()
            }
            assertEquals(View.VISIBLE, web.visibility)
            return mensaje(a)
        }
        assertEquals(a.getString(R.string.no_se_pudo_validar_la_licencia), pedir())
        // With the server gone the request fails inside Sync and goes to the real Crashlytics client.
        servidor.stop(0)
        assertEquals(a.getString(R.string.no_se_pudo_validar_la_licencia), pedir())
        sinLicenciaGuardada()
    }
}
