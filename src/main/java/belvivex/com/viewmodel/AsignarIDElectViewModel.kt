/*
 * Manages electronic ID assignments per RP. cargarLista loads the stored list into items, buscarRP
 * looks an RP up there first and falls back to the libreta's traceability id, and eliminar and
 * grabar change the store and then reload items. Results reach the screen only through the
 * LiveData fields, and validation failures post a string resource id to mensaje.
 */
package belvivex.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.lists.ListaIDElect
import belvivex.com.models.IDElectronico
import belvivex.com.utils.Constantes

class AsignarIDElectViewModel : ViewModel() {
    val items: MutableLiveData<List<ListaIDElect>> by lazy { MutableLiveData<List<ListaIDElect>>() }
    val rpEncontrado: MutableLiveData<ListaIDElect> by lazy { MutableLiveData<ListaIDElect>() }
    val rpEncontradoLibreta: MutableLiveData<ListaIDElect> by lazy { MutableLiveData<ListaIDElect>() }
    val rpEliminado: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val rpGrabado: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val mensaje: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    private val idElectronico = IDElectronico()

    fun cargarLista() {
        items.value = idElectronico.traeLista()
    }

    fun buscarRP(rp: String) {
        // Matching ignores case and searches only what cargarLista last loaded; before any load,
        // items is null and every search falls through to the libreta.
        val encontrado = items.value?.firstOrNull { it.rp.equals(rp, ignoreCase = true) }
        if (encontrado != null) {
            rpEncontrado.value = encontrado
        } else {
            val idTraz = App.libreta.traeIdTrazabilidadLibreta(rp)
            // The item carries only the RP and the libreta id; the other constructor fields are
            // empty strings.
            val item = ListaIDElect(rp, "", "", idTraz, "")
            rpEncontradoLibreta.value = item
        }
    }

    fun eliminar(rp: String) {
        idElectronico.eliminarIDElect(rp)
        rpEliminado.value = true
        cargarLista()
    }

    fun grabar(rp: String, id: String, rpTrazabilidad: String) {
        val existe = App.listaRP.any { it.equals(rp, ignoreCase = true) }
        if (existe) {
            val idElec = id.ifEmpty { "" }
            val rpTraz = rpTrazabilidad.ifEmpty { "" }

            if (idElec.isEmpty() && rpTraz.isEmpty()) {
                mensaje.value = R.string.debe_ingresar_un_id_electronico
                return
            }

            // An id shorter than Constantes.LONGITUD_ID_ELECTRONICO is rejected, but an empty id
            // passes when a traceability RP is given.
            if (idElec.isNotEmpty() && idElec.length < Constantes.LONGITUD_ID_ELECTRONICO) {
                mensaje.value = R.string.id_electronico_caracteres
                return
            }

            idElectronico.grabar(rp, idElec, rpTraz)
            rpGrabado.value = true
            cargarLista()
        } else {
            mensaje.value = R.string.rp_no_existe
        }
    }
}
