/*
 * Splash screen that asks its ViewModel to check permissions and routes on the result. True opens
 * MenuPrincipal, false opens PermisosActivity, and the splash then finishes.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import belvivex.com.databinding.ActivitySplashBinding
import belvivex.com.viewmodel.SplashViewModel

class Splash : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.checkPermissions(this)

        // The observer is added after checkPermissions, yet LiveData still delivers the current
        // value once the activity is active. Calling finish keeps the splash off the back stack.
        viewModel.permissionsGranted.observe(this) { granted ->
            if (granted) {
                startActivity(Intent(this, MenuPrincipal::class.java))
            } else {
                startActivity(Intent(this, PermisosActivity::class.java))
            }
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 reruns the check, which reports through the same observer.
        if (requestCode == 1) {
            viewModel.checkPermissions(this)
        }
    }
}
