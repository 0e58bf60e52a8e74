/*
 * Main menu screen. On creation it loads saved preferences, replaces the shared App tables, group
 * and notebook, then branches on App.inicial and the stored licence. Outside the initial state
 * with an active licence, it picks an establishment (the saved one or the first), sets icons and
 * click handlers that open the other screens, shows the remaining licence days and attaches
 * Bluetooth status listeners. Otherwise it forwards to Conexion or Licencia and finishes. onStart
 * reconnects to the saved Bluetooth address, onResume refreshes pending movements and registers a
 * connectivity receiver, and three result launchers handle device choice, enabling Bluetooth and
 * switching establishment.
 */
package belvivex.com.activities

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.net.wifi.WifiManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.iconics.IconicsDrawable
import belvivex.com.R
import belvivex.com.bluetooth.BluetoothSPP
import belvivex.com.databinding.ActivityMenuprincipalBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.fragmentslist.ControlLechero
import belvivex.com.fragmentslist.LibretaCampo
import belvivex.com.fragmentslist.Tactos
import belvivex.com.lists.ListaEstablecimientos
import belvivex.com.models.Grupo
import belvivex.com.models.Libreta
import belvivex.com.models.Sync
import belvivex.com.models.Tablas
import belvivex.com.utils.BluetoothRPListener
import belvivex.com.utils.NetworkUtil
import belvivex.com.utils.PrefUtils
import belvivex.com.utils.Utiles

/**
 * arrEstab and establecimiento are assigned only on the licensed, non-initial path of onCreate,
 * and the handlers that read them are set only after the licence check passes on that path.
 */
class MenuPrincipal : AppCompatActivity() {

    /**
     * Time of the last back press in epoch milliseconds. Its starting value of 0 means the first
     * press always fails the 2-second test and shows the exit toast.
     */
    private var backPressedTime: Long = 0

    private lateinit var arrEstab: List<ListaEstablecimientos>
    private lateinit var establecimiento: ListaEstablecimientos
    private lateinit var binding: ActivityMenuprincipalBinding
    /**
     * Bluetooth address loaded by cargarPreferencias at the start of onCreate. onStart reconnects
     * to it when it is not empty, and a device-picker result overwrites it and saves it.
     */
    private lateinit var mac: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuprincipalBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run first: it fills mac, which onStart reads, and the saved App.idDB and
        // App.idEstab used below to find the establishment chosen previously.
        cargarPreferencias()
        // Establecer los valores predeterminados de todos los parámetros configurables
        PreferenceManager.setDefaultValues(this, R.xml.preferencias, false)

        // New Tablas, Grupo and Libreta objects replace any that App already holds, each time the
        // menu is created.
        App.tablas = Tablas()
        App.grupo = Grupo()
        App.libreta = Libreta()

        // App.inicial selects between building the menu and redirecting. When it is true, no
        // button is wired and the activity finishes after opening Conexion or Licencia.
        if (!App.inicial){
            if (chequeaLicenciaActiva()) {
                creaInfoMenu()
                // App.bt is created only on this path. iniciaBluetooth, onStart and the Bluetooth
                // launchers all act on it.
                App.bt = BluetoothSPP()

                // Kept in a field because actRequestEstablecimientos later indexes into this same
                // list with the chooser's result.
                arrEstab = App.tablas.traeEstablecimientos()

                if (arrEstab.isNotEmpty()) {
                    // Matches the saved database and establishment ids without regard to case. If
                    // the saved pair is not in the list, the first establishment is used. For
                    // example, if the saved idEstab is absent from the list, arrEstab[0] is
                    // chosen.
                    establecimiento = arrEstab.firstOrNull { establ ->
                        App.idDB.equals(establ.idDB, ignoreCase = true) && App.idEstab.equals(
                            establ.idEstab,
                            ignoreCase = true
                        )
                    } ?: arrEstab[0]

                    // Saves the choice in App and preferences and reloads App.listaRP before any
                    // button that checks that list can be pressed.
                    cambiaEstablecimiento(establecimiento)

                    // The icons come from the FontAwesome set through Iconics and only change how
                    // the buttons look.
                    binding.mbPerfil.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_user
                        )
                    )
                    binding.mbLibretaCampo.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_clipboard_list
                        )
                    )
                    binding.mbFiltroLibreta.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_cow
                        )
                    )
                    binding.mbEstablecimiento.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_building
                        )
                    )
                    binding.mbEstab.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_building
                        )
                    )
                    binding.mbTactos.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_hand
                        ))

                    binding.mbConsultaTactos.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_search
                        )
                    )

                    binding.mbControlLechero.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_cow
                        )
                    )

                    binding.mbAnimalesPorLote.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_warehouse
                        )
                    )

                    binding.mbAsignarID.setIcon(
                        IconicsDrawable(
                            this@MenuPrincipal,
                            FontAwesome.Icon.faw_tower_broadcast
                        )
                    )

                    binding.mbGaleria.setIcon(IconicsDrawable(this@MenuPrincipal, FontAwesome.Icon.faw_images))

                    binding.mbPerfil.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                Perfil::class.java
                            )
                        )
                    }

                    binding.mbEstablecimiento.setOnClickListener {
                        // Both establishment buttons use the same launcher, so the result handling
                        // below applies whichever one was tapped.
                        actRequestEstablecimientos.launch(Intent(
                                this,
                                Establecimientos::class.java
                        ))
                    }

                    binding.mbEstab.setOnClickListener {
                        actRequestEstablecimientos.launch(Intent(
                                this,
                                Establecimientos::class.java
                        ))
                    }

                    binding.mbLibretaCampo.setOnClickListener {
                        // While the RP list loaded by cambiaEstablecimiento is empty, a tap here
                        // does nothing.
                        if (App.listaRP.isNotEmpty()) {
                            startActivity(Intent(
                                    this,
                                    LibretaCampo::class.java
                            ))
                        }
                    }

                    binding.mbTodos.setOnClickListener {
                        startActivity(
                            Intent(this, PartesDiarios::class.java)
                                .putExtra("tipoparte", 0)
                        )
                    }

                    binding.mbTactos.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                Tactos::class.java
                            )
                        )
                    }

                    binding.mbConsultaTactos.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                InformeTactos::class.java
                            )
                                .putExtra("VieneDesdeMenu", true)
                        )
                    }

                    binding.mbControlLechero.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                ControlLechero::class.java
                            )
                        )
                    }

                    binding.mbAnimalesPorLote.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                AnimalesLotes::class.java
                            )
                        )
                    }

                    binding.mbAsignarID.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                AsignarIDElect::class.java
                            )
                        )
                    }

                    binding.mbGaleria.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                GaleriaFotosRP::class.java)
                        )
                    }

                    binding.cvDias.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                Licencia::class.java
                            )
                        )
                    }

                    binding.cvBluetooth.setOnClickListener {
                        // If Bluetooth is on, the device list opens and its result goes to
                        // actRequestConnectDevice. Otherwise the system enable-Bluetooth request
                        // is shown and its answer goes to actRequestEnableBluetooth.
                        if (App.bt.isBluetoothEnabled)
                            actRequestConnectDevice.launch(Intent(
                                    this,
                                    BluetoothLista::class.java
                            ))
                        else
                            actRequestEnableBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                    }

                    // These eleven event buttons share abrirParte, which picks the target screen
                    // from the id of the clicked view.
                    listOf(
                        binding.mbAbortos,
                        binding.mbCelos,
                        binding.mbDescartes,
                        binding.mbEvSanitario,
                        binding.mbLotes,
                        binding.mbPartos,
                        binding.mbPesadas,
                        binding.mbSecados,
                        binding.mbServicios,
                        binding.mbTratPatas,
                        binding.mbTratUbre
                    ).forEach { bt -> bt.setOnClickListener { v -> abrirParte(v) } }
                }

                // Runs even when no establishment was found. It fills the licence days text from
                // the App fields that chequeaLicenciaActiva just set.
                muestraInfoLicencia()

                // Only the listeners are attached here; starting the service and reconnecting
                // happen in onStart.
                iniciaBluetooth()
            } else {
                startActivity(Intent(
                        this,
                        Licencia::class.java
                ))
                finish()
            }
        } else {
            // In the initial state, a valid licence leads to Conexion and an invalid one to
            // Licencia. The menu finishes in both cases.
            if (chequeaLicenciaActiva()) {
                startActivity(
                    Intent(
                        this,
                        Conexion::class.java
                    )
                )
            }

            else
                startActivity(Intent(this, Licencia::class.java))

            finish()
        }

        onBackPressedDispatcher.addCallback(
            this /* lifecycle owner */,
            object : OnBackPressedCallback(true /* enabled by default */) {
                // Two presses within 2000 ms exit. For example, a press at t=10000 is stored; a
                // second press at t=11500 sees 12000 > 11500 and finishes, while one at t=12500
                // only shows the toast again.
                override fun handleOnBackPressed() {
                    // Gestionar doble presión para salir
                    if (backPressedTime + 2000 > System.currentTimeMillis()) {
                        finish()
                    } else {
                        Toast.makeText(
                            this@MenuPrincipal,
                            R.string.salir_app,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // Updated on every press, so each toast starts a new 2-second window measured
                    // from that press.
                    backPressedTime = System.currentTimeMillis()
                }
            })
    }

    /**
     * When Utiles.usaBluetooth() is true, shows the Bluetooth card and sends App.bt callbacks to
     * the text and colour of tvBluetooth. The state listener reacts only to the connecting state,
     * so other states leave the text unchanged. When it is false, the card is hidden and no
     * listeners are set.
     */
    private fun iniciaBluetooth() {
        val usaBluetooth = Utiles.usaBluetooth()
        if (usaBluetooth) {
            binding.cvBluetooth.visibility = View.VISIBLE
            App.bt.setBluetoothStateListener { state ->
                // 2: conectando
                if (state == BluetoothSPP.STATE_CONNECTING) {
                    binding.tvBluetooth.text = getString(R.string.conectando)
                    binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_blue_500))
                }
            }
            // A connection shows the device name in green. A disconnection or a failed connection
            // shows a message in red.
            App.bt.setBluetoothConnectionListener(object : BluetoothSPP.BluetoothConnectionListener {
                override fun onDeviceConnected(name: String, address: String) {
                    binding.tvBluetooth.text = getString(R.string.conectado_a, name)
                    binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_green_500))
                }

                override fun onDeviceDisconnected() {
                    binding.tvBluetooth.text = getString(R.string.desconecto)
                    binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_red_500))
                }

                override fun onDeviceConnectionFailed() {
                    binding.tvBluetooth.text = getString(R.string.no_conectar)
                    binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_red_500))
                }
            })
        } else {
            binding.cvBluetooth.visibility = View.GONE
        }
    }

    /**
     * Maps each event button id to its screen and passes that screen's title as a string resource
     * id in the titulo extra. An id not in the list gives null, and nothing starts.
     */
    private fun abrirParte(v: View) {
        val intent = when (v.id) {
            R.id.mbAbortos -> Intent(this, Abortos::class.java).putExtra("titulo", R.string.st_abortos)
            R.id.mbCelos -> Intent(this, Celos::class.java).putExtra("titulo", R.string.st_celos)
            R.id.mbDescartes -> Intent(this, Descartes::class.java).putExtra("titulo", R.string.st_descartes)
            R.id.mbEvSanitario -> Intent(this, EvSanitario::class.java).putExtra(
                "titulo",
                R.string.st_ev_sanitario
            )

            R.id.mbLotes -> Intent(this, Lotes::class.java).putExtra("titulo", R.string.st_lotes)
            R.id.mbPartos -> Intent(this, Partos::class.java).putExtra("titulo", R.string.st_partos)
            R.id.mbPesadas -> Intent(this, Pesadas::class.java).putExtra("titulo", R.string.st_pesadas)
            R.id.mbSecados -> Intent(this, Secados::class.java).putExtra("titulo", R.string.st_secados)
            R.id.mbServicios -> Intent(this, Servicios::class.java).putExtra("titulo", R.string.st_servicios)
            R.id.mbTratPatas -> Intent(this, TratamientoPatas::class.java).putExtra(
                "titulo",
                R.string.st_tratamiento_patas
            )

            R.id.mbTratUbre -> Intent(this, TratamientoUbres::class.java).putExtra(
                "titulo",
                R.string.st_tratamiento_ubre
            )

            else -> null
        }
        intent?.let { startActivity(it) }
    }

    /** Chequea si hay una licencia activa además de eso actualiza los días vigentes de licencia */
    private fun chequeaLicenciaActiva(): Boolean {
        // Copies the three stored licence values into App, so muestraInfoLicencia can reuse them
        // without reading preferences again.
        App.fechaInstLic = PrefUtils.getFromPrefs("SW_LICENCIA_FECHA", "") as String
        App.nroLic = PrefUtils.getFromPrefs("SW_LICENCIA_NRO", "") as String
        App.nroDiasLic = PrefUtils.getFromPrefs("SW_LICENCIA_DIAS", "") as String

        // All three values must be present and the day count must be numeric; otherwise the
        // licence counts as inactive.
        return if (App.fechaInstLic.isNotEmpty() && App.nroLic.isNotEmpty() && App.nroDiasLic.isNotEmpty() && Utiles.esNumerico(App.nroDiasLic)) {
            // The expiry date is the install date plus the licence day count. The remaining days
            // are counted from today's date, formatted by Utiles.formatoDDMMYYYY(), up to that
            // expiry date.
            val fechaLimite = Utiles.sumaDiasAFecha(App.fechaInstLic, App.nroDiasLic.toInt())
            val dias = Utiles.traeDiasEntreFechas(Utiles.formatoDDMMYYYY(), fechaLimite).toInt()

            // The licence is expired when the count is 0 or below; a count of 1 still passes.
            if (dias <= 0) {
                return false
            }
            // With 1 to 30 days left, a warning dialog appears but the method still returns true.
            // For example, 12 days left shows the dialog and 31 does not.
            if (dias <= 30) {
                MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.licencia)
                    .setMessage("La licencia vence dentro de $dias días")
                    .setPositiveButton(R.string.ok, null)
                    .show()
            }
            true
        } else {
            false
        }
    }

    /**
     * Makes estab the current establishment in the field, in App and in preferences, then reloads
     * the RP list through App.tablas. The saved ids are what onCreate matches on the next launch.
     * The group label reads App.grupo.nombre after this reload.
     */
    private fun cambiaEstablecimiento(estab: ListaEstablecimientos) {
        establecimiento = estab
        App.idDB = estab.idDB
        App.idEstab = estab.idEstab
        App.numEstab = estab.numero
        PrefUtils.saveToPrefs("SW_ESTABLECIMIENTO_IDDB", App.idDB)
        PrefUtils.saveToPrefs("SW_ESTABLECIMIENTO_IDESTAB", App.idEstab)

        App.tablas.traeListaRP()
        binding.tvGrupo.text = String.format("%s",App.grupo.nombre)

        binding.mbEstab.text = estab.nombre
    }

    /**
     * Sets the listeners for the notebook filter, the pending-movements card and the connection
     * card. It runs before an establishment is chosen; the filter handler reads establecimiento
     * only when tapped.
     */
    private fun creaInfoMenu() {
        binding.mbFiltroLibreta.setOnClickListener {
            // The filter opens only when the RP list is not empty, and it passes the current
            // establishment as an extra.
            if (App.listaRP.isNotEmpty()) {
                startActivity(
                    Intent(
                        this,
                        FiltroLibreta::class.java
                    )
                        .putExtra("establecimiento", establecimiento)
                )
            }
        }

        binding.cvMovs.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    Conexion::class.java
                )
            )
        }

        binding.cvConexion.setOnClickListener {
            // Opens the system Wi-Fi network picker.
            startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
        }
    }

    /**
     * Recomputes the remaining days the same way as chequeaLicenciaActiva and shows them. It is
     * called only after that check returned true, and that check already confirmed the day count
     * is numeric.
     */
    private fun muestraInfoLicencia() {
        if (App.fechaInstLic.isNotEmpty() && App.nroLic.isNotEmpty() && App.nroDiasLic.isNotEmpty()) {
            val fechaLimite = Utiles.sumaDiasAFecha(App.fechaInstLic, App.nroDiasLic.toInt())
            val dias = Utiles.traeDiasEntreFechas(Utiles.formatoDDMMYYYY(), fechaLimite).toInt()
            binding.tvDiasLic.text = String.format("%s",dias)
        }
    }

    /**
     * Refreshes tvConexion on each connectivity broadcast. No connection shows the sin_conexion
     * text in red, and Wi-Fi or mobile shows the NetworkUtil status string in green. Any other
     * status clears the text and leaves its colour as it was.
     */
    private val networkChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val connectivityStatus = NetworkUtil.getConnectivityStatus(context)
            var connectivityStatusString = NetworkUtil.getConnectivityStatusString(context)
            binding.tvConexion.run {
                // 0: sin conexión, 1 y 2: conectado
                when (connectivityStatus) {
                    NetworkUtil.TYPE_NOT_CONNECTED -> {
                        setTextColor(App.app.getColor(R.color.md_red_500))
                        connectivityStatusString = getString(R.string.sin_conexion)
                    }

                    NetworkUtil.TYPE_WIFI, NetworkUtil.TYPE_MOBILE -> setTextColor(
                        App.app.getColor(R.color.md_green_500)
                    )

                    else -> connectivityStatusString = ""
                }
                text = connectivityStatusString
            }
        }
    }


    /**
     * Runs after onCreate and each time the screen becomes visible again, so the reconnection
     * below can repeat.
     */
    override fun onStart() {
        super.onStart()
        val usaBluetooth = Utiles.usaBluetooth()
        // Hides the card when Bluetooth is not used or the device has no Bluetooth available.
        if (usaBluetooth && App.bt.isBluetoothAvailable) {
            binding.cvBluetooth.visibility = View.VISIBLE
            if (!App.bt.isBluetoothEnabled) {
                binding.tvBluetooth.text = getString(R.string.apagado)
                binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_red_500))
            } else {
                // The service is set up and started only when it is not yet available, so repeated
                // onStart calls do not restart it.
                if (!App.bt.isServiceAvailable) {
                    App.bt.setupService()
                    App.bt.startService()
                    binding.tvBluetooth.text = getString(R.string.encendido)
                    binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_green_500))
                }

                // Estados del servicio en los que se intenta reconectar
                val estadosValidos = listOf(BluetoothSPP.STATE_NONE, BluetoothSPP.STATE_SIN_SERVICIO, BluetoothSPP.STATE_LISTEN)
                // Reconnects only from the idle, no-service or listening states. Any other state,
                // such as connecting, is left alone.
                if (App.bt.serviceState in estadosValidos){
                    if (mac.isNotEmpty()){
                        App.bt.connect(mac)
                        // Each connect installs a new BluetoothRPListener, so received data goes
                        // to the current App.rpListener.
                        App.rpListener = BluetoothRPListener()
                        App.bt.setOnDataReceivedListener(App.rpListener)
                    }
                }
            }
        } else {
            binding.cvBluetooth.visibility = View.GONE
        }
    }

    /**
     * Stops the Bluetooth service when Bluetooth is used, stops speech and unregisters the
     * receiver. Any exception is logged under BELVIVEX, so the rest of destruction still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val usaBluetooth = Utiles.usaBluetooth()
            if (usaBluetooth)
                App.bt.stopService()

            App.textToSpeech.stop()
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            Log.e("BELVIVEX", "onDestroy", e)
        }
    }

    /**
     * Pending movements are refreshed only outside the initial state. The connectivity receiver is
     * registered on each resume.
     */
    override fun onResume() {
        super.onResume()
        if (!App.inicial)
            traePendientes()
        registerReceiver(networkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Asks Sync for pending movements. Non-empty text is shown in red, with MovContLE and
     * MovTactos replaced by the control lechero and tactos display strings. Empty text shows the
     * no-movements message in green.
     */
    private fun traePendientes() {
        val mensaje = Sync().pendientesAEnviar()
        binding.tvMovs.run {
            text = if (mensaje.isNotEmpty()) {
                setTextColor(App.app.getColor(R.color.md_red_500))
                mensaje
                    .replace("MovContLE", getString(R.string.st_control_lechero))
                    .replace("MovTactos", getString(R.string.st_tactos))
            } else {
                setTextColor(App.app.getColor(R.color.md_green_500))
                getString(R.string.sin_movimientos)
            }
        }
    }

    /**
     * When the device list returns data, this starts the service, connects using the returned
     * intent, installs a fresh data listener and saves device_address as mac so onStart can
     * reconnect later. Without data, it shows the failure text only when Bluetooth is in use but
     * not available.
     */
    private val actRequestConnectDevice =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                val address = result.data!!.extras!!.getString("device_address")
                App.bt.startService()
                App.bt.connect(result.data!!)
                App.rpListener = BluetoothRPListener()
                App.bt.setOnDataReceivedListener(App.rpListener)
                mac = address ?: ""
                PrefUtils.saveToPrefs("SW_BLUETOOTH_MAC", mac)
            } else if (Utiles.usaBluetooth() && !App.bt.isBluetoothAvailable) {
                binding.tvBluetooth.text = getString(R.string.no_conectar)
                binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_red_500))
            }
        }

    /**
     * RESULT_OK means Bluetooth was turned on, so the service is set up, started and shown as on.
     * Any other result shows the off state.
     */
    private val actRequestEnableBluetooth =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                App.bt.setupService()
                App.bt.startService()
                binding.tvBluetooth.text = getString(R.string.encendido)
                binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_green_500))
            } else {
                binding.tvBluetooth.text = getString(R.string.apagado)
                binding.tvBluetooth.setTextColor(App.app.getColor(R.color.md_red_500))
            }
        }

    /**
     * The returned estab extra is used as an index into arrEstab, so the chooser must return
     * positions in that same list. A missing extra selects index 0.
     */
    private val actRequestEstablecimientos =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                val estabElegido = arrEstab[result.data!!.getIntExtra("estab", 0)]

                // Borra items bloqueo antes de cambiar de establecimiento
                App.controlBloqueo.borrarItemsBloqueo()
                // Reloads the RP list and the labels for the chosen establishment, and saves it
                // for the next launch.
                cambiaEstablecimiento(estabElegido)
            }
        }

    /**
     * Reads the saved Bluetooth address and establishment ids. Each cast expects the stored value
     * to be a String.
     */
    private fun cargarPreferencias() {
        mac = PrefUtils.getFromPrefs("SW_BLUETOOTH_MAC", "") as String
        App.idDB = PrefUtils.getFromPrefs("SW_ESTABLECIMIENTO_IDDB", "") as String
        App.idEstab = PrefUtils.getFromPrefs("SW_ESTABLECIMIENTO_IDESTAB", "") as String
    }
}
