/*
 * Provides fragments with a view-binding layout and a shared header where the user types or picks
 * an RP code. Confirming the code, either by choosing a suggestion or by pressing Done, calls the
 * subclass's buscaRP. Subclasses supply the binding and the header. The fragment is registered
 * with App.bluetooth from onViewCreated until onDestroyView. A stored App.rp is filled in and
 * searched at once; otherwise the field only receives focus.
 */
package belvivex.com.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.adapters.RPAdapter
import belvivex.com.databinding.LayoutCabeceralibretaBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.TecladoClickListener
import belvivex.com.utils.Utiles

abstract class BaseFragment<VB: ViewBinding>: Fragment() {
    /**
     * Inflated on first access, which is normally in onCreateView, then cached for the life of
     * this fragment instance.
     */
    protected val binding: VB by lazy { inflateViewBinding(layoutInflater) }

    protected abstract fun inflateViewBinding(inflater: LayoutInflater): VB

    /**
     * The inflater and container are not used; the root is handed back unattached for the
     * framework to attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cabecera = getCabecera()

        cabecera.tilRP.setStartIconOnClickListener( TecladoClickListener(cabecera.tilRP, cabecera.txtRP) )
        cabecera.tilRP.startIconDrawable = IconicsDrawable(App.app, FontAwesome.Icon.faw_keyboard).apply {
            sizeDp = 24
        }
        cabecera.txtRP.apply{
            keyListener = AlphaNumericKeyListener()
            setAdapter(RPAdapter(requireActivity(), App.listaRP))
            setOnItemClickListener { _, _, _, _ ->
                buscaRP()
            }
            // Returning true consumes Done; any other action returns false so the default IME
            // handling still runs.
            setOnEditorActionListener  { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    buscaRP()
                    true
                } else {
                    false
                }
            }
        }
        // Paired with unregister in onDestroyView, so registration lasts as long as the view.
        App.bluetooth.register(this)

        if (App.rp.isNotEmpty()) {
            cabecera.txtRP.setText(App.rp)
            buscaRP()
        } else {
            // Focus and the keyboard are requested 200 ms later through the field's message queue,
            // not immediately.
            cabecera.txtRP.postDelayed({
                cabecera.txtRP.requestFocus()
                Utiles.mostrarTeclado(cabecera.txtRP)
            }, 200)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        App.bluetooth.unregister( this)
    }

    abstract fun buscaRP()
    abstract fun getCabecera(): LayoutCabeceralibretaBinding
}
