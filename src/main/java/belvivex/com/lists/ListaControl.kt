/*
 * Data holder for four string fields; none has a default, so all must be passed.
 */
package belvivex.com.lists

data class ListaControl (var litros: String, var muestra: String, var idLote: String, var enviado: String)
