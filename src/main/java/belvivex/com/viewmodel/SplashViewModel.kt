/*
 * Checks whether the runtime permissions the app needs are already granted and posts the combined
 * answer to permissionsGranted; it only checks and never requests them.
 */
package belvivex.com.viewmodel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {
    val permissionsGranted: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    fun checkPermissions(activity: Activity) {
        // Android 12 (API 31, S) and later add the two Bluetooth runtime permissions; earlier
        // versions check only camera and phone state.
        val permisos = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_PHONE_STATE
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE
            )
        }

        var missingPermissions = false
        for (permiso in permisos) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permiso
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions = true
                // One missing permission is enough for a false result, so the loop stops at the
                // first.
                break
            }
        }
        permissionsGranted.value = !missingPermissions
    }
}
