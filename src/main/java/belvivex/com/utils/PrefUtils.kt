/*
 * Writes and reads single values in the default SharedPreferences of App.app, picking the typed
 * accessor from the runtime type of the value or default.
 */
package belvivex.com.utils

import androidx.preference.PreferenceManager
import belvivex.com.activities.App

object PrefUtils {
    fun saveToPrefs(key: String, value: Any) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.app)
        val editor = prefs.edit()

        // Doubles are stored as their raw long bits; any unlisted type writes nothing, though
        // apply still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putLong(key, value.toRawBits())
        }

        editor.apply()
    }

    // used like getFromPrefs("Key", 0)
    fun getFromPrefs(key: String, defaultValue: Any): Any? {
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(App.app)
        // A Double default is encoded the same way so a missing key returns it intact; reading a
        // key stored with another type throws ClassCastException.
        when (defaultValue) {
            is String -> return sharedPrefs.getString(key, defaultValue)
            is Int -> return sharedPrefs.getInt(key, defaultValue)
            is Boolean -> return sharedPrefs.getBoolean(key, defaultValue)
            is Long -> return sharedPrefs.getLong(key, defaultValue)
            is Float -> return sharedPrefs.getFloat(key, defaultValue)
            is Double -> return java.lang.Double.longBitsToDouble(
                sharedPrefs.getLong(key, java.lang.Double.doubleToLongBits(defaultValue))
            )
        }

        return defaultValue
    }
}
