/*
 * Saves one parte and one milk control for establishment 1 of database 7, then checks what Sync
 * offers for upload: the pending counts, the control line and the parte line as quoted fields
 * joined by semicolons. Marking the three tables sent through Tablas.marcaEnviado leaves every one
 * of these outputs empty.
 */
package belvivex.com

import belvivex.com.activities.App
import belvivex.com.lists.ListaControl
import belvivex.com.models.Libreta
import belvivex.com.models.Parte
import belvivex.com.models.Sync
import belvivex.com.models.Tablas
import belvivex.com.utils.Utiles
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the send jobs upload: rows saved on the device until Tablas.marcaEnviado marks them. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {

    @Test
    fun parteYControlSeEnvianUnaVez() {
        App.idEstab = "1"
        App.idDB = "7"
        Parte("SEC").apply {
            rp = "1234"
            fecha = "10/05/2025"
            observacion = "dice \"seca\""
        }.grabaParte(false)
        Libreta().apply {
            rp = "1234"
            control1 = ListaControl("21.5", "3", "L2", "")
        }.grabaControl(false, 1)

        val sync = Sync()
        // Only tables with pending rows appear, one "name: count" per line; MovTactos is absent
        // because nothing was saved in it.
        assertEquals("MovContLE: 1\nPartes: 1", sync.pendientesAEnviar())
        // Fields: establishment 1, database 7, RP, today, control number 1 from grabaControl, then
        // 21.5 and 3, an empty field and L2.
        assertEquals("\"1\";\"7\";\"1234\";\"${Utiles.formatoDDMMYYYY()}\";\"1\";\"21.5\";\"3\";\"\";\"L2\"",
            sync.traeControlesLecheros())
        val parte = sync.traePartes().split(";")
        // A parte goes out as 56 fields, the observation at index 52.
        assertEquals(56, parte.size)
        assertEquals(listOf("\"1\"", "\"7\"", "\"1234\"", "\"SEC\"", "\"\"", "\"10/05/2025\""), parte.take(6))
        // Quotes inside a value would break the "a";"b" split on the receiving side.
        assertEquals("\"dice seca\"", parte[52])

        Tablas().apply { marcaEnviado("Partes"); marcaEnviado("MovTactos"); marcaEnviado("MovContLE") }
        assertEquals("", sync.pendientesAEnviar())
        assertEquals("", sync.traePartes())
        assertEquals("", sync.traeControlesLecheros())
    }
}
