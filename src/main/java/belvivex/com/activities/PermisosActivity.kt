/*
 * Walks the user through a welcome page and then one page per runtime permission group not yet
 * granted, and opens MenuPrincipal at the end. cargarPermisos builds the page list, and both the
 * ViewPager2 adapter and the row of dots use that list. The next button calls pedirPermiso, which
 * stores the target page in current and whether it is the last one in ultimo. The permission
 * launcher's callback reads both to advance the pager or open the menu. Swiping is disabled, so
 * pages change only through this button path.
 */
package belvivex.com.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.adapters.PermisosAdapter
import belvivex.com.databinding.ActivityPermisosBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.models.Permisos

class PermisosActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPermisosBinding
    /**
     * Page to show after the pending request returns; set in pedirPermiso before each launch and
     * read in the launcher callback.
     */
    private var current = 0
    /**
     * True when the pending request is for the last page, so the callback opens the menu instead
     * of advancing.
     */
    private var ultimo = false
    /**
     * Page 0 is the welcome page with an empty permission array; each later entry is a group that
     * was missing a permission when the activity was built.
     */
    private var permisos = ArrayList<Permisos>()
    /**
     * Registered as a field initializer, so registration happens before the activity starts. An
     * empty result map leaves the pager where it is, and the user can press next again.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { resultado ->
        if (resultado.isNotEmpty()) {
            if (ultimo) {
                startActivity(Intent(this, MenuPrincipal::class.java))
                finish()
            } else {
                binding.pager.currentItem = current
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPermisosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.siguiente.setIcon(
            IconicsDrawable(this, FontAwesome.Icon.faw_arrow_right).apply {
                sizeDp = 16
            }
        )

        // The list must be filled before the dots and the adapter are created, since both take
        // their size from it.
        cargarPermisos()
        puntosPosicion(0)
        setupViewPager()
    }

    private fun cargarPermisos() {
        permisos.add(
            Permisos(
                arrayOf(),
                ContextCompat.getDrawable(this, R.drawable.ic_logo)!!,
                "Bienvenido a ${App.app.getString(R.string.app_name)}",
                App.app.getString(R.string.intro_permisos)
            )
        )

        agregarPermiso(
            arrayOf(Manifest.permission.CAMERA),
            IconicsDrawable(this, FontAwesome.Icon.faw_camera).apply { colorRes = R.color.md_green_500 },
            R.string.intro_camara,
            R.string.intro_titulo_camara
        )

        agregarPermiso(
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            IconicsDrawable(this, FontAwesome.Icon.faw_phone).apply { colorRes = R.color.md_green_500 },
            R.string.intro_telefono,
            R.string.intro_titulo_telefono
        )

        // Bluetooth scan and connect are runtime permissions only from API 31, so older devices
        // get no Bluetooth page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            agregarPermiso(
                arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                IconicsDrawable(this, FontAwesome.Icon.faw_tower_broadcast).apply { colorRes = R.color.md_green_500 },
                R.string.intro_bluetooth,
                R.string.intro_titulo_bluetooth
            )
        }
    }

    private fun setupViewPager() {

        binding.pager.apply {
            isUserInputEnabled = false
            adapter = PermisosAdapter(permisos)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    puntosPosicion(position)
                }
            })
        }
    }

    private fun agregarPermiso(
        permiso: Array<String>,
        permisoIcon: Drawable,
        descripcion: Int,
        titulo: Int
    ) {
        // A group gets a page when any of its permissions is missing; that page then requests the
        // whole group.
        if (permiso.any { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }) {
            permisos.add(
                Permisos(permiso, permisoIcon, getString(titulo), getString(descripcion))
            )
        }
    }

    private fun puntosPosicion(posicion: Int) {
        // Each page change rebuilds every dot, one per page, and then highlights the selected one.
        val dots = Array(permisos.size) {
            ImageView(this)
        }

        binding.dots.removeAllViews()
        for (dot in dots) {
            dot.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(8, 8, 8, 8)
            }
            dot.setImageDrawable(
                IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                    colorRes = R.color.md_green_100
                    sizeDp = 12
                }
            )
            binding.dots.addView(dot)
        }

        if (dots.isNotEmpty()) {
            dots[posicion].setImageDrawable(
                IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                    colorRes = R.color.md_green_500
                    sizeDp = 12
                }
            )
        }

        binding.siguiente.setOnClickListener { _ -> pedirPermiso() }
    }

    private fun pedirPermiso() {
        // Example with welcome, camera and phone pages (size 3): on page 1, current is 2 and
        // ultimo is false, the camera permission is requested and the callback moves to page 2. On
        // page 2, current is 3 and ultimo is true, so the callback opens the menu.
        current = binding.pager.currentItem + 1

        // The welcome page has an empty permission array, so it advances, or opens the main menu
        // when it is the only page, without a request.
        if (current == 1) {
            if (current == permisos.size) {
                startActivity(Intent(this, MenuPrincipal::class.java))
                finish()
            } else {
                binding.pager.currentItem = current
            }
        } else {
            ultimo = current == permisos.size
            // Index current - 1 is the page now shown, so the request matches the permission that
            // page describes.
            requestPermissionLauncher.launch(permisos[current - 1].permission)
        }
    }
}
