/*
 * Shows a two-page swipeable screen under a toolbar titled from st_control_lechero, with the
 * toolbar's back arrow sent to the back dispatcher. CargaControlLechero and RPaBretes feed
 * ControlLecheroPageAdapter, and TabLayoutMediator keeps tab taps and swipes in step.
 */
package belvivex.com.fragmentslist

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import belvivex.com.R
import belvivex.com.adapters.ControlLecheroPageAdapter
import belvivex.com.databinding.ViewpagerFragmentBinding
import belvivex.com.fragments.CargaControlLechero
import belvivex.com.fragments.RPaBretes
import belvivex.com.utils.Constantes

import com.google.android.material.tabs.TabLayoutMediator

class ControlLechero : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding= ViewpagerFragmentBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportActionBar?.apply {
            title = getString(R.string.st_control_lechero)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(null)
        }
        for (titulo in Constantes.TABS_CONTROL_LECHERO) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(binding.tabLayout.resources.getString(titulo)))
        }
        val fragments= listOf(CargaControlLechero(),RPaBretes())
        // With two pages, a limit of one keeps the other page alive, so both fragments stay
        // created while either is shown.
        binding.pager.offscreenPageLimit = 1
        val adapter=ControlLecheroPageAdapter(this,fragments)
        binding.pager.adapter=adapter
        // Labels are read from TABS_CONTROL_LECHERO by page index, so that array needs at least as
        // many entries as the fragment list.
        TabLayoutMediator(binding.tabLayout,binding.pager) { tab, position ->
            tab.text = resources.getString(Constantes.TABS_CONTROL_LECHERO[position])
        }.attach()
    }
}
