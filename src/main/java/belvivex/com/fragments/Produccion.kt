/*
 * Shows the production data of one animal, read from the shared App.libreta record, in a header, a
 * set of production fields and a vertical list of production records. A lookup starts in buscaRP,
 * either from the RP typed in the header or from an IDElect event that first writes the scanned RP
 * into that field. A successful lookup fills the views through llenaCampos. A failed one clears
 * App.rp, the fields and App.libreta.arrPro. onResume reuses App.rp, so a fragment shown again
 * redraws the last animal found without searching again.
 */
package belvivex.com.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.activities.BaseFragment
import belvivex.com.adapters.ProduccionAdapter
import belvivex.com.databinding.FragmentProduccionBinding
import belvivex.com.databinding.LayoutCabeceralibretaBinding
import belvivex.com.models.IDElect
import belvivex.com.utils.Utiles

class Produccion : BaseFragment<FragmentProduccionBinding>() {
    override fun inflateViewBinding(inflater: LayoutInflater): FragmentProduccionBinding {
        return FragmentProduccionBinding.inflate(inflater)
    }

    override fun getCabecera(): LayoutCabeceralibretaBinding {
        return binding.lyCabecera
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvRegistros.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRegistros.isNestedScrollingEnabled = false
    }

    /**
     * Copies values straight from App.libreta into the views and assumes a successful traeRPxID
     * call has already loaded it. Closing the RP dropdown here stops the suggestion list from
     * covering the filled form.
     */
    private fun llenaCampos() {
        val cabecera = binding.lyCabecera
        cabecera.txtTipoAnimal.setText(App.libreta.tipo)
        cabecera.txtLote.setText(App.libreta.numerolote)
        cabecera.txtEdad.setText(App.libreta.edad)
        cabecera.txtIndicacion.setText(App.libreta.indicacion)
        cabecera.txtRP.dismissDropDown()

        val produccion = binding.lyProduccion
        produccion.txtLactanciaActual.setText(App.libreta.lactanciaactual)
        // Formats the start of lactation as "%s (%s)". If sacaDigitosYear returns "23" and
        // traeDiasEntreFechas returns "45", the field shows "23 (45)".
        produccion.txtFechaInicioLactancia.setText(
            java.lang.String.format(
                "%s (%s)",
                Utiles.sacaDigitosYear(App.libreta.finicio),
                Utiles.traeDiasEntreFechas(App.libreta.finicio, Utiles.formatoDDMMYYYY())
            )
        )
        produccion.txtNroPartos.setText(App.libreta.npartos)
        produccion.txtEstado.setText(java.lang.String.format("%s / %s", App.libreta.estado, App.libreta.eproductivo))
        produccion.txtProduccionAcumulada.setText(App.libreta.pacumulada)
        // The adapter gets arrPro itself, so three records show the label "3 REGISTROS" above
        // three rows.
        val cantidad = App.libreta.arrPro.size
        // With no records the label is hidden and the list emptied.
        if (cantidad > 0) {
            binding.lblRegistros.visibility = View.VISIBLE
            binding.lblRegistros.text = java.lang.String.format("%s REGISTROS", cantidad)
            binding.rvRegistros.adapter = ProduccionAdapter(App.libreta.arrPro)
        } else {
            binding.lblRegistros.visibility = View.GONE
            binding.rvRegistros.adapter = null
        }
    }

    /**
     * Passes the typed text and the flags true and false to traeRPxID. On success the field is
     * replaced by the record's own rp and then fully selected, so the next input overwrites it.
     */
    override fun buscaRP() {
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), true, false)) {
            binding.lyCabecera.txtRP.setText(App.libreta.rp)
            binding.lyCabecera.txtRP.requestFocus()
            binding.lyCabecera.txtRP.selectAll()
            llenaCampos()
            Utiles.beep()
        } else {
            Utiles.snackbarError(context as AppCompatActivity, getString(R.string.noexiste_rp))
            // Clearing App.rp stops onResume from redrawing an animal that was not found. arrPro
            // is emptied so the shared record holds no stale rows.
            App.rp = ""
            binding.lblRegistros.visibility = View.GONE
            Utiles.limpiarCampos(binding.lyCampos)
            App.libreta.arrPro.clear()
            binding.rvRegistros.adapter = null
        }
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onResume() {
        super.onResume()
        // An empty App.rp means nothing has been found yet, so the blank form is kept.
        if (App.rp.isEmpty()) return
        binding.lyCabecera.txtRP.setText(App.rp)
        llenaCampos()
    }

    /**
     * Delivered on the main thread because the handler writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        binding.lyCabecera.txtRP.setText(idElectronico.rp)
        buscaRP()
    }
}
