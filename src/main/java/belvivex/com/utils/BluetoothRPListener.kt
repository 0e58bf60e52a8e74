/*
 * Turns each Bluetooth serial message into an IDElect and passes it to App.bluetooth.post.
 */
package belvivex.com.utils

import belvivex.com.activities.App
import belvivex.com.bluetooth.BluetoothSPP
import belvivex.com.models.IDElect
import belvivex.com.models.IDElectronico

class BluetoothRPListener : BluetoothSPP.OnDataReceivedListener {
    override fun onDataReceived(data: ByteArray, message: String) {
        // E.g. "000123" becomes "123"; takeLast then hands traeRP at most the 15 trailing
        // characters.
        val idElectronico = message.trimStart('0')
        val idElect = IDElect(idElectronico, IDElectronico().traeRP(idElectronico.takeLast(15)))
        App.bluetooth.post(idElect)
    }
}
