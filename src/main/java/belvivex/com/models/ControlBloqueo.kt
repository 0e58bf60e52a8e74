/*
 * Stores and reads one ListaGenerica per parte and tipo for the current establishment, kept as
 * JSON in the campos column of ControlBloqueo. Creating an instance first asks the database to
 * create that table.
 */
package belvivex.com.models

import com.google.gson.Gson

import belvivex.com.activities.App
import belvivex.com.lists.ListaGenerica

class ControlBloqueo {
    init {
        App.db.crearTabla("ControlBloqueo")
    }

    /**
     * Returns null when no row matches; otherwise the first row's JSON is decoded with Gson and
     * copied into a new ListaGenerica.
     */
    fun traeItemBloqueo(parte: String, tipo: String): ListaGenerica? {
        val sql = "SELECT campos FROM ControlBloqueo WHERE idestab=? AND parte=? AND tipo=?"

        App.db.selectRecordsFromDB(sql, arrayOf("${App.idEstab}", parte, tipo)).use { vRs ->
            if (vRs.moveToFirst()) {
                val item = Gson().fromJson(vRs.getString(0), ListaGenerica::class.java)
                return ListaGenerica(item.id, item.nombre)
            }
        }

        return null
    }

    fun guardaItemBloqueo(parte: String, tipo: String, item: ListaGenerica) {
        // Single quotes in the JSON are doubled so the SQL literal stays intact
        val json = Gson().toJson(item).replace("'", "''")
        val sql = "INSERT INTO ControlBloqueo (idestab,parte,tipo,campos) VALUES " +
                "('${App.idEstab}','${literal(parte)}','${literal(tipo)}','$json')"
        App.db.ejecutaComando(sql)
    }

    /**
     * Doubles single quotes, so a'b becomes a''b inside a quoted SQL literal.
     */
    private fun literal(valor: String): String = valor.replace("'", "''")

    fun borraItemBloqueo(parte: String, tipo: String) {
        App.db
            .ejecutaComando("DELETE FROM ControlBloqueo WHERE idestab='${App.idEstab}' AND parte='${literal(parte)}' AND tipo='${literal(tipo)}'")
    }

    /**
     * Removes every row of the current establishment, whatever its parte and tipo.
     */
    fun borrarItemsBloqueo() {
        App.db
            .ejecutaComando("DELETE FROM ControlBloqueo WHERE idestab='${App.idEstab}'")
    }
}
