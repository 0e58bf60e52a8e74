/*
 * Shows the lifetime production figures of an animal record. The user reaches the record through
 * an RP field that offers suggestions from App.listaRP. Picking a suggestion, pressing Done, or
 * receiving an IDElect event runs buscaRP. On a match, buscaRP copies the header and production
 * values from App.libreta into the layout. The view binding lives only between onCreateView and
 * onDestroyView. Over that same span the fragment is registered with App.bluetooth so that onEvent
 * receives IDElect.
 */
package belvivex.com.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.adapters.RPAdapter
import belvivex.com.databinding.FragmentLactanciasBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.models.IDElect
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.TecladoClickListener
import belvivex.com.utils.Utiles

class Lactancias : Fragment() {

    private var _binding: FragmentLactanciasBinding? = null
    /**
     * The binding throws if it is read outside the view's lifetime, since _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLactanciasBinding.inflate(inflater, container, false)

        binding.lyCabecera.apply {
            // A tap on the start icon is handled by TecladoClickListener, which is given both the
            // layout and the field.
            tilRP.setStartIconOnClickListener(
                TecladoClickListener(
                    binding.lyCabecera.tilRP,
                    binding.lyCabecera.txtRP
                )
            )
            tilRP.startIconDrawable = IconicsDrawable(App.app, FontAwesome.Icon.faw_keyboard).apply {
                sizeDp = 24
            }
            txtRP.keyListener = AlphaNumericKeyListener()
            txtRP.setAdapter(RPAdapter(requireActivity(), App.listaRP))
            // Choosing a suggestion runs the lookup at once.
            txtRP.setOnItemClickListener { _, _, _, _ -> buscaRP() }
            txtRP.setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    buscaRP()
                    return@setOnEditorActionListener true
                }
                false
            }
        }
        // Paired with unregister in onDestroyView.
        App.bluetooth.register(this)

        return binding.root
    }

    private fun llenaCampos() {
        binding.lyCabecera.apply {

            txtTipoAnimal.setText(App.libreta.tipo)
            txtLote.setText(App.libreta.numerolote)
            txtEdad.setText(App.libreta.edad)
            txtIndicacion.setText(App.libreta.indicacion)
            txtRP.dismissDropDown()
        }

        binding.lyLactancias.apply {

            // PRODUCCIÓN
            txtProduccionTotal.setText(App.libreta.producciontotal)
            txtPromedioVitalicia.setText(App.libreta.promediovitalicia)
            txtDiasProduccionVitalicia.setText(App.libreta.diasvitalicia)
            txtPromedioVida.setText(App.libreta.promediovidautil)
            txtDiasProduccionVida.setText(App.libreta.diasvidautil)
        }
    }

    private fun buscaRP() {
        if (App.libreta.traeRPxID(binding.lyCabecera.txtRP.text.toString(), true, false)) {
            // On a match the record's own rp replaces the typed text, and it is left selected for
            // the next entry.
            binding.lyCabecera.txtRP.setText(App.libreta.rp)
            binding.lyCabecera.txtRP.requestFocus()
            binding.lyCabecera.txtRP.selectAll()

            llenaCampos()
            Utiles.beep()
        } else {
            Utiles.snackbarError(context as AppCompatActivity, getString(R.string.noexiste_rp))
            // Clearing the shared App.rp stops onResume from restoring an RP that was not found.
            App.rp = ""
            Utiles.limpiarCampos(binding.lyCampos)
        }
        Utiles.esconderTeclado(binding.lyCabecera.txtRP)
    }

    override fun onResume() {
        super.onResume()

        // A resumed fragment refills its fields from App.libreta, without a new lookup, when
        // another screen left App.rp set.
        if (App.rp.isEmpty()) return

        binding.lyCabecera.txtRP.setText(App.rp)

        llenaCampos()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null

        // Unregistering stops onEvent, which reads the binding, from being called once the view is
        // gone.
        App.bluetooth.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        binding.lyCabecera.txtRP.setText(idElectronico.rp)
        buscaRP()
    }
}
