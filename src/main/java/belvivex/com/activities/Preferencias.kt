/*
 * Shows the settings screen: an activity with a toolbar hosts SettingsFragment, which inflates its
 * preferences from an XML resource.
 */
package belvivex.com.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.databinding.ActivityPreferenciasBinding
import belvivex.com.fontawesome.FontAwesome

class Preferencias : AppCompatActivity() {

    override fun onCreate(inst: Bundle?) {
        super.onCreate(inst)

        val binding = ActivityPreferenciasBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After recreation the fragment manager restores the fragment itself, so a new one is
        // added only on first creation, which avoids stacking two.
        if (supportFragmentManager.findFragmentById(R.id.content_frame) == null)
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, SettingsFragment()).commit()

        binding.toolbar.toolbar.navigationIcon =
            IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
                sizeDp = 16
            }

        setSupportActionBar(binding.toolbar.toolbar)

        supportActionBar?.apply {
            title = getString(R.string.st_preferencias)
        }
    }


    override fun onKeyDown(keyCode: Int, ev: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key returns RESULT_OK with an empty Intent to the caller; returning true
            // consumes the event, so the default back handling does not also run.
            setResult(Activity.RESULT_OK, Intent())
            finish()
            return true
        }
        return super.onKeyDown(keyCode, ev)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up button finishes without setting a result, so the caller receives the
                // default RESULT_CANCELED.
                finish()
                true
            }

            else -> false
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(b: Bundle?, key: String?) {
            addPreferencesFromResource(R.xml.preferencias)
        }
    }
}
