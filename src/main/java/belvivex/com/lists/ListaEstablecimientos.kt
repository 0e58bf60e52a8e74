/*
 * Serializable record whose string fields default to empty while cantidad must always be given.
 */
package belvivex.com.lists

import java.io.Serializable

class ListaEstablecimientos
(var idEstab: String = "", var idDB: String = "", var nombre: String = "",
 var ultimaGeneracion: String = "", var numero: String = "", var cantidad: Int)
    : Serializable
{
    // This is not a data class, so equality is by reference; toString yields just nombre.
    override fun toString(): String
    {
        return nombre
    }
}
