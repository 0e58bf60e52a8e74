/*
 * Gives fragments a view binding built by a function passed to the constructor, holds it only
 * between onCreateView and onDestroyView, and calls the subclass's llenaCampos on each resume
 * unless App.rp is empty.
 */
package belvivex.com.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import belvivex.com.activities.App

abstract class BaseTactoDatosFragment< T: ViewBinding>(
    private val inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {

    private var _binding: T? = null
    /**
     * Throws IllegalStateException when used before onCreateView or after onDestroyView, since
     * _binding is null then.
     */
    protected val binding: T get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateBinding(inflater, container, false)
        return binding.root
    }

    abstract fun llenaCampos()
    override fun onResume() {
        super.onResume()
        if (App.rp.isEmpty())
            return
        llenaCampos()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
