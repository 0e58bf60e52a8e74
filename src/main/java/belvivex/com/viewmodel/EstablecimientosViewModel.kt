/*
 * Loads the establishment list from App.tablas in a coroutine on viewModelScope and posts it to
 * establecimientos; the work stops if the view model is cleared first.
 */
package belvivex.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import belvivex.com.activities.App
import belvivex.com.lists.ListaEstablecimientos

class EstablecimientosViewModel : ViewModel() {
    val establecimientos: MutableLiveData<List<ListaEstablecimientos>> by lazy {
        MutableLiveData<List<ListaEstablecimientos>>()
    }

    fun cargarEstablecimientos() {
        viewModelScope.launch {
            establecimientos.value = App.tablas.traeEstablecimientos()
        }
    }
}
