/*
 * Robolectric tests of Conexion's receive, send and connection-test buttons against a local Apache
 * FTP server and the LAN share folder. Each test publishes head-office files with
 * ServidoresPrueba, opens Conexion through abrir, fills the connection row with apuntar, and
 * presses a button through pulsar. pulsar waits on the real network threads while advancing the
 * main looper. It returns either the screen's snackbar text or, when the screen closes, the class
 * name of the next screen, so one string tells success from each error. Results are then checked
 * as row counts in App.db and as files on the device or the server.
 */
package belvivex.com

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.TextView
import belvivex.com.ServidoresPrueba.CLAVE
import belvivex.com.ServidoresPrueba.GRUPO
import belvivex.com.ServidoresPrueba.LICENCIA
import belvivex.com.ServidoresPrueba.USUARIO
import belvivex.com.ServidoresPrueba.envio
import belvivex.com.ServidoresPrueba.linea
import belvivex.com.ServidoresPrueba.publicar
import belvivex.com.activities.App
import belvivex.com.activities.Conexion
import belvivex.com.activities.MenuPrincipal
import belvivex.com.lists.ListaControl
import belvivex.com.models.Grupo
import belvivex.com.models.Libreta
import belvivex.com.models.Parte
import belvivex.com.models.Sync
import belvivex.com.models.Tablas
import belvivex.com.utils.Utiles
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J2 receive, J3 send and J4 connection test, from Conexion, over FTP and over the samba share. */
@RunWith(RobolectricTestRunner::class)
class ConexionTest {

    /**
     * Each test gets its own empty folder as FTP root, removed afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var ftp: ServidoresPrueba.Ftp
    /**
     * The license folder under the FTP root, where publicar puts grupos.txt and the group's
     * packages for the FTP route.
     */
    private lateinit var ftpBase: File

    /**
     * Runs before every test: device setup, then a fresh server on a free port.
     */
    @Before fun servidor() {
        Prueba.dispositivo()
        ftp = ServidoresPrueba.Ftp(tmp.newFolder("ftp"))
        ftpBase = File(ftp.raiz, LICENCIA)
    }

    @After fun parar() = ftp.parar()

    private fun texto(id: Int) = App.app.getString(id)

    /**
     * The open screen, kept so the next abrir can take it down; null until the first abrir.
     */
    private var pantalla: ActivityController<Conexion>? = null

    /** Conexion opens from MenuPrincipal, which sets these first; the screen before is left (its snackbar goes). */
    private fun abrir(): Conexion {
        // The previous screen is paused, stopped and destroyed so it no longer holds a snackbar or
        // the database while the new one opens.
        pantalla?.pause()?.stop()?.destroy()
        App.tablas = Tablas()
        App.grupo = Grupo()
        pantalla = Prueba.abrir(Conexion::class.java)
        // Idles the main looper so work the screen starts when it opens has run before the fields
        // are edited.
        return pantalla!!.get().also { Prueba.esperar() }
    }

    /** The user points the chosen connection row at this machine. */
    private fun apuntar(a: Conexion, lan: Boolean, url: String = "127.0.0.1", puerto: Int = ftp.puerto, clave: String = CLAVE,
                        carpeta: String = if (lan) "belvivex" else "/") {
        // For LAN, the item at position 2 of the connection list is chosen by calling its click
        // listener directly. The port stays empty and the folder is the share's name, while FTP
        // uses row 0 with the server's port.
        if (lan) a.findViewById<AutoCompleteTextView>(R.id.txtConexiones)!!.run { onItemClickListener.onItemClick(null, this, 2, 2) }
        a.findViewById<TextView>(R.id.txtURL)!!.text = url
        a.findViewById<TextView>(R.id.txtPuerto)!!.text = if (lan) "" else "$puerto"
        a.findViewById<TextView>(R.id.txtCarpeta)!!.text = carpeta
        a.findViewById<TextView>(R.id.txtUsuario)!!.text = USUARIO
        a.findViewById<TextView>(R.id.txtPassword)!!.text = clave
        a.findViewById<TextView>(R.id.txtNroLic)!!.text = LICENCIA
    }

    /**
     * Walks the view tree depth first and collects the text of every snackbar text view, in tree
     * order.
     */
    private fun mensajes(v: View): List<String> =
        if (v.id == com.google.android.material.R.id.snackbar_text) listOf((v as TextView).text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { mensajes(v.getChildAt(it)) } else listOf()

    /**
     * Polls for up to 20 s, failing with "sin respuesta". Each pass sleeps 50 ms so network
     * threads progress, then advances the main looper's clock 200 ms so delayed posts run too.
     */
    private fun esperarHasta(condicion: () -> Boolean) {
        val fin = System.currentTimeMillis() + 20000
        while (!condicion()) {
            assertTrue("sin respuesta", System.currentTimeMillis() < fin)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
    }

    /** Presses a button; the screen's message, or the next screen's name when it closes. */
    private fun pulsar(a: Conexion, boton: Int): String {
        a.findViewById<View>(boton)!!.performClick()
        // isFinishing is checked first, since a closing screen may still show a snackbar.
        esperarHasta { a.isFinishing || mensajes(a.window.decorView).isNotEmpty() }
        return if (a.isFinishing) Prueba.siguiente(a)!!.component!!.className else mensajes(a.window.decorView).last()
    }

    /**
     * apuntar = false reuses the connection row a previous receive saved. chkImagenes checked
     * means no photos are received.
     */
    private fun recibir(lan: Boolean, sinImagenes: Boolean = false, apuntar: Boolean = true, grupo: String = GRUPO,
                        carpeta: String = if (lan) "belvivex" else "/"): String {
        val a = abrir()
        if (apuntar) apuntar(a, lan, carpeta = carpeta)
        a.findViewById<TextView>(R.id.txtGrupo)!!.text = grupo
        a.findViewById<CompoundButton>(R.id.chkImagenes)!!.isChecked = sinImagenes
        return pulsar(a, R.id.mbConectar)
    }

    private fun cuenta(sql: String) = App.db.getCount(sql)

    /** True when another thread can still write to the database within 5 s. */
    private fun baseLibre(): Boolean {
        // Tries a write from another thread. If the database is still held, the write blocks and
        // the thread is alive after 5 s. It is a daemon so a blocked thread cannot keep the JVM
        // running.
        val hilo = Thread { App.db.borrarMovimientos() }.apply { isDaemon = true; start(); join(5000) }
        return !hilo.isAlive
    }

    private fun recibe(lan: Boolean) {
        // The same package and photos go to whichever route is tested; carpetaLan empties the
        // share first.
        val base = if (lan) ServidoresPrueba.carpetaLan() else ftpBase
        publicar(base, mapOf("envio1.zip" to envio("01/12/2026", "100")), mapOf("100.jpg" to "servidor", "101.jpg" to "foto 101"))
        File(App.pathImagenes).mkdirs()
        // A local photo with the same name as one on the server, to check it is not overwritten.
        File(App.pathImagenes, "100.jpg").writeText("local")

        assertEquals(MenuPrincipal::class.java.name, recibir(lan))
        // A new Grupo reads the chosen group back from storage.
        assertEquals(GRUPO, Grupo().idGrupo)
        // One establishment row with the package's date, six catalogue types, and one row in each
        // per-animal table.
        assertEquals(1, cuenta("SELECT COUNT(*) FROM Establecimientos WHERE idestab='1' AND iddb='7' AND ultima_recepcion='01/12/2026'"))
        assertEquals(6, cuenta("SELECT COUNT(*) FROM Tablas WHERE iddb='7' AND tipo IN ('ACC','DIA','MED','LOT','TOR','RES')"))
        for (t in listOf("Libreta", "Produccion", "Reproduccion", "Tactos", "ControlLechero", "IDElectronico", "AnimalesLotes"))
            assertEquals(t, 1, cuenta("SELECT COUNT(*) FROM $t WHERE idestab='1' AND iddb='7'"))
        // The package name is recorded, which the repeated-package test below relies on to skip
        // it.
        assertEquals(1, cuenta("SELECT COUNT(*) FROM Recepciones WHERE nombre='envio1.zip'"))
        // A photo already on the device is kept; the new one is downloaded.
        assertEquals("local", File(App.pathImagenes, "100.jpg").readText())
        assertEquals("foto 101", File(App.pathImagenes, "101.jpg").readText())
        // The edited row was saved.
        assertEquals("127.0.0.1", Sync().traeConexiones()[if (lan) 2 else 0].url)
    }

    @Test fun recibePorFtp() = recibe(false)

    @Test fun recibePorLan() = recibe(true)

    /** A milk control, a parte and a new photo wait to be sent; Conexion opens and points at the server with photos on. */
    private fun pendientes(base: File, lan: Boolean): Conexion {
        // Only grupos.txt and the empty group folders; nothing to receive.
        publicar(base, mapOf())
        App.db.borrarDatosTabla("Grupos")
        App.db.insertaGrupo(GRUPO, "Tambo Norte")
        App.idEstab = "1"
        App.idDB = "7"
        App.db.insertaLibreta(linea(*ServidoresPrueba.libreta("100")).split("\";\""))
        File(App.pathImagenes).mkdirs()
        File(App.pathImagenes, "100.jpg").writeText("foto nueva")
        // The animal gets a new photo, a dry-off parte and a milk control, so there are three
        // kinds of pending item.
        Libreta().apply { rp = "100"; archivofoto = "100.jpg" }.actualizaFotoRP()
        Parte("SEC").apply { rp = "100"; fecha = "15/12/2026" }.grabaParte(false)
        Libreta().apply { rp = "100"; control1 = ListaControl("25.5", "3", "L1", "") }.grabaControl(false, 1)

        val a = abrir()
        // With pending items the main button reads enviar instead of its receive label.
        assertEquals(texto(R.string.enviar), a.findViewById<TextView>(R.id.mbConectar)!!.text.toString())
        apuntar(a, lan)
        a.findViewById<CompoundButton>(R.id.chkImagenes)!!.isChecked = false
        return a
    }

    private fun envia(lan: Boolean) {
        val base = if (lan) ServidoresPrueba.carpetaLan() else ftpBase
        assertEquals(MenuPrincipal::class.java.name, pulsar(pendientes(base, lan), R.id.mbConectar))

        // Exactly one file in the group folder must start with the prefix; single throws
        // otherwise.
        val enviado = { n: String -> File(base, GRUPO).listFiles()!!.single { it.name.startsWith(n) }.readText() }
        // Control number 1 is sent with today's date as Utiles formats it.
        assertTrue(enviado("CONTLE").contains(linea("1", "7", "100", Utiles.formatoDDMMYYYY(), "1", "25.5", "3")))
        assertTrue(enviado("NOVEDADES").contains(linea("1", "7", "100", "SEC")))
        assertEquals("foto nueva", File(base, "$GRUPO/fotos/100.jpg").readText())
        // After a successful send each item is marked sent, and the photo's pending name is
        // cleared.
        assertEquals(1, cuenta("SELECT COUNT(*) FROM MovContLE WHERE enviado='S'"))
        assertEquals(1, cuenta("SELECT COUNT(*) FROM Partes WHERE enviado='S'"))
        assertEquals(1, cuenta("SELECT COUNT(*) FROM Libreta WHERE a_foto='100.jpg' AND archivo_foto=''"))
    }

    @Test fun enviaPorFtp() = envia(false)

    @Test fun enviaPorLan() = envia(true)

    @Test fun unEnvioQueElServidorRechazaQuedaPendiente() {
        ftp.parar()
        // The same root, restarted without write permission, so the upload is refused.
        ftp = ServidoresPrueba.Ftp(ftp.raiz, escribe = false)
        assertEquals(texto(R.string.error_en_envio), pulsar(pendientes(ftpBase, false), R.id.mbConectar))
        // A refused send leaves the control unsent, so it goes again next time.
        assertEquals(0, cuenta("SELECT COUNT(*) FROM MovContLE WHERE enviado='S'"))
    }

    private fun probar(lan: Boolean, url: String = "127.0.0.1", puerto: Int = ftp.puerto, clave: String = CLAVE): String {
        val a = abrir()
        apuntar(a, lan, url, puerto, clave)
        return pulsar(a, R.id.mbTest)
    }

    @Test fun pruebaLaConexion() {
        // The port is bound and released at once, leaving a port with nothing listening.
        val cerrado = ServerSocket(0).use { it.localPort }
        assertEquals(texto(R.string.conexion_exitosa), probar(false))
        assertEquals(texto(R.string.datos_incorrectos), probar(false, clave = "otra"))
        assertEquals(texto(R.string.no_es_posible_conectar), probar(false, puerto = cerrado))
        // Called to empty the share before the LAN checks.
        ServidoresPrueba.carpetaLan()
        assertEquals(texto(R.string.conexion_exitosa), probar(true))
        // Over LAN a wrong key and an unreachable host both give no_es_posible_conectar, while FTP
        // tells a wrong key apart as datos_incorrectos.
        assertEquals(texto(R.string.no_es_posible_conectar), probar(true, clave = "otra"))
        assertEquals(texto(R.string.no_es_posible_conectar), probar(true, url = "127.0.0.2"))
    }

    @Test fun unPaqueteYaRecibidoOUnEstablecimientoSinCambiosNoSeVuelvenACargar() {
        publicar(ftpBase, mapOf("envio1.zip" to envio("01/12/2026", "100")), mapOf("100.jpg" to "servidor"))
        assertEquals(MenuPrincipal::class.java.name, recibir(false, sinImagenes = true))
        // With photos off, the server's 100.jpg is not downloaded.
        assertTrue(!File(App.pathImagenes, "100.jpg").exists())
        // The same name again, with new content: skipped. The row saved above is used as it is.
        File(ftpBase, "$GRUPO/envio1.zip").writeBytes(envio("02/12/2026", "200"))
        recibir(false, sinImagenes = true, apuntar = false)
        assertEquals(0, cuenta("SELECT COUNT(*) FROM Libreta WHERE rp='200'"))
        // A new package with the establishment's date unchanged: not reloaded.
        File(ftpBase, "$GRUPO/envio2.zip").writeBytes(envio("01/12/2026", "300"))
        recibir(false, sinImagenes = true, apuntar = false)
        assertEquals(1, cuenta("SELECT COUNT(*) FROM Recepciones WHERE nombre='envio2.zip'"))
        assertEquals(0, cuenta("SELECT COUNT(*) FROM Libreta WHERE rp='300'"))
        // With a new date it is.
        File(ftpBase, "$GRUPO/envio3.zip").writeBytes(envio("02/12/2026", "200"))
        recibir(false, sinImagenes = true, apuntar = false)
        // Loading the new date replaced the establishment's animals: rp 100 is gone and rp 200 is
        // present.
        assertEquals(listOf(0, 1), listOf("100", "200").map { cuenta("SELECT COUNT(*) FROM Libreta WHERE rp='$it'") })
    }

    @Test fun lasFotosSoloSeRecibenTrasLosDatos() {
        // A group that grupos.txt doesn't list, with photos on: the data step's message.
        publicar(ftpBase, mapOf())
        // An unlisted group fails at the data step over both routes.
        assertEquals(texto(R.string.grupo_no_existe), recibir(false, grupo = "77"))
        publicar(ServidoresPrueba.carpetaLan(), mapOf())
        assertEquals(texto(R.string.grupo_no_existe), recibir(true, grupo = "77"))
        // A damaged package: its error, and nothing loaded.
        publicar(ftpBase, mapOf("envio1.zip" to "no es un zip".toByteArray()))
        assertEquals(texto(R.string.error_procesando_zip), recibir(false))
        // Nothing from the damaged package reaches the database, not even the establishment.
        assertEquals(0, cuenta("SELECT COUNT(*) FROM Establecimientos"))
    }

    @Test fun laFilaGuardaLaCarpetaYElGrupoLlegaIgualPorAmbasVias() {
        // grupos.txt in Latin-1, as every received file.
        val grupos = { base: File ->
            publicar(base, mapOf())
            File(base, "grupos.txt").writeText(linea("encabezado") + "\n" + linea(GRUPO, "Tambo Peñaflor") + "\n", Charsets.ISO_8859_1)
        }
        // The license folder sits under tambos, matching the folder "/tambos/" given to the row.
        grupos(File(ftp.raiz, "tambos/$LICENCIA"))
        assertEquals(MenuPrincipal::class.java.name, recibir(false, sinImagenes = true, carpeta = "/tambos/"))
        val porFtp = Grupo().nombre
        assertTrue(porFtp, porFtp.contains("Tambo Peñaflor"))
        // Reopening Conexion shows the folder that was saved with the row.
        assertEquals("/tambos/", abrir().findViewById<TextView>(R.id.txtCarpeta)!!.text.toString())
        grupos(ServidoresPrueba.carpetaLan())
        assertEquals(MenuPrincipal::class.java.name, recibir(true, sinImagenes = true))
        // The LAN route yields the same name, so both routes read the Latin-1 file alike.
        assertEquals(porFtp, Grupo().nombre)
    }

    @Test fun unErrorAlCargarNoDejaLaBaseTomada() {
        // Short lines in a catalogue file and in an establishment's file.
        publicar(ftpBase, mapOf("envio1.zip" to envio("01/12/2026", "100", malas = true)))
        // Short lines do not stop the load; the receive still reaches MenuPrincipal.
        assertEquals(MenuPrincipal::class.java.name, recibir(false, sinImagenes = true))
        assertTrue(baseLibre())
        // A database error inside a package (the table borrarDatosTabla would recreate is missing).
        App.db.ejecutaComando("DROP TABLE Establecimientos")
        publicar(ftpBase, mapOf("envio2.zip" to envio("02/12/2026", "100")))
        // The database error surfaces as no_es_posible_conectar, and the check after it makes sure
        // the failed load released the database.
        assertEquals(texto(R.string.no_es_posible_conectar), recibir(false, sinImagenes = true, apuntar = false))
        assertTrue(baseLibre())
        // The same failing package over LAN must also release the database.
        publicar(ServidoresPrueba.carpetaLan(), mapOf("envio2.zip" to envio("02/12/2026", "100")))
        assertEquals(texto(R.string.no_es_posible_conectar), recibir(true, sinImagenes = true))
        assertTrue(baseLibre())
    }
}
