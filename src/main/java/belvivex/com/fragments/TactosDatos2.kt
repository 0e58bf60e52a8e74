/*
 * Fills the second tacto data screen from App.libreta with the exam reason, the father's nickname
 * and the mother's RP.
 */
package belvivex.com.fragments

import belvivex.com.activities.App
import belvivex.com.databinding.FragmentTactosdatos2Binding

class TactosDatos2 : BaseTactoDatosFragment<FragmentTactosdatos2Binding>(FragmentTactosdatos2Binding::inflate) {
    override fun llenaCampos() {
        binding.txtMotivo.setText(App.libreta.motivoExamen)
        binding.txtApodoPadre.setText(App.libreta.apodopadre)
        binding.txtRPMadre.setText(App.libreta.rpmadre)
    }
}
