/*
 * Profile screen that shows the group name and buttons for preferences, theme, license, about and
 * erasing all data. Most buttons get an icon and a click handler that starts another activity. The
 * theme button flips night mode for the app and this activity, mirrors the result in App.darkTheme
 * and saves it under "SW_TEMA". reiniciarBasedeDatos asks for confirmation, then rebuilds the
 * database, deletes the app's data folders, resets the theme to day mode and restarts from Splash.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import java.io.File
import kotlin.io.deleteRecursively
import belvivex.com.R
import belvivex.com.databinding.ActivityPerfilBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.utils.PrefUtils

class Perfil : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPerfilBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarProfile.toolbar.navigationIcon =
            IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
                sizeDp = 16
            }

        setSupportActionBar(binding.toolbarProfile.toolbar)
        supportActionBar?.title = getString(R.string.st_perfil)


        binding.mbUsuario.icon = IconicsDrawable(this, FontAwesome.Icon.faw_user)
        binding.tvUsuario.text = String.format(
            "%s", App.grupo.nombre
        )

        binding.mbPreferencias.icon = IconicsDrawable(this, FontAwesome.Icon.faw_user_cog)
        binding.mbPreferencias.setOnClickListener {
            startActivity(
                Intent(
                    this@Perfil,
                    Preferencias::class.java
                )
            )
        }

        // The icon follows the default night mode when the screen is created: a moon for
        // MODE_NIGHT_YES, and a sun for every other mode, including follow-system.
        binding.mbTema.icon =
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                IconicsDrawable(this, FontAwesome.Icon.faw_moon)//moon
            } else {
                IconicsDrawable(this, FontAwesome.Icon.faw_sun)
            }
        binding.mbTema.setOnClickListener {
            //modo oscuro
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                // setDefaultNightMode changes the app-wide default. The local mode applies the
                // same choice to this activity's delegate directly.
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
                App.darkTheme = false
            } else {
                //modo normal
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                // This branch is reached from any mode other than MODE_NIGHT_YES, so one tap from
                // follow-system always lands on dark.
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
                App.darkTheme = true
            }
            // The flag is saved after either branch. reiniciarBasedeDatos writes the same key, so
            // both places must use the same name.
            PrefUtils.saveToPrefs("SW_TEMA", App.darkTheme)
        }

        binding.mbLicencia.icon = IconicsDrawable(this, FontAwesome.Icon.faw_key)
        binding.mbLicencia.setOnClickListener {
            startActivity(Intent(this@Perfil, Licencia::class.java))
        }

        binding.mbBackup.icon = IconicsDrawable(this, FontAwesome.Icon.faw_copy)
        binding.mbAcercaDe.icon = IconicsDrawable(this, FontAwesome.Icon.faw_info_circle)
        binding.mbAcercaDe.setOnClickListener {
            startActivity(Intent(this@Perfil, AcercaDe::class.java))
        }

        binding.mbEliminar.icon = IconicsDrawable(this, FontAwesome.Icon.faw_trash_can)
        binding.mbEliminar.setOnClickListener {
            reiniciarBasedeDatos()
        }
    }

    /**
     * Nothing changes until the positive button is pressed, and cancel simply closes the dialog.
     * On confirm, the App.db calls run in the order shown before the four folders named by the App
     * paths are deleted. deleteRecursively reports failure through its Boolean result rather than
     * throwing.
     */
    private fun reiniciarBasedeDatos() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.eliminar_datos)
            .setMessage(R.string.desea_eliminar_todos_los_datos)
            .setPositiveButton(R.string.si_eliminar) { _, _ ->
                App.db.eliminarBase()
                App.db.close()
                App.db.createDataBase()
                App.db.openDataBase()
                File(App.pathDatos).deleteRecursively()
                File(App.pathImagenes).deleteRecursively()
                File(App.pathCache).deleteRecursively()
                File(App.pathCodeCache).deleteRecursively()
                //al eliminar todos los datos pasar directo a la app
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                // The theme is forced back to day mode both app-wide and locally, and false is
                // stored under "SW_TEMA", so the restart begins in light mode.
                delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_NO
                App.darkTheme = false
                PrefUtils.saveToPrefs("SW_TEMA", false)
                // Splash is started and this screen finishes, so back does not return to the
                // profile after the wipe.
                startActivity(Intent(this, Splash::class.java))
                finish()
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()

    }


    /**
     * The toolbar arrow arrives as android.R.id.home and closes the screen. Other ids return false
     * so they are not consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> {
                false
            }
        }
    }
}
