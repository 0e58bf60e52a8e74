/*
 * Fetches the total report from a new Control instance on each loadInfo call and posts it to
 * informeTotal.
 */
package belvivex.com.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import belvivex.com.lists.ListaInfTotal
import belvivex.com.models.Control

class InformeTotalViewModel : ViewModel() {
    val informeTotal: MutableLiveData<ListaInfTotal> by lazy {
        MutableLiveData<ListaInfTotal>()
    }

    fun loadInfo() {
        informeTotal.value = Control().traeInformeTotal()
    }
}
