/*
 * Keeps a grid of numbered "Bajada" buttons in step with the shared list App.bretes, where each
 * ListaBretes entry has a name, an assigned RP and a number. Setting a new even count or resetting
 * to the default rebuilds App.bretes. Tapping a button opens a dialog that assigns it an RP, and
 * saving is allowed only for an RP found in App.listaRP. After every change cargarBretes rebuilds
 * the whole grid from App.bretes. The fragment is registered with App.bluetooth from onCreateView
 * to onDestroyView. During that time, IDElect events write the scanned RP into the open assignment
 * dialog, where the same validation runs.
 */
package belvivex.com.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.adapters.RPAdapter
import belvivex.com.databinding.FragmentRpabretesBinding
import belvivex.com.databinding.ViewBreteBinding
import belvivex.com.lists.ListaBretes
import belvivex.com.models.IDElect
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.Constantes
import belvivex.com.utils.Utiles
import kotlin.math.roundToInt

class RPaBretes : Fragment() {
    private var _binding: FragmentRpabretesBinding? = null
    /**
     * Throws after onDestroyView sets _binding to null, so it must only be used while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Belongs to this fragment instance, so a new instance starts from the default even if
     * App.bretes holds a different count. It changes only on a valid save in the count dialog.
     */
    private var cantBretes: Int = Constantes.MNU_CANTIDAD_BRETES_DEFAULT
    /**
     * Holds the latest RP text of the open assignment dialog and is what the positive button
     * saves.
     */
    lateinit var rpBrete: String
    /**
     * Only the assignment dialog is stored here. The count dialog below is a local val that
     * shadows it, so onEvent never writes into the count dialog.
     */
    lateinit var dialog: AlertDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRpabretesBinding.inflate(inflater, container, false)
        App.bluetooth.register(this)
        binding.mbCant.setOnClickListener {
            val viewBrete = ViewBreteBinding.inflate(layoutInflater)
            val dialog = MaterialAlertDialogBuilder(requireActivity())
                .setTitle(App.app.getString(R.string.cantidad_de_bretes))
                .setView(viewBrete.root)
                .setPositiveButton(R.string.grabar) { di, i ->
                    val cantidad = viewBrete.txtBrete.text.toString().toIntOrNull()
                    if (cantidad != null && isEven(cantidad)) {
                        cantBretes = cantidad
                        App.bretes = ArrayList()
                        for (i in 0..<cantBretes) {
                            // Even indexes take the first half of the numbers and odd indexes the
                            // second half. With 6 bretes, i = 0..5 gives indices 0,3,1,4,2,5. In
                            // the two-column grid this puts Bajada 1, 2, 3 in the left column and
                            // 4, 5, 6 in the right.
                            var indice: Int = if (i % 2 == 0) {
                                i / 2
                            } else {
                                (cantBretes + i) / 2
                            }
                            App.bretes.add(ListaBretes("Bajada ${indice + 1}", "", (indice+1).toString()))
                        }
                        cargarBretes()
                        Utiles.beep()
                    } else {
                        Utiles.snackbarError(context as AppCompatActivity, getString(R.string.brete_par))
                    }
                }
                .setNegativeButton(R.string.cancelar, null).create()
            viewBrete.txtBrete.setText(java.lang.String.format("%s", cantBretes))
            viewBrete.txtBrete.keyListener = AlphaNumericKeyListener()
            viewBrete.txtBrete.requestFocus()
            // The 200 ms delay lets dialog.show() below attach the field before the keyboard is
            // requested.
            viewBrete.txtBrete.postDelayed({ Utiles.mostrarTeclado(viewBrete.txtBrete) }, 200)
            dialog.show()
        }
        binding.mbBorrar.setOnClickListener {
            // Rebuilds with the default count and the same column ordering as the count dialog. It
            // leaves cantBretes unchanged.
            Utiles.showDialogEliminar(context, R.string.eliminar_bretes, R.string.eliminar_bajadas, { di: DialogInterface, i: Int ->
                App.bretes = ArrayList()
                for (i in 0..<Constantes.MNU_CANTIDAD_BRETES_DEFAULT) {
                    val r = if (i % 2 == 0) {
                        i / 2
                    } else {
                        (i + Constantes.MNU_CANTIDAD_BRETES_DEFAULT) / 2
                    }
                    App.bretes.add(ListaBretes("Bajada ${r + 1}", "", "${r + 1}"))
                }
                cargarBretes()
                Utiles.beep()
            })
        }
        cargarBretes()
        return binding.root
    }

    /**
     * Kotlin's % keeps the sign, so -4 counts as even and -3 does not. Zero also passes.
     */
    private fun isEven(number: Int) = number % 2 == 0
    /**
     * Starts by removing all grid children, so repeated calls never duplicate buttons. A button is
     * red when its brete has no RP and green when it has one.
     */
    private fun cargarBretes() {
        var row = 0
        var col = 0
        binding.gridBretes.removeAllViews()
        for (i in 0..<App.bretes.size) {
            //Agregar botón del brete
            val boton = MaterialButton(requireContext())
            boton.cornerRadius = 32
            if (App.bretes[i].rp.isEmpty()) {
                boton.text = java.lang.String.format("%s", App.bretes[i].nombre)
            } else {
                boton.text = java.lang.String.format("%s\n%s", App.bretes[i].nombre, App.bretes[i].rp)
            }
            if (App.bretes[i].rp.isEmpty()) {
                boton.setBackgroundColor(App.app.getColor(R.color.md_red_500))
            } else {
                boton.setBackgroundColor(App.app.getColor(R.color.md_green_500))
            }
            boton.textSize = 16F
            // Captures the index i, so the dialog reads and writes whatever entry sits at that
            // position in App.bretes when it is used.
            boton.setOnClickListener {
                val viewBrete = ViewBreteBinding.inflate(layoutInflater)
                // Not cancelable, so the dialog closes only through its buttons. It is stored in
                // the field so that the watcher and onEvent can reach it.
                dialog = MaterialAlertDialogBuilder(requireActivity())
                    .setCancelable(false)
                    .setTitle(App.bretes[i].nombre)
                    .setView(viewBrete.root)
                    .setNegativeButton(R.string.cancelar, null)
                    .setPositiveButton(R.string.grabar) { d, _ ->
                        App.bretes[i].rp = rpBrete
                        cargarBretes()
                    }.create()
                viewBrete.txtBrete.setAdapter(
                    RPAdapter(
                        requireActivity(),
                        App.listaRP
                    )
                )
                // The text is set before the watcher is attached, so the prefill does no
                // validation and does not touch the buttons, which exist only after show().
                // rpBrete starts as the current RP, so saving without edits keeps it.
                viewBrete.txtBrete.setText(App.bretes[i].rp)
                rpBrete = App.bretes[i].rp
                viewBrete.txtBrete.keyListener = AlphaNumericKeyListener()
                viewBrete.txtBrete.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(s: Editable) {
                        // Each edit, including text set by onEvent, reruns an exact-match check
                        // against App.listaRP. For example, a partly typed RP disables Grabar
                        // until the full value matches.
                        rpBrete = viewBrete.txtBrete.text.toString()
                        //ver si el RP existe
                        val existe: Boolean = App.listaRP.firstOrNull { (it == rpBrete) } != null
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = existe
                        viewBrete.tilRP.isHelperTextEnabled = true

                        if (existe) {
                            viewBrete.tilRP.helperText = getString(R.string.rp_existe)
                        } else {
                            viewBrete.tilRP.helperText = getString(R.string.no_existe_rp)
                        }
                    }
                })
                viewBrete.txtBrete.requestFocus()
                viewBrete.txtBrete.postDelayed({ Utiles.mostrarTeclado(viewBrete.txtBrete) }, 200)
                dialog.show()
            }
            // Gives every row and column a weight of 1f, so cells share the grid's space equally.
            val params: GridLayout.LayoutParams = GridLayout.LayoutParams(
                GridLayout.spec(row, 1f),
                GridLayout.spec(col, 1f)
            ) // Row and column specs

            // The margins are raw pixels, while width and height go through dpToPx.
            params.setMargins(96, 8, 96, 8)
            params.width = dpToPx(16)
            params.height = dpToPx(86)
            binding.gridBretes.addView(boton, params)
            // Fills two columns per row. Index 0 goes to (0,0), 1 to (0,1), 2 to (1,0), and so on.
            col++
            // Cambiar de fila después de 2 columnas
            if (col >= 2) { // 2 columnas
                col = 0
                row++
            }
        }
    }

    // Convierte dp a px
    private fun dpToPx(dp: Int): Int {
        // At a density of 2.75, 86 dp is 236.5, which roundToInt rounds to 237 px.
        val density = resources.displayMetrics.density
        return (dp * density).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the App.bluetooth registration made in onCreateView, so events stop reaching a
        // fragment without a view.
        App.bluetooth.unregister(this)
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(idElectronico: IDElect) {
        // Events arriving while no assignment dialog is showing are dropped. setText fires the
        // dialog's TextWatcher, so a scanned RP is validated like a typed one.
        if (::dialog.isInitialized && dialog.isShowing) {
            val txtBrete: MaterialAutoCompleteTextView? = dialog.findViewById(R.id.txtBrete)
            txtBrete?.setText(idElectronico.rp)
        }
    }
}
