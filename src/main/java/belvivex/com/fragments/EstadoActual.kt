/*
 * Shows the record held in App.libreta for one RP: header fields, counts, and dates, each date
 * followed by a day count. buscaRP looks up the RP typed in the header field and either fills
 * every view or clears App.rp and the fields. onEvent takes an RP from an IDElect event and sends
 * it through the same lookup. onResume refills from App.rp when it is set, so the shown record
 * persists across pauses.
 */
package belvivex.com.fragments

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.activities.BaseFragment
import belvivex.com.databinding.FragmentEstadoactualBinding
import belvivex.com.databinding.LayoutCabeceralibretaBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.models.IDElect
import belvivex.com.utils.Utiles

class EstadoActual
    : BaseFragment<FragmentEstadoactualBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): FragmentEstadoactualBinding {
        return FragmentEstadoactualBinding.inflate(inflater)
    }

    override fun getCabecera(): LayoutCabeceralibretaBinding {
        return binding.lyCabecera
    }

    private fun llenaCampos() {
        binding.lyCabecera.apply {
            txtTipoAnimal.setText(App.libreta.tipo)
            txtLote.setText(App.libreta.numerolote)
            txtEdad.setText(App.libreta.edad)
            txtIndicacion.setText(App.libreta.indicacion)
        }

        binding.lyEstado.apply {
            txtNroServicios.text = App.libreta.nserv
            txtNroPartos.text= App.libreta.npartos
            txtNroHembras.text= App.libreta.nhembras
            // Date fields use the pattern "%s (%s)": the date from sacaDigitosYear, then in
            // parentheses the result of traeDiasEntreFechas for that date with the given format.
            txtFechaProbableParto.setText(String.format(
                "%s (%s)",
                Utiles.sacaDigitosYear( App.libreta.fpparto),
                Utiles.traeDiasEntreFechas( App.libreta.fpparto,
                Utiles.formatoDDMMYYYY())))
            txtEstados.setText(String.format("%s / %s",  App.libreta.estado,  App.libreta.eproductivo))
            txtFechaUltimoParto.setText(String.format (
                "%s (%s)",
                Utiles.sacaDigitosYear( App.libreta.fupartos),
                Utiles.traeDiasEntreFechas( App.libreta.fupartos,
                Utiles.formatoDDMMYYYY())))
            txtTipoParto.text= App.libreta.tipoparto
            txtFechaUltimoServicio.setText(String.format( "%s (%s)",
                Utiles.sacaDigitosYear( App.libreta.fuservicio),
                Utiles.traeDiasEntreFechas( App.libreta.fuservicio, Utiles.formatoDDMMYYYY())))
            txtToro.text= App.libreta.apodotoroserv
            txtFechaUltimoAborto.setText(String.format( "%s (%s)",
                Utiles.sacaDigitosYear( App.libreta.fuaborto),
                Utiles.traeDiasEntreFechas( App.libreta.fuaborto, Utiles.formatoDDMMYYYY())))
            txtNroAbortos.text= App.libreta.nabortos
            txtUltimoExamen.text= App.libreta.uegenital
            // Only the milk-control date uses the short variants, traeDiasEntreFechasCortas with
            // formatoDDMMYY; the other dates use formatoDDMMYYYY.
            txtFechaUltimoControlLechero.setText(String.format( "%s (%s)",
                Utiles.sacaDigitosYear( App.libreta.fucontrol),
                Utiles.traeDiasEntreFechasCortas( App.libreta.fucontrol, Utiles.formatoDDMMYY())))
            txtLitros.setText(String.format( "%s / %s",  App.libreta.ltsuc,  App.libreta.deluc))
            txtRPMadre.text= App.libreta.rpmadre
            txtApodoPadre.text= App.libreta.apodopadre

            txtRP2.text= App.libreta.rp
            // A new 24 dp tag icon is built on every fill and set as the trazabilidad field's
            // start icon.
            tilRPTrazabilidad.startIconDrawable = IconicsDrawable(
                requireActivity(), FontAwesome.Icon. faw_tag).apply {
                sizeDp= 24
            }
            txtRPTrazabilidad.text= App.libreta.rptrazabilidad
        }
        binding.lyCabecera.txtRP.dismissDropDown()

    }

    override fun buscaRP() {
        // When traeRPxID returns true, App.libreta holds the found record; its rp replaces the
        // typed text and is selected, so the next entry overwrites it.
        if (App.libreta.traeRPxID( binding.lyCabecera.txtRP.text.toString(), true, false)) {
            binding.lyCabecera.apply {
                txtRP.setText( App.libreta.rp)
                txtRP.requestFocus()
                txtRP.selectAll()
            }
            llenaCampos()
            Utiles.beep()
        } else {
            Utiles.snackbarError(context as AppCompatActivity,getString(R.string.noexiste_rp))
            // Clearing App.rp stops onResume from refilling the fields with the previous record.
            App.rp=""
            Utiles.limpiarCampos(binding.lyCampos)
        }
        // Runs in both branches, so the keyboard is hidden after success or failure.
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    // Puts App.rp back into the RP field before filling, so the header matches the shown record;
    // nothing happens while App.rp is empty.
    override fun onResume() {
        super.onResume()
        if (App.rp.isEmpty())
            return
        binding.lyCabecera.txtRP.setText(App.rp)
        llenaCampos()
    }

    // Runs on the main thread, so it can touch views; the event's rp is written to the field and
    // looked up exactly as typed input would be.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        binding.lyCabecera.txtRP.setText( idElectronico.rp)
        buscaRP()
    }
}
