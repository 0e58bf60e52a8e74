/*
 * Data holder for five required string fields, with an empty class body.
 */
package belvivex.com.lists

data class ListaIDElect(var rp: String, var idElectronico: String, var rpTrazabilidad: String, var rpTrazabilidadLibreta: String, var accion: String) {

}
