/*
 * Fills the first tacto data screen from the shared App.libreta, overriding the base class's
 * llenaCampos hook. The binding comes from the inflate reference passed to BaseTactoDatosFragment.
 * It shows the date of the last milk control and the days since then, plus the liters, the HBA,
 * the nickname and the inseminator of the service bull.
 */
package belvivex.com.fragments

import belvivex.com.activities.App
import belvivex.com.databinding.FragmentTactosdatos1Binding
import belvivex.com.utils.Utiles

class TactosDatos1 : BaseTactoDatosFragment<FragmentTactosdatos1Binding>(FragmentTactosdatos1Binding::inflate) {
    override fun llenaCampos() {
        // Shows the last milk control date, then in parentheses the days from that date to today.
        binding.txtFechaUltimoControlLechero.setText(String.format(
            "%s (%s)",
            Utiles.sacaDigitosYear(App.libreta.fucontrol),
            Utiles.traeDiasEntreFechas(
                App.libreta.fucontrol,
                Utiles.formatoDDMMYYYY()
            )
        ))
        binding.txtLitros.setText(App.libreta.ltsuc)
        binding.txtHBA.setText(App.libreta.hbatoroserv)
        binding.txtApodo.setText(App.libreta.apodotoroserv)
        binding.txtInseminador.setText(App.libreta.inseminadortoro)
    }
}
