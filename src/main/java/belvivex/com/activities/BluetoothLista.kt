/*
 * Lets the user choose a Bluetooth device and returns its MAC address to the caller under
 * "device_address". onCreate lists the bonded devices, or a placeholder if there are none, and
 * registers one receiver for device-found and discovery-finished broadcasts. The search menu item
 * starts discovery, and the receiver appends each unbonded device it finds. Tapping an entry whose
 * description is at least 17 characters cancels discovery, sets RESULT_OK and finishes; otherwise
 * the result stays RESULT_CANCELED. onDestroy stops discovery and unregisters the receiver.
 */
package belvivex.com.activities

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.adapters.GenericItem
import belvivex.com.databinding.ActivityBluetoothlistaBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.utils.Utiles

class BluetoothLista : AppCompatActivity()  {
    private lateinit var binding: ActivityBluetoothlistaBinding
    private lateinit var fastItemAdapter: FastItemAdapter<GenericItem>
    private lateinit var mBtAdapter: BluetoothAdapter
    /**
     * Mirrors the adapter's contents: each entry is added here first, and then the same object is
     * passed to the adapter.
     */
    private lateinit var arrItems: ArrayList<GenericItem>
    /**
     * Reset by every search and set when an unbonded device is found, so the finished handler
     * knows whether to add the placeholder.
     */
    private var dispositivosEncontrados = false

    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // When discovery finds a device
            if (BluetoothDevice.ACTION_FOUND == action) {
                // The typed getParcelableExtra only exists from API 33 on
                val device: BluetoothDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                }
                // Bonded devices are skipped because onCreate already listed them from
                // bondedDevices.
                device?.let { device ->
                    if (device.bondState != BluetoothDevice.BOND_BONDED) {
                        arrItems.add(
                            GenericItem()
                                .withName(device.name)
                                .withDescription(device.address)
                        )
                        // Only the new entry is appended; the list is not rebuilt.
                        fastItemAdapter.add(arrItems.last())
                        dispositivosEncontrados = true
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED == action) {
                // The placeholder is added only when the scan found no device. The progress bar is hidden
                // however the scan ends.
                if (!dispositivosEncontrados) {
                    arrItems.add(GenericItem().withName(getString(R.string.no_se_encontraron_dispositivos)))
                    fastItemAdapter.add(arrItems.last())
                }
                binding.pbProgreso.visibility = View.GONE
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBluetoothlistaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.title = getString(R.string.st_bluetoothlista)
        }

        fastItemAdapter = FastItemAdapter()
        fastItemAdapter.setHasStableIds(true)

        binding.rvRegistros.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // With no animator, entries appended during a scan appear without animation.
        binding.rvRegistros.itemAnimator = null
        binding.rvRegistros.adapter = fastItemAdapter

        // Returning true marks the click as handled, so later FastAdapter click listeners do not
        // run for it.
        fastItemAdapter.onPreClickListener =  { _, _, item, _ ->
            mBtAdapter.let {
                if (mBtAdapter.isEnabled) {
                    // Placeholder entries are built without withDescription and are ignored here;
                    // a colon-separated MAC such as "AA:BB:CC:DD:EE:FF" is 6×2 digits plus 5
                    // colons = 17 characters.
                    if (item.mDescripcion.length < 17) return@let
                    // Make sure we're not doing discovery anymore
                    mBtAdapter.cancelDiscovery()
                    // The MAC address is the last 17 characters of the description
                    val mac = (item.mDescripcion.subSequence(item.mDescripcion.length - 17, item.mDescripcion.length)).toString()
                    val intent = Intent()
                    intent.putExtra("device_address", mac)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    Toast.makeText(this, R.string.blue_no_habilitado, Toast.LENGTH_SHORT).show()
                }
            }
            true
        }
        // Set before anything else so that leaving without a selection reports a cancellation.
        setResult(RESULT_CANCELED)


        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        // The same receiver is registered twice with separate filters; the single
        // unregisterReceiver in onDestroy removes both.
        registerReceiver(mReceiver, filter)
        val filter2 = IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(mReceiver, filter2)

        val bluetoothManager = App.app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBtAdapter = bluetoothManager.adapter
        // Only devices already paired appear before a scan; unpaired ones arrive later through
        // ACTION_FOUND.
        val pairedDevices: Set<BluetoothDevice> = mBtAdapter.bondedDevices
        arrItems = ArrayList()

        if (pairedDevices.isNotEmpty()) {
            for (device in pairedDevices) {
                arrItems.add(
                    GenericItem()
                    .withName(device.name)
                    .withDescription(device.address)
                )
            }
        } else {
            arrItems.add(
                GenericItem()
                    .withName(getString(R.string.no_hay_dispositivos_vinculados))
            )
        }

        // Clears the adapter and then adds the full list built above in one call.
        fastItemAdapter.clear()
        fastItemAdapter.add(arrItems)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // These ids, 0 and 1, must match the branches of onOptionsItemSelected.
        val SM01 = 0
        val SM02 = 1

        // Each submenu's own item is forced into the action bar with its icon.
        menu.addSubMenu(0, SM01, 0, R.string.configuracion_bluetooth)
            .setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_cog).apply {
                sizeDp = 24
                colorInt = Utiles.colorIconos(this@BluetoothLista)
            }).item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        menu.addSubMenu(0, SM02, 0, R.string.buscar_dispositivos)
            .setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_search).apply {
                sizeDp = 24
                colorInt = Utiles.colorIconos(this@BluetoothLista)
            }).item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            0 -> {
                // Opens the system Bluetooth settings screen; the list is not refreshed when the
                // user comes back.
                startActivity(Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS))
                true
            }
            1 -> {
                buscarDispositivos()
                true
            }
            else -> false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Discovery is stopped so the adapter does not keep scanning after this screen is gone.
        mBtAdapter.cancelDiscovery()
        unregisterReceiver(mReceiver)
    }

    /**
     * Entries from earlier scans remain in the list; the results of each new scan are appended
     * after them.
     */
    private fun buscarDispositivos() {
        binding.pbProgreso.visibility = View.VISIBLE
        dispositivosEncontrados = false

        // Any discovery already in progress is cancelled, so startDiscovery always begins a fresh
        // scan.
        if (mBtAdapter.isDiscovering) {
            mBtAdapter.cancelDiscovery()
        }
        mBtAdapter.startDiscovery()
    }
}
