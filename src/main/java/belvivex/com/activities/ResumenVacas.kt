/*
 * Shows a reproductive summary of cows for one establishment. onCreate reads a title, type, count
 * and establishment from the launching intent, builds a FiltrosVacas from the type, and fills each
 * row with a count and a percentage taken from it. Each row's layout gets a click listener that
 * calls abrirListadoAnimales with that row's count, label, a scheme number, the type and a
 * condition fragment. That method opens ListadoAnimales only when the count is positive.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import belvivex.com.databinding.ActivityResumenVacasBinding
import belvivex.com.lists.ListaEstablecimientos
import belvivex.com.models.FiltrosVacas
import belvivex.com.utils.Utiles.sacaDecimales

class ResumenVacas : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val binding = ActivityResumenVacasBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // extras is null when the intent carries none, so each read falls back to an empty string
        // or 0; getInt also yields 0 for a missing key.
        val extras = intent.extras
        val titulo = extras?.getString("titulo") ?: ""
        val tipo = extras?.getString("tipo") ?: ""
        val cantidad = extras?.getInt("cantidad") ?: 0
        // On API 33 and above the typed overload is used. Below it the untyped call is cast with
        // as?, so a missing extra or one of another class becomes null instead of throwing.
        val establecimiento = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("establecimiento", ListaEstablecimientos::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("establecimiento") as? ListaEstablecimientos
        }

        // Every count and percentage below comes from this one object, built only from tipo; the
        // cantidad read from the intent is not fed into it.
        val filtros = FiltrosVacas(tipo)
        
        // With no establishment, the name view keeps whatever text the layout gives it.
        establecimiento?.let {
            binding.tvNombreEstab.text = it.nombre
        }
        binding.tvTitulo.text = titulo
        
        // The two totals come from different sources: mbCantRP shows the count passed in the
        // intent, while mbCant shows the total held by filtros.
        binding.mbCantRP.text = String.format("%s", sacaDecimales(cantidad))
        binding.mbCant.text = String.format("%s", sacaDecimales(filtros.cantTotal))
        
        binding.mbCantPreniadas.text = String.format("%s", filtros.cantPreniadas)
        binding.mbPorPreniadas.text = String.format("%s%%", sacaDecimales(filtros.porPreniadas))
        binding.lyPreniadas.setOnClickListener {
            // Each handler passes its own row's count, so a category with no animals does not open
            // a list. The last argument is that row's condition; here it matches estado starting
            // with P.
            abrirListadoAnimales(filtros.cantPreniadas, "Preñadas", 3, tipo, "AND estado LIKE 'P%'")
        }
        
        binding.mbCantVacias.text = String.format("%s", filtros.cantVacias)
        binding.mbPorVacias.text = String.format("%s%%", sacaDecimales(filtros.porVacias))
        binding.lyVacias.setOnClickListener {
            abrirListadoAnimales(filtros.cantVacias, "Vacias", 4, tipo, "AND estado LIKE 'V%'")
        }
        
        binding.mbCantSinServicio.text = String.format("%s", filtros.cantSinServicio)
        binding.mbPorSinServicio.text = String.format("%s%%", sacaDecimales(filtros.porSinServicio))
        binding.lySinServicio.setOnClickListener {
            // The Sin Servicio, 1, 2 and 3 Servicios rows all narrow estado starting with V by
            // n_serv. The last row uses >= 3, so animals with more services are counted there too.
            abrirListadoAnimales(filtros.cantSinServicio, "Sin Servicio", 4, tipo, "AND estado LIKE 'V%' AND n_serv = 0")
        }
        
        binding.mbCantUnServicio.text = String.format("%s", filtros.cantUnServicio)
        binding.mbPorUnServicio.text = String.format("%s%%", sacaDecimales(filtros.porUnServicio))
        binding.lyUnServicio.setOnClickListener {
            abrirListadoAnimales(filtros.cantUnServicio, "1 Servicio", 4, tipo, "AND estado LIKE 'V%' AND n_serv = 1")
        }
        
        binding.mbCantDosServicios.text = String.format("%s", filtros.cantDosServicios)
        binding.mbPorDosServicios.text = String.format("%s%%", sacaDecimales(filtros.porDosServicios))
        binding.lyDosServicios.setOnClickListener {
            abrirListadoAnimales(filtros.cantDosServicios, "2 Servicios", 4, tipo, "AND estado LIKE 'V%' AND n_serv = 2")
        }
        
        binding.mbCantTresServicios.text = String.format("%s", filtros.cantTresServicios)
        binding.mbPorTresServicios.text = String.format("%s%%", sacaDecimales(filtros.porTresServicios))
        binding.lyTresServicios.setOnClickListener {
            abrirListadoAnimales(filtros.cantTresServicios, "3 Servicios", 4, tipo, "AND estado LIKE 'V%' AND n_serv >= 3")
        }
        
        binding.mbCantIR.text = String.format("%s", filtros.cantIR)
        binding.mbPorIR.text = String.format("%s%%", sacaDecimales(filtros.porIR))
        binding.lyIR.setOnClickListener {
            abrirListadoAnimales(filtros.cantIR, "IR", 5, tipo, "AND estado LIKE 'V%' AND indicacion > ''")
        }
        
        binding.mbCantAbortadas.text = String.format("%s", filtros.cantAbortadas)
        binding.mbPorAbortadas.text = String.format("%s%%", sacaDecimales(filtros.porAbortadas))
        binding.lyAbortadas.setOnClickListener {
            // This is the only row that accepts both estado V and estado P, keeping rows whose
            // f_u_aborto compares greater than the empty string.
            abrirListadoAnimales(filtros.cantAbortadas, "Abortadas", 6, tipo, "AND (estado LIKE 'V%' OR estado LIKE 'P%') AND f_u_aborto > ''")
        }
    }
    
    /**
     * Does nothing when cantidad is 0 or negative, so tapping an empty row is ignored. Otherwise
     * it forwards filtro under the extra key filtros, alongside titulo, esquema and tipo.
     */
    private fun abrirListadoAnimales(cantidad: Int, titulo: String, esquema: Int, tipo: String, filtro: String) {
        if (cantidad > 0) {
            val intent = Intent(this, ListadoAnimales::class.java).apply {
                putExtra("titulo", titulo)
                putExtra("esquema", esquema)
                putExtra("tipo", tipo)
                putExtra("filtros", filtro)
            }
            startActivity(intent)
        }
    }
}
