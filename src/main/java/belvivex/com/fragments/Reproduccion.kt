/*
 * Shows the reproduction records of the animal whose RP is entered in the shared header, using the
 * current RP in App.rp and the data loaded into App.libreta. onResume refills the header and list
 * from App.libreta whenever App.rp is set. buscaRP looks up the RP typed in the header: on success
 * it fills the screen, otherwise it clears the screen and the stored RP. An IDElect event received
 * on the main thread puts its RP in the header and runs the same lookup.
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
import belvivex.com.adapters.ReproduccionAdapter
import belvivex.com.databinding.FragmentReproduccionBinding
import belvivex.com.databinding.LayoutCabeceralibretaBinding
import belvivex.com.models.IDElect
import belvivex.com.utils.Utiles

class Reproduccion : BaseFragment<FragmentReproduccionBinding>() {

    override fun getCabecera(): LayoutCabeceralibretaBinding = binding.lyCabecera
    override fun inflateViewBinding(inflater: LayoutInflater) =
        FragmentReproduccionBinding.inflate(inflater)


    //Ya que se creo la vista
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records are listed vertically, and the list does not take part in nested scrolling with
        // a scrolling parent.
        binding.rvRegistros.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRegistros.isNestedScrollingEnabled= false
    } //onViewCreated

    /**
     * Si el RP no está vacío, muestra los datos relacionados con el RP
     */
    override fun onResume() {
        super.onResume()
        // With no RP chosen yet, the header and list are left as they are.
        if (App.rp.isEmpty()) return
        binding.lyCabecera.txtRP.setText(App.rp)
        llenaCampos()
    }//onResume

    private fun llenaCampos() {
        //Abrir libreta y sacar la información desde el DTO
        binding.lyCabecera.txtTipoAnimal.setText(App.libreta.tipo)
        binding.lyCabecera.txtLote.setText(App.libreta.numerolote)
        binding.lyCabecera.txtEdad.setText(App.libreta.edad)
        binding.lyCabecera.txtIndicacion.setText(App.libreta.indicacion)
        // txtRP is an autocomplete field, so its suggestion dropdown is closed after the header is
        // filled.
        binding.lyCabecera.txtRP.dismissDropDown()
        val cuantos = App.libreta.arrRepro.size
        if (cuantos > 0) {
            binding.lblRegistros.visibility = View.VISIBLE
            // For example, three records give "3 REGISTROS".
            binding.lblRegistros.text = String.format("%s REGISTROS", cuantos)
            binding.rvRegistros.adapter = ReproduccionAdapter(App.libreta.arrRepro)
        } else {
            binding.lblRegistros.visibility = View.GONE
            // Removing the adapter keeps rows of a previously loaded animal from staying on
            // screen.
            binding.rvRegistros.adapter = null
        }
    } //llenaCampos

    override fun buscaRP() {
        // On success, the field is rewritten with the RP held by App.libreta, then focused and
        // fully selected so the next input replaces it.
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), true, false)) {
            binding.lyCabecera.txtRP.setText(App.libreta.rp)
            binding.lyCabecera.txtRP.requestFocus()
            binding.lyCabecera.txtRP.selectAll()
            llenaCampos()
            Utiles.beep()
        } else {
            Utiles.snackbarError(context as AppCompatActivity, getString(R.string.noexiste_rp))
            // Clearing App.rp keeps onResume from refilling the screen with the previous animal's
            // data.
            App.rp = ""
            binding.lblRegistros.visibility = View.GONE
            Utiles.limpiarCampos(binding.lyCampos)
            App.libreta.arrRepro.clear()
            binding.rvRegistros.adapter = null
        }
        // The keyboard is hidden after both a match and a miss.
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    } //buscaRP

    //Para recibir el RP proveniente del ID_Electronico
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        // buscaRP reads the RP from the field, so the field must be set before the call.
        binding.lyCabecera.txtRP.setText(idElectronico.rp)
        buscaRP()
    }
}//class
