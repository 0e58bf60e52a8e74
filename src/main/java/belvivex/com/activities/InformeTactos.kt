package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.adapters.GenericItem
import belvivex.com.databinding.ActivityInformetactosBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.fragmentslist.Tactos
import belvivex.com.models.Tacto

class InformeTactos : AppCompatActivity() {

    private var vieneDesdeMenu = false
    private lateinit var fastItemAdapter : FastItemAdapter<GenericItem>

    private lateinit var oTacto : Tacto
    private lateinit var arrItems : ArrayList<GenericItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityInformetactosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.toolbar.navigationIcon = IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply { sizeDp = 16 }

        setSupportActionBar(binding.toolbar.toolbar)
        this.supportActionBar?.title = this.getString(R.string.consulta_de_tactos)

        fastItemAdapter = FastItemAdapter()

        binding.rvRegistros.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvRegistros.itemAnimator = null
        binding.rvRegistros.adapter = fastItemAdapter

        // Responsive a las acciones del usuario
        fastItemAdapter.onPreClickListener = {
                // Reads arrItems and oTacto, which cargaOpciones sets during onCreate. Each
                // description holds its row count as text, and only rows with a count above zero
                // open a list. Details are fetched with position + 1, so row 0 asks for 1 and row
                // 2 asks for 3.
                _,_, item, position ->

            // Filtro para solo clickear sobre los que tienen datos
            if (arrItems[position].mDescripcion.toInt() > 0){
                // Vamos a asignar una variable de solo lectura para detectar el clickeo sobre "A tacto" o "No entraron"
                val noEntro = (position == 0 || position == 2)

                // Preparamos el traer los datos de acuerdo a la posicion
                val pos = position + 1
                // Detectamos el momento de tacto
                val arrayTactos = oTacto.traeDatosInformeTacto(pos)
                // Verificamos que el array contenga datos...
                if (arrayTactos.isNotEmpty()){
                    // Creamos un arraylist para luego convertir
                    val arrayTitulos = ArrayList<String>()
                    // Recorremos cada item
                    arrayTactos.forEach { item->
                        arrayTitulos.add("${item.id}\n${item.nombre}")
                    }
                    // Convertimos el arraylist en array
                    val array = arrayTitulos.toTypedArray()
                    // Each entry shows the id and the name on two lines. `which` indexes
                    // arrayTactos in the same order.
                    MaterialAlertDialogBuilder(this)
                        .setTitle(item.mTitulo)
                        .setItems(array) { _, which ->
                            // Seleccionamos
                            if (noEntro){
                                // Only rows 0 and 2 act on a selection. The id is stored before
                                // Tactos starts or the caller gets RESULT_OK, so either one can
                                // read it.
                                App.rp = arrayTactos[which].id
                                // When opened from the side menu no caller waits for a result, so
                                // Tactos is opened directly.
                                if (vieneDesdeMenu){
                                    startActivity(Intent(this, Tactos::class.java))
                                } else {
                                    setResult(RESULT_OK)
                                }
                                finish()
                            }
                        }.create().show()
                }
            }
            // Returning true consumes every click, including clicks on rows with a zero count.
            true
        }

        // Fills arrItems before any click can read it. The menu flag is read afterwards, but it is
        // only used inside the click handler.
        cargaOpciones()

        // Verificamos si viene desde el menu lateral o no..
        vieneDesdeMenu = intent.getBooleanExtra("VieneDesdeMenu", false)

    }

    private fun cargaOpciones() {
        // Creamos el objeto Tacto
        oTacto = Tacto()
        // Generamos el array con los items
        arrItems = ArrayList<GenericItem>()
        // Traemos todos los datos que se necesitan para el informe
        val aTacto = oTacto.traeCantidadInformeTacto(1)
        // Counts are keyed 1 to 6, and keys 1 and 2 also feed the third row.
        val entraronTacto = oTacto.traeCantidadInformeTacto(2)

        // Vamos a agregar la linea de los que estan disponibles para entrar a tacto
        arrItems.add(GenericItem().withName("A tacto").withDescription(aTacto.toString()))
        arrItems.add(GenericItem().withName("Entraron a tacto").withDescription(entraronTacto.toString()))
        // This count is derived, not queried: 40 to tacto with 32 entered gives 8. A result of
        // zero or below is not clickable.
        arrItems.add(GenericItem().withName(this.getString(R.string.no_entraron_a_tactos)).withDescription((aTacto - entraronTacto).toString()))
        arrItems.add(GenericItem().withName("Agregadas").withDescription(oTacto.traeCantidadInformeTacto(3).toString()))
        arrItems.add(GenericItem().withName("Preñadas").withDescription(oTacto.traeCantidadInformeTacto(4).toString()))
        arrItems.add(GenericItem().withName("Vacias").withDescription(oTacto.traeCantidadInformeTacto(5).toString()))
        arrItems.add(GenericItem().withName("Eventos").withDescription(oTacto.traeCantidadInformeTacto(6).toString()))

        // Clearing first keeps the rows from doubling if the list is loaded again.
        fastItemAdapter.clear()
        fastItemAdapter.add(arrItems)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return false
        }
    }
}
