/*
 * Three mutable, non-null String fields with no defaults, so callers must supply all three.
 */
package belvivex.com.lists

data class ListaReproduccion(
    var tipoNovedad: String,
    var fecha: String,
    var detalle: String,
)
