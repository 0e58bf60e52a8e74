/*
 * Robolectric tests of picking the RFID reader in BluetoothLista, connecting to it with
 * BluetoothSPP, and turning its readings into the RP fields of an open Secados screen. Every test
 * calls adaptador() first, because it prepares the device and the shadow adapter that the later
 * steps read. Readings reach the service through the input-stream feeder of a shadow RFCOMM
 * socket. The avisos listener records connection events in eventos, and the polling loops idle the
 * main looper until the expected text or event shows up or about five seconds pass.
 */
package belvivex.com

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import java.io.IOException
import androidx.recyclerview.widget.RecyclerView
import belvivex.com.activities.App
import belvivex.com.activities.BluetoothLista
import belvivex.com.activities.Secados
import belvivex.com.bluetooth.BluetoothSPP
import belvivex.com.models.Libreta
import belvivex.com.models.Tablas
import belvivex.com.utils.BluetoothRPListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J17: the RFID reader is picked in BluetoothLista and its readings reach the RP fields. */
@RunWith(RobolectricTestRunner::class)
class BluetoothTest {

    private val app = RuntimeEnvironment.getApplication()
    private val lectorMac = "00:11:22:33:AA:BB"

    /**
     * Prueba.dispositivo runs first so the Bluetooth permissions and the Android ID exist before
     * the adapter is used. The adapter is enabled, and one named device is set as the only bonded
     * one, so BluetoothLista starts with exactly one paired row.
     */
    private fun adaptador(): BluetoothAdapter {
        Prueba.dispositivo()
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        val lector = adapter.getRemoteDevice(lectorMac)
        shadowOf(lector).setName("Lector RFID")
        shadowOf(adapter).setBondedDevices(setOf(lector))
        return adapter
    }

    /**
     * Reads the tvTitulo text of every row. findViewHolderForAdapterPosition returns null for a
     * row that is not laid out, so callers must call Prueba.esperar() first or the !! throws.
     */
    private fun titulos(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map {
        rv.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tvTitulo).text.toString()
    }

    @Test
    fun laListaMuestraVinculadosYEncontradosYDevuelveElElegido() {
        val adapter = adaptador()
        val lista = Prueba.abrir(BluetoothLista::class.java).get()
        val rv = lista.requireViewById<RecyclerView>(R.id.rvRegistros)
        // Runs the main looper's queued work so the bonded device is bound into the list before
        // the titles are read.
        Prueba.esperar()
        assertEquals(listOf("Lector RFID"), titulos(rv))

        // Menu item id 1 is the search; the two broadcasts then stand in for the system reporting
        // one found device and the end of the search, after which the progress bar must be hidden.
        shadowOf(lista).clickMenuItem(1)
        val otro = adapter.getRemoteDevice("00:11:22:33:CC:DD")
        shadowOf(otro).setName("Otro lector")
        app.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, otro))
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        Prueba.esperar()
        assertEquals(listOf("Lector RFID", "Otro lector"), titulos(rv))
        assertEquals(View.GONE, lista.requireViewById<View>(R.id.pbProgreso).visibility)

        // Choosing the bonded row finishes the screen with RESULT_OK and the address under
        // "device_address", the same extra the connect call in unaLecturaLlegaAlCampoRP passes.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(lista).resultCode)
        assertEquals(lectorMac, shadowOf(lista).resultIntent.getStringExtra("device_address"))
    }

    @Test
    fun sinDispositivosLaListaLoDiceYSuFilaNoDevuelveNada() {
        // Replaces the bonded set adaptador() made with an empty one, so each section shows only
        // its placeholder row: first the bonded one, then the found one.
        shadowOf(adaptador()).setBondedDevices(setOf())
        val lista = Prueba.abrir(BluetoothLista::class.java).get()
        val rv = lista.requireViewById<RecyclerView>(R.id.rvRegistros)
        shadowOf(lista).clickMenuItem(1)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        Prueba.esperar()
        assertEquals(listOf(R.string.no_hay_dispositivos_vinculados, R.string.no_se_encontraron_dispositivos).map { app.getString(it) }, titulos(rv))
        // A placeholder row carries no device, so choosing it answers RESULT_CANCELED.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lista).resultCode)
    }

    @Test
    fun unaLecturaLlegaAlCampoRP() {
        val adapter = adaptador()
        // Establishment "1" and database "7" match fields 0 and 2 of the row inserted below, so
        // that row belongs to the current establishment.
        App.idEstab = "1"
        App.idDB = "7"
        App.tablas = Tablas()
        App.libreta = Libreta()
        // An animal received with its electronic tag (the reception also stores it in IDElectronico).
        App.db.insertaLibreta(List(75) { "" }.toMutableList().apply {
            // 75 fields: establishment, rp "1234", database, type "VACA", and the electronic tag
            // at index 73 that the reading below carries.
            this[0] = "1"; this[1] = "1234"; this[2] = "7"; this[3] = "VACA"; this[73] = "982000123456789"
        })
        // Runs after the insert, so the list it loads can include the new animal that the reading
        // has to find.
        App.tablas.traeListaRP()
        val secados = Prueba.abrir(Secados::class.java,
            Intent(app, Secados::class.java).putExtra("titulo", R.string.st_secados)).get()

        // What MenuPrincipal does with BluetoothLista's answer.
        App.bt = BluetoothSPP()
        // setupService comes before startService, and both come before connect, which needs a
        // running service.
        App.bt.setupService()
        App.bt.startService()
        App.bt.setBluetoothConnectionListener(avisos)
        App.bt.connect(Intent().putExtra("device_address", lectorMac))
        App.rpListener = BluetoothRPListener()
        App.bt.setOnDataReceivedListener(App.rpListener)

        // The test expects this to be the socket the service connected through, so bytes written
        // to its feeder arrive as the reader's output.
        val socket = adapter.getRemoteDevice(lectorMac).createRfcommSocketToServiceRecord(BluetoothSPP.UUID_SPP)
        // One reading: the tag inserted above, ended by CR LF.
        shadowOf(socket).inputStreamFeeder.write("982000123456789\r\n".toByteArray())
        val rp = secados.requireViewById<TextView>(R.id.txtRP)
        var vueltas = 0
        // At most 250 rounds of 20 ms, about 5 s; each round idles the main looper so work posted
        // by the reading thread reaches the text fields.
        while (rp.text.isEmpty() && vueltas++ < 250) {
            Thread.sleep(20)
            Prueba.esperar()
        }
        assertEquals(BluetoothSPP.STATE_CONNECTED, App.bt.serviceState)
        // The tag resolves to the row inserted above, which gives rp "1234" and type "VACA".
        assertEquals("1234", rp.text.toString())
        assertEquals("VACA", secados.requireViewById<TextView>(R.id.txtTipoAnimal).text.toString())

        // The reader is switched off: MenuPrincipal is told, and onStart may reconnect (state 1).
        shadowOf(socket).inputStreamFeeder.close()
        esperarAviso("desconectado")
        // The connected event carries the device's name and address, and it must come before the
        // disconnect.
        assertEquals(listOf("conectado Lector RFID $lectorMac", "desconectado"), eventos)
        assertEquals(BluetoothSPP.STATE_LISTEN, App.bt.serviceState)
    }

    @Test
    fun unLectorQueNoRespondeSeAvisa() {
        val adapter = adaptador()
        val socket = adapter.getRemoteDevice(lectorMac).createRfcommSocketToServiceRecord(BluetoothSPP.UUID_SPP)
        // The shadow's connect throws this only on a socket already closed.
        shadowOf(socket).setConnectException(IOException("fuera de alcance"))
        // Closed before the service connects, so the shadow's connect throws the exception set
        // above.
        socket.close()
        val bt = BluetoothSPP()
        bt.setupService()
        bt.startService()
        bt.setBluetoothConnectionListener(avisos)
        // This overload takes the address directly instead of an Intent.
        bt.connect(lectorMac)
        esperarAviso("fallo")
        assertEquals(listOf("fallo"), eventos)
        // After a failed connect the service is back in the listening state.
        assertEquals(BluetoothSPP.STATE_LISTEN, bt.serviceState)
    }

    /**
     * Filled by avisos and read by esperarAviso and the assertions; JUnit builds a new test
     * instance per test, so each test starts with it empty.
     */
    private val eventos = ArrayList<String>()
    private val avisos = object : BluetoothSPP.BluetoothConnectionListener {
        override fun onDeviceConnected(name: String, address: String) { eventos.add("conectado $name $address") }
        override fun onDeviceDisconnected() { eventos.add("desconectado") }
        override fun onDeviceConnectionFailed() { eventos.add("fallo") }
    }

    /**
     * Gives up silently after about 5 s; the assertion that follows is what fails.
     */
    private fun esperarAviso(aviso: String) {
        var vueltas = 0
        while (aviso !in eventos && vueltas++ < 250) {
            Thread.sleep(20)
            Prueba.esperar()
        }
    }
}
