/*
 * Data holder for three required string fields, with generated equals, hashCode and copy.
 */
package belvivex.com.lists

data class ListaBretes(var nombre: String, var rp: String, var brete: String)
