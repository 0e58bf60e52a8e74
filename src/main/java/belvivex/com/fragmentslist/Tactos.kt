/*
 * Shows a three-page screen with TactosPrincipal, TactosDatos1 and TactosDatos2, its tabs tied to
 * the pager in the same way as the other pager screens, plus two always-visible toolbar actions.
 * Both actions open LibretaCampo and pass the page to land on in the NroTab extra. The camera
 * action's colour depends on App.libreta.archivofoto at the moment the menu is built.
 */
package belvivex.com.fragmentslist

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.tabs.TabLayoutMediator
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.adapters.TactosPageAdapter
import belvivex.com.databinding.ViewpagerFragmentBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.fragments.TactosDatos1
import belvivex.com.fragments.TactosDatos2
import belvivex.com.fragments.TactosPrincipal
import belvivex.com.utils.Constantes
import belvivex.com.utils.Utiles

class Tactos : AppCompatActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding= ViewpagerFragmentBinding.inflate(layoutInflater)
        val view=binding.root
        setContentView(view)
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        supportActionBar?.apply {
            title = getString(R.string.st_tactos)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(null)
        }
        for (titulo in Constantes.TABS_TACTOS) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(binding.tabLayout.resources.getString(titulo)))
        }
        val fragments= listOf(TactosPrincipal(),TactosDatos1(), TactosDatos2())
        // A limit of two lets page 0 keep page 2 alive, so all three fragments are retained.
        binding.pager.offscreenPageLimit=2
        val adapter=TactosPageAdapter(this,fragments)
        binding.pager.adapter=adapter
        // Labels come from TABS_TACTOS by page index, so that array needs an entry for every
        // fragment.
        TabLayoutMediator(binding.tabLayout,binding.pager) { tab, position ->
            tab.text = resources.getString(Constantes.TABS_TACTOS[position])
        }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // addSubMenu returns a SubMenu whose item is the visible toolbar entry. The id given here
        // is the one onOptionsItemSelected matches on.
        var item=menu.addSubMenu(0,Constantes.MNU_LIBRETA_CAMPO,0,R.string.st_libreta)
        item.item.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_clipboard_list) .apply {
            sizeDp=24
            colorInt =Utiles.colorIconos(this@Tactos)
        })
        item.item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        item=menu.addSubMenu(0,Constantes.MNU_CAMARA,0,R.string.foto_rp)
        item.item.setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_camera) .apply {
            this.sizeDp=24
            colorInt =Utiles.colorIconos(this@Tactos)
        })
        item.item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // This replaces the camera icon set just above. It is green (md_green_500) while
        // archivofoto is empty, and otherwise takes the field-book icon's colour. It runs only
        // when the menu is built, so a later change to archivofoto shows only after the menu is
        // recreated.
        if (menu.findItem(Constantes.MNU_CAMARA)!=null) {
            if (App.libreta.archivofoto.isEmpty()) {
                menu.findItem(Constantes.MNU_CAMARA).setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_camera).apply {
                    this.sizeDp = 24
                    this.colorRes = R.color.md_green_500
                })
            } else
                menu.findItem(Constantes.MNU_CAMARA).setIcon(IconicsDrawable(this, FontAwesome.Icon.faw_camera).apply {
                    this.sizeDp = 24
                    this.colorInt =Utiles.colorIconos(this@Tactos)
                })

        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the two ids added in onCreateOptionsMenu are consumed here. Any other item falls
        // through to the default handling.
        return when (item.itemId) {
            Constantes.MNU_LIBRETA_CAMPO, Constantes.MNU_CAMARA ->{
                // Item 1 opens the field book on its first tab, item 2 on the photo tab
                val intent=Intent(this, LibretaCampo::class.java)
                // In LibretaCampo's fragment list, index 0 is EstadoActual and index 4 is Foto, so
                // that list's order must stay in step with these numbers.
                intent.putExtra("NroTab",if (item.itemId==Constantes.MNU_LIBRETA_CAMPO) 0 else 4)
                startActivity(intent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
