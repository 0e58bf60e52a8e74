/*
 * Builds the about screen's license text once, in init, from license fields held on App, and
 * leaves licenseInfo unset unless all three are non-empty.
 */
package belvivex.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import belvivex.com.activities.App
import belvivex.com.utils.Utiles

class AcercaDeViewModel : ViewModel() {
    val licenseInfo: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    init {
        if (App.fechaInstLic.isNotEmpty() && App.nroLic.isNotEmpty() && App.nroDiasLic.isNotEmpty()) {
            // The limit date is the install date plus nroDiasLic days, which must parse as an
            // integer.
            val fechaLimite = Utiles.sumaDiasAFecha(App.fechaInstLic, App.nroDiasLic.toInt())
            val diasRestantes =
                Utiles.traeDiasEntreFechas(Utiles.formatoDDMMYYYY(), fechaLimite).toInt()
            licenseInfo.value =
                "Nro de Licencia: ${App.nroLic}\n\nQuedan $diasRestantes días"
        }
    }
}
