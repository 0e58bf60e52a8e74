/*
 * Builds the five-page field-book screen: a scrollable tab strip above a pager fed by
 * LibretaCampoPageAdapter, titled from st_libreta. The order of the fragment list fixes each
 * page's index, and callers pass that index in the NroTab extra to pick the opening page, as
 * Tactos does with 0 and 4.
 */
package belvivex.com.fragmentslist

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import belvivex.com.R
import belvivex.com.adapters.LibretaCampoPageAdapter
import belvivex.com.databinding.ViewpagerFragmentBinding
import belvivex.com.fragments.EstadoActual
import belvivex.com.fragments.Foto
import belvivex.com.fragments.Lactancias
import belvivex.com.fragments.Produccion
import belvivex.com.fragments.Reproduccion
import belvivex.com.utils.Constantes

class LibretaCampo : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = ViewpagerFragmentBinding.inflate(layoutInflater)
        var view = binding.root
        setContentView(view)

        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.st_libreta)
        }

        // Scrollable mode lets five labels keep their width instead of being squeezed to fit the
        // screen.
        binding.tabLayout.tabMode= TabLayout.MODE_SCROLLABLE
        for (titulo in Constantes.TABS_LIBRETA_CAMPO) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(binding.tabLayout.resources.getString(titulo)))
        }
        val fragments= listOf(EstadoActual(), Reproduccion(), Produccion(), Lactancias(), Foto())
        // From any page a limit of four reaches the far end, e.g. page 0 to page 4, so all five
        // fragments stay alive.
        binding.pager.offscreenPageLimit=4
        val adapter=LibretaCampoPageAdapter(this,fragments)
        binding.pager.adapter=adapter
        TabLayoutMediator(binding.tabLayout,binding.pager) { tab, position ->
            tab.text = resources.getString(Constantes.TABS_LIBRETA_CAMPO[position])
        }.attach()

        // Optional tab to open on start, sent by the caller
        var nrotab=intent.getIntExtra("NroTab",-1)
        // With no extra, the default -1 leaves the pager on page 0; otherwise it scrolls smoothly
        // to the given page.
        if (nrotab!=-1) binding.pager.setCurrentItem(nrotab, true)
    }
}
