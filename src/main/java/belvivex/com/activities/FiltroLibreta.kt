/*
 * Shows a herd summary for one establishment, which arrives as a serializable intent extra, with
 * counts and percentages from a newly built FiltrosAnimales split into a female group and a male
 * group. Tapping a row opens ListadoAnimales or ResumenVacas with a title and a type string, but
 * only when that row's count is above zero. Two arrow icons rotate between 0 and 180 degrees, and
 * that rotation decides whether the matching group panel expands or collapses. onCreate toggles
 * both arrows once at the end, so each panel's starting state comes from its arrow's initial
 * rotation.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorRes
import androidx.appcompat.app.AppCompatActivity
import belvivex.com.R
import belvivex.com.databinding.ActivityFiltroLibretaBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.lists.ListaEstablecimientos
import belvivex.com.models.FiltrosAnimales
import belvivex.com.utils.Utiles
import belvivex.com.utils.ViewAnimation

class FiltroLibreta : AppCompatActivity() {
    private lateinit var binding: ActivityFiltroLibretaBinding
    /**
     * Nullable because it comes from the intent; it is forwarded unchanged to ResumenVacas.
     */
    private var establecimiento: ListaEstablecimientos? = null
    /**
     * Gives the cant* counts and por* percentages; click handlers read it again at click time, not
     * at setup.
     */
    private lateinit var filtros: FiltrosAnimales

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFiltroLibretaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built with no arguments, so nothing from the intent feeds the figures shown.
        filtros = FiltrosAnimales()

        // Android 13 (TIRAMISU) adds the typed overload; older versions need the untyped one, and
        // the annotation silences its deprecation warning.
        @Suppress("DEPRECATION")
        establecimiento = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "establecimiento",
                ListaEstablecimientos::class.java
            )
        } else {
            // as? turns an extra of the wrong type into null instead of throwing
            // ClassCastException.
            intent.getSerializableExtra("establecimiento") as? ListaEstablecimientos
        }

        // !! throws NullPointerException when the extra is missing or of another type, so the
        // screen needs an establishment to open.
        binding.tvNombreEstab.text = establecimiento!!.nombre
        // The total goes through Utiles.sacaDecimales, while group counts below use plain
        // toString.
        binding.mbCantRP.text = Utiles.sacaDecimales(filtros.cantTotal)
        binding.ivHembras.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_venus).apply {
                colorRes = R.color.md_pink_200
            }
        )
        binding.ivFlechaHembras.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_angle_down).apply {
                colorRes = R.color.md_pink_200
            }
        )
        binding.mbCantHembras.text = filtros.cantHembras.toString()

        // Female rows use esquema 1; several types are joined with "','" between them, and single
        // types carry no separator.
        binding.lyHembras.setOnClickListener {
            this.abrirListadoAnimales(
                filtros.cantHembras,
                "Hembras",
                1,
                "TERNERA','VACA','VAQUILLONA"
            )
        }

        // The arrow only folds the panel; the row itself opens the list.
        binding.ivFlechaHembras.setOnClickListener {
            toggleHembra(binding.ivFlechaHembras)
        }

        binding.ivTerneras.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                colorRes = R.color.md_grey_500
            }
        )
        binding.mbCantTerneras.text = filtros.cantTerneras.toString()
        binding.mbPorTerneras.text = Utiles.sacaDecimales(filtros.porTerneras)

        binding.lyTerneras.setOnClickListener {
            this.abrirListadoAnimales(filtros.cantTerneras, "Terneras", 1, "TERNERA")
        }

        binding.ivVaquillonas.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                colorRes = R.color.md_grey_500
            }
        )
        binding.mbCantVaquillonas.text = filtros.cantVaquillonas.toString()
        binding.mbPorVaquillonas.text = Utiles.sacaDecimales(filtros.porVaquillonas)
        // Vaquillonas, Vacas and the combined row open ResumenVacas, while Terneras goes to
        // ListadoAnimales.
        binding.lyVaquillonas.setOnClickListener {
            this.abrirResumenVacas(filtros.cantVaquillonas, "Vaquillonas", "VAQUILLONA")
        }


        binding.ivVacas.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                colorRes = R.color.md_grey_500
            }
        )
        binding.mbCantVacas.text = filtros.cantVacas.toString()
        binding.mbPorVacas.text = Utiles.sacaDecimales(filtros.porVacas)
        binding.lyVacas.setOnClickListener {
            this.abrirResumenVacas(filtros.cantVacas, "Vacas", "VACA")
        }


        binding.ivVacasVaquillonas.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                colorRes = R.color.md_grey_500
            }
        )
        binding.mbCantVacasVaquillonas.text = filtros.cantVacasVaquillonas.toString()
        binding.mbPorVacasVaquillonas.text = Utiles.sacaDecimales(filtros.porVacasVaquillonas)
        binding.lyVacasVaquillonas.setOnClickListener {
            this.abrirResumenVacas(
                filtros.cantVacasVaquillonas,
                "Vacas y Vaquillonas",
                "VACA','VAQUILLONA"
            )
        }


        binding.ivMachos.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_mars).apply {
                colorRes = R.color.md_blue_500
            }
        )
        binding.ivFlechaMacho.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_angle_down).apply {
                colorRes = R.color.md_blue_500
            }
        )
        binding.mbCantMachos.text = filtros.cantMachos.toString()

        binding.ivFlechaMacho.setOnClickListener {
            toggleMacho(binding.ivFlechaMacho)
        }

        // Male rows use esquema 2; this row covers all four male types.
        binding.lyMachos.setOnClickListener {
            val machos = "TERNERO','NOVILLO','NOVILLITO','TORO"
            this.abrirListadoAnimales(filtros.cantMachos, "Machos", 2, machos)
        }

        binding.ivTerneros.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                colorRes = R.color.md_grey_500
            }
        )
        binding.mbCantTerneros.text = filtros.cantTerneros.toString()
        binding.mbPorTerneros.text = Utiles.sacaDecimales(filtros.porTerneros)

        binding.lyTerneros.setOnClickListener {
            this.abrirListadoAnimales(filtros.cantTerneros, "Terneros", 2, "TERNERO")
        }

        binding.ivNovillos.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                colorRes = R.color.md_grey_500
            }
        )
        binding.mbCantNovillos.text = filtros.cantNovillos.toString()
        binding.mbPorNovillos.text = Utiles.sacaDecimales(filtros.porNovillos)

        binding.lyNovillos.setOnClickListener {
            // The Novillos row also includes NOVILLITO.
            this.abrirListadoAnimales(filtros.cantNovillos, "Novillos", 2, "NOVILLO','NOVILLITO")
        }

        binding.ivToros.setImageDrawable(
            IconicsDrawable(this, FontAwesome.Icon.faw_circle).apply {
                colorRes = R.color.md_grey_500
            }
        )
        binding.mbCantToros.text = filtros.cantToros.toString()
        binding.mbPorToros.text = Utiles.sacaDecimales(filtros.porToros)
        binding.lyToros.setOnClickListener {
            this.abrirListadoAnimales(filtros.cantToros, "Toros", 2, "TORO")
        }


        // At rotation 0 an arrow turns to 180 and its panel expands; an arrow with any other
        // starting rotation turns to 0 and its panel collapses.
        toggleHembra(binding.ivFlechaHembras)
        toggleMacho(binding.ivFlechaMacho)
    }

    // Manda a llamar listado de animales
    private fun abrirListadoAnimales(cantidad: Int, titulo: String, esquema: Int, tipo: String) {
        if (cantidad > 0) {
            val intent = Intent(this@FiltroLibreta, ListadoAnimales::class.java)
            intent.putExtra("titulo", titulo)
            intent.putExtra("esquema", esquema)
            intent.putExtra("tipo", tipo)
            intent.putExtra("filtros", "")
            startActivity(intent)
        }
    }



    /**
     * cantidad only decides whether to launch; the "cantidad" extra carries filtros.cantTotal, the
     * whole herd, not the group count. For example, tapping Vacas with 12 cows out of 80 animals
     * sends 80.
     */
    private fun abrirResumenVacas(cantidad: Int, titulo: String, tipo: String) {
        if (cantidad > 0) {
            val intent = Intent(this, ResumenVacas::class.java)
            intent.putExtra("establecimiento", establecimiento)
            intent.putExtra("titulo", titulo)
            intent.putExtra("tipo", tipo)
            intent.putExtra("filtros", "")
            intent.putExtra("cantidad", filtros.cantTotal)
            startActivity(intent)
        }
    }

    /**
     * Shares toggleArrow with toggleHembra and differs only in the panel it drives.
     */
    private fun toggleMacho(view: View) {
        if (toggleArrow(view)) {
            ViewAnimation.expand(binding.lyExpandMachos)
        } else {
            ViewAnimation.collapse(binding.lyExpandMachos)
        }
    }

    private fun toggleHembra(view: View) {
        if (toggleArrow(view)) {
            ViewAnimation.expand(binding.lyExpandHembras)
        } else {
            ViewAnimation.collapse(binding.lyExpandHembras)
        }
    }

    /**
     * Returns true when the arrow starts at exactly 0 degrees, meaning the panel should open. It
     * reads view.rotation, which the 200 ms animation changes step by step. A tap mid-animation,
     * say at 90 degrees on the way to 180, takes the else branch, sends the arrow back to 0 and
     * collapses the panel.
     */
    private fun toggleArrow(view: View): Boolean {
        return if (view.rotation == 0.0f) {
            view.animate().setDuration(200).rotation(180.0f)
            true
        } else {
            view.animate().setDuration(200).rotation(0.0f)
            false
        }
    }
}
