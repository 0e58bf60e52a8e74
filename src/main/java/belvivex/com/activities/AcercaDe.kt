package belvivex.com.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.databinding.ActivityAcercadeBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.viewmodel.AcercaDeViewModel
import java.time.YearMonth

class AcercaDe : AppCompatActivity() {

    // Delegated ViewModel
    private val viewModel: AcercaDeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // View Binding
        val binding = ActivityAcercadeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Usar los íconos de FontAwesome
        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
            sizeDp = 16
        }
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.title = getString(R.string.acerca_de)

        // Mostrar información de versión y empresa
        binding.tvVersion.text = getString(R.string.acercade_version, App.versionName)
        // The year is read from the device clock at each creation rather than fixed in resources.
        binding.tvEmpresa.text = getString(R.string.acercade_copyright, YearMonth.now().year)

        // Observar el LiveData del ViewModel y mostrar la licencia
        viewModel.licenseInfo.observe(this) { licenseText ->
            binding.tvLicencia.text = licenseText
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Cerrar el activity
            finish()
            return true
        }
        // Any other item returns false without calling the superclass.
        return false
    }
}
