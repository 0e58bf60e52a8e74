/*
 * Derives one device UUID per process and caches it in a companion field shared by all instances;
 * only the first construction computes it, and deviceUuid just reads it.
 */
package belvivex.com.utils

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.UUID

class DeviceUuidFactory(context: Context) {

    init {
        if (uuid == null) {
            synchronized(DeviceUuidFactory::class.java) {
                // Rechecked under the class lock so concurrent first constructions compute it
                // once; @Volatile lets the outer unlocked check see the written value.
                if (uuid == null) {
                    val androidId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    // Use the Android ID unless it's broken, in which case fallback on deviceId,
                    // unless it's not available, then fallback on a random UUID
                    uuid = if ("9774d56d682e549c" != androidId) {
                        UUID.nameUUIDFromBytes(androidId.toByteArray(charset("utf8")))
                    } else {
                        // nameUUIDFromBytes gives the same UUID for the same id, but the random
                        // fallback is held only in memory and differs on each process start.
                        val deviceId = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.deviceId
                        (if (deviceId != null) {
                            UUID.nameUUIDFromBytes(deviceId.toByteArray(charset("utf8")))
                        } else {
                            null
                        }) ?: UUID.randomUUID()
                    }
                }
            }
        }
    }

    val deviceUuid: UUID?
        get() = uuid

    companion object {
        @Volatile
        private var uuid: UUID? = null
    }
}
