/*
 * Drives the lot report (parte) screen. Lot, medication and action tables load in init, buscaRP
 * checks the RP and puts a fresh Parte("LOT") on App, cargarParte reads that parte into the screen
 * fields, and grabarParte writes them back. State is shared through App.parte and App.rp, which
 * this class reads but never sets, so buscaRP runs first to give the later calls a new parte.
 */
package belvivex.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import belvivex.com.activities.App
import belvivex.com.lists.ListaGenerica
import belvivex.com.models.Parte
import belvivex.com.utils.Utiles

class LotesViewModel : ViewModel() {

    enum class EstadoParte {
        CARGANDO, ENVIADO, EDITANDO, NUEVO
    }

    val loteDestino: MutableLiveData<List<ListaGenerica>> by lazy { MutableLiveData<List<ListaGenerica>>() }
    val medicaciones: MutableLiveData<List<ListaGenerica>> by lazy { MutableLiveData<List<ListaGenerica>>() }
    val acciones: MutableLiveData<List<ListaGenerica>> by lazy { MutableLiveData<List<ListaGenerica>>() }
    val estadoParte: MutableLiveData<EstadoParte> by lazy { MutableLiveData<EstadoParte>() }
    val fechaParte: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val scoreParte: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val observacionParte: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val rpEncontrado: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val parteEditar: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val parteSeleccionar: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val parteGrabar: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val parteExiste: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * True when traeParte found a stored parte for App.rp; grabarParte takes its own edita
     * argument instead of reading this field.
     */
    var edita: Boolean = false

    init {
        cargarTablas()
    }

    fun cargarTablas() {
        loteDestino.value = App.tablas.traeTabla("LOT")
        medicaciones.value = App.tablas.traeTabla("MED")
        acciones.value = App.tablas.traeTabla("ACC")
    }

    fun buscaRP(rp: String, idParte: Int) {
        if (App.libreta.traeRPxID(rp, false, false)) {
            rpEncontrado.value = true
            App.parte = Parte("LOT")
            // A positive idParte loads the parte for editing right away; zero or negative only
            // asks the screen to pick one.
            if (idParte > 0) {
                parteEditar.value = true
                cargarParte()
            } else {
                parteSeleccionar.value = true
            }
        } else {
            rpEncontrado.value = false
        }
    }

    fun cargarParte() {
        estadoParte.value = EstadoParte.CARGANDO
        edita = App.parte.traeParte(App.rp)
        // Sent takes priority: a parte with enviado "S" shows ENVIADO even if traeParte found it.
        estadoParte.value = if (App.parte.enviado == "S") {
            EstadoParte.ENVIADO
        } else if (edita) {
            EstadoParte.EDITANDO
        } else {
            EstadoParte.NUEVO
        }
        fechaParte.value = if (App.parte.fecha.isEmpty()) Utiles.formatoDDMMYYYY() else App.parte.fecha
        scoreParte.value = App.parte.score
        observacionParte.value = App.parte.observacion
    }

    fun grabarParte(
        loteElegido: Boolean, fecha: String, score: Float, idLote: String,
        idMedicacion: String, idAccion: String, observacion: String,
        vieneDeTactos: Boolean, edita: Boolean
    ) {
        // An empty fecha keeps the date already on the parte, and the duplicate check below uses
        // that date.
        if (fecha.isNotEmpty())
            App.parte.fecha = fecha
        // This check runs before loteElegido is looked at, so parteExiste can post even when
        // nothing would be saved.
        if (App.parte.existeParteRPXFecha()) {
            parteExiste.value = true
            return
        }

        // When loteElegido is false nothing is saved and parteGrabar posts false.
        if (loteElegido) {
            // The score is stored as the float's string, e.g. 3.5 gives "3.5", or "0" when
            // App.grabaScore is off.
            App.parte.score = if (App.grabaScore) score.toString() else "0"
            App.parte.idLote = idLote
            App.parte.idMedicacion = idMedicacion
            App.parte.idAccion = idAccion
            App.parte.observacion = observacion.ifEmpty { "" }
            if (vieneDeTactos) {
                App.parte.origen = "T"
            }
            App.parte.grabaParte(edita)
            parteGrabar.value = true
        } else {
            parteGrabar.value = false
        }
    }
}
