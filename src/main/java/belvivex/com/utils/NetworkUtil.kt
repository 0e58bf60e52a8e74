/*
 * Classifies the active network by transport as Wi-Fi, mobile or not connected, and maps that
 * class to a Spanish status string.
 */
package belvivex.com.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkUtil {
    const val TYPE_WIFI = 1
    const val TYPE_MOBILE = 2
    const val TYPE_NOT_CONNECTED = 0

    fun getConnectivityStatus(context: Context): Int {
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network or no readable capabilities both count as not connected.
        val activeNetwork = cm.activeNetwork ?: return TYPE_NOT_CONNECTED
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
            ?: return TYPE_NOT_CONNECTED
        // Wi-Fi is tested first, so a network with both transports reports TYPE_WIFI; any other
        // transport, such as Ethernet, reports TYPE_NOT_CONNECTED.
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
            else -> TYPE_NOT_CONNECTED
        }
    }

    fun getConnectivityStatusString(context: Context): String {
        return when (getConnectivityStatus(context)) {
            TYPE_WIFI -> "Conectado a Wi-Fi"
            TYPE_MOBILE -> "Conectado a datos"
            else -> "Sin conexión"
        }
    }
}
