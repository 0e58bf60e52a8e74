/*
 * Mutable data record with an Int id and seven nullable strings, all defaulted so an instance can
 * be built empty.
 */
package belvivex.com.lists

data class ListaConexiones(
        var id: Int = 0,
        var nombre: String? = null,
        var url: String? = null,
        var puerto: String? = null,
        var carpeta: String? = null,
        var usuario: String? = null,
        var password: String? = null,
        var tipo: String? = null) {

    /**
     * Throws NullPointerException when nombre is null, which is its default.
     */
    override fun toString(): String {
        return nombre!!
    }
}
