/*
 * Shows a read-only total report. The activity inflates its binding, puts a back-arrow icon on the
 * toolbar and sets the title, then observes the view model's informeTotal and copies its three
 * control counts and litres, the cow count, and the total and average litres into labels. loadInfo
 * runs last, once the observer is in place.
 */
package belvivex.com.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.databinding.ActivityInformetotalBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.utils.Utiles
import belvivex.com.viewmodel.InformeTotalViewModel

class InformeTotal : AppCompatActivity() {

    private lateinit var binding : ActivityInformetotalBinding

    /**
     * viewModels() scopes the view model to this activity, so it is kept across configuration
     * changes such as rotation.
     */
    private val viewModel : InformeTotalViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInformetotalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply { sizeDp = 16 }

        setSupportActionBar(binding.toolbar.toolbar)
        this.supportActionBar?.title = this.getString(R.string.st_informe_total)

        // The observer is tied to this activity's lifecycle, and every new value rewrites all nine
        // labels.
        viewModel.informeTotal.observe(this){
            inf ->

            binding.lblCantCtl1.text = inf.control1Cant.toString()
            // Litre values go through Utiles.formatearNumero with the argument 1, while counts are
            // shown with plain toString.
            binding.lblLtsCtl1.text = Utiles.formatearNumero(inf.control1Lts, 1)
            binding.lblCantCtl2.text = inf.control2Cant.toString()
            binding.lblLtsCtl2.text = Utiles.formatearNumero(inf.control2Lts, 1)
            binding.lblCantCtl3.text = inf.control3Cant.toString()
            binding.lblLtsCtl3.text = Utiles.formatearNumero(inf.control3Lts, 1)
            binding.lblTotVacas.text = inf.cantVacasCont.toString()
            binding.lblTotLts.text = Utiles.formatearNumero(inf.totalLts, 1)
            binding.lblLtsProm.text = Utiles.formatearNumero(inf.promedioLts, 1)

        }

        viewModel.loadInfo()
    }
}
