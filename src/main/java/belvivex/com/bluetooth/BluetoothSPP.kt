package belvivex.com.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import belvivex.com.activities.App
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID

/**
 * Enlace serie (SPP) por Bluetooth con el lector RFID: un socket RFCOMM al UUID del puerto serie
 * y un hilo que lee líneas y las entrega al listener de datos. Los listeners se llaman en el hilo
 * principal.
 */
class BluetoothSPP {

    companion object {
        const val STATE_NONE = 0
        const val STATE_LISTEN = 1
        const val STATE_CONNECTING = 2
        const val STATE_CONNECTED = 3

        /** serviceState cuando el servicio no fue creado (setupService). */
        const val STATE_SIN_SERVICIO = -1

        val UUID_SPP: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")
    }

    interface OnDataReceivedListener {
        fun onDataReceived(data: ByteArray, message: String)
    }

    fun interface BluetoothStateListener {
        fun onServiceStateChanged(state: Int)
    }

    interface BluetoothConnectionListener {
        fun onDeviceConnected(name: String, address: String)
        fun onDeviceDisconnected()
        fun onDeviceConnectionFailed()
    }

    private val adapter: BluetoothAdapter? =
        (App.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
    private val handler = Handler(Looper.getMainLooper())

    private var dataListener: OnDataReceivedListener? = null
    private var stateListener: BluetoothStateListener? = null
    private var connectionListener: BluetoothConnectionListener? = null

    @Volatile
    private var estado = STATE_NONE

    // El socket en uso; al cerrarlo (stopService o una nueva conexión) deja de ser éste y su hilo
    // termina sin avisar desconexión.
    @Volatile
    private var socket: BluetoothSocket? = null

    val isBluetoothAvailable: Boolean
        get() = adapter != null

    val isBluetoothEnabled: Boolean
        get() = adapter?.isEnabled == true

    var isServiceAvailable = false
        private set

    val serviceState: Int
        get() = if (isServiceAvailable) estado else STATE_SIN_SERVICIO

    fun setOnDataReceivedListener(listener: OnDataReceivedListener) {
        dataListener = listener
    }

    fun setBluetoothStateListener(listener: BluetoothStateListener) {
        stateListener = listener
    }

    fun setBluetoothConnectionListener(listener: BluetoothConnectionListener) {
        connectionListener = listener
    }

    fun setupService() {
        isServiceAvailable = true
        cambiaEstado(STATE_NONE)
    }

    /** Queda a la espera de una conexión (connect). */
    fun startService() {
        if (estado == STATE_NONE) cambiaEstado(STATE_LISTEN)
    }

    fun stopService() {
        cierraSocket()
        cambiaEstado(STATE_NONE)
    }

    /** Conecta con la dirección devuelta por BluetoothLista en el extra "device_address". */
    fun connect(data: Intent) {
        connect(data.getStringExtra("device_address")!!)
    }

    fun connect(address: String) {
        val device = adapter!!.getRemoteDevice(address)
        cierraSocket()
        cambiaEstado(STATE_CONNECTING)
        val sock = try {
            device.createRfcommSocketToServiceRecord(UUID_SPP)
        } catch (e: IOException) {
            cambiaEstado(STATE_LISTEN)
            handler.post { connectionListener?.onDeviceConnectionFailed() }
            return
        }
        socket = sock
        Thread {
            try {
                adapter.cancelDiscovery()
                sock.connect()
            } catch (e: IOException) {
                // Si otra conexión o stopService reemplazó este socket, no se avisa nada.
                if (socket === sock) {
                    cierraSocket()
                    cambiaEstado(STATE_LISTEN)
                    handler.post { connectionListener?.onDeviceConnectionFailed() }
                }
                return@Thread
            }
            cambiaEstado(STATE_CONNECTED)
            val nombre = device.name ?: ""
            handler.post { connectionListener?.onDeviceConnected(nombre, address) }
            leeLineas(sock)
        }.apply { isDaemon = true }.start()
    }

    // Lee hasta que se corta el enlace; cada línea (terminada en CR y/o LF) va al listener de datos.
    private fun leeLineas(sock: BluetoothSocket) {
        val linea = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        try {
            val input = sock.inputStream
            while (true) {
                val leidos = input.read(buffer)
                if (leidos < 0) break
                for (i in 0 until leidos) {
                    val b = buffer[i]
                    if (b == '\n'.code.toByte() || b == '\r'.code.toByte()) {
                        if (linea.size() > 0) {
                            val datos = linea.toByteArray()
                            linea.reset()
                            val mensaje = String(datos)
                            handler.post { dataListener?.onDataReceived(datos, mensaje) }
                        }
                    } else {
                        linea.write(b.toInt())
                    }
                }
            }
        } catch (_: IOException) {
        }
        if (socket === sock) {
            cierraSocket()
            cambiaEstado(STATE_LISTEN)
            handler.post { connectionListener?.onDeviceDisconnected() }
        }
    }

    private fun cierraSocket() {
        val sock = socket
        socket = null
        try {
            sock?.close()
        } catch (_: IOException) {
        }
    }

    private fun cambiaEstado(nuevo: Int) {
        estado = nuevo
        handler.post { stateListener?.onServiceStateChanged(nuevo) }
    }
}
