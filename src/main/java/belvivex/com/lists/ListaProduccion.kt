/*
 * One row of five nullable String fields, each mutable and defaulting to null.
 */
package belvivex.com.lists

data class ListaProduccion (
    var fecha : String? = null,
    var del : String? = null,
    var litros : String? = null,
    var grasa : String? = null,
    var celulas : String? = null,
    )
