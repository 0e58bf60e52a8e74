/*
 * Maintains IDElectronico rows for the current App.idEstab and App.idDB. grabar adds or updates a
 * row keyed by rp, eliminarIDElect deletes one, traeRP finds an rp by its identifier, and
 * traeLista lists rows that have an action set. grabar asks existeRP first to choose between
 * UPDATE and INSERT. Caller-supplied values are quoted through escapar.
 */
package belvivex.com.models

import belvivex.com.activities.App
import belvivex.com.lists.ListaIDElect

class IDElectronico {

    // Doubles single quotes so a value can sit inside a SQL string literal
    private fun escapar(valor: String): String = valor.replace("'", "''")

    /**
     * An existing rp is marked accion 'M' and a new one 'A', and enviado is cleared either way, so
     * traeLista lists the row again.
     */
    fun grabar(rp: String, idElectronico: String, rpTrazabilidad: String) {
        val sb = StringBuilder()

        if (existeRP(rp)) {
            sb.append("UPDATE IDElectronico SET ")
            sb.append("idelectronico = '${escapar(idElectronico)}', ")
            sb.append("rp_trazabilidad = '${escapar(rpTrazabilidad)}', ")
            sb.append("accion = 'M', ")
            sb.append("enviado = '' ")
            sb.append("WHERE idestab = '${App.idEstab}' AND iddb = '${App.idDB}' AND rp='${escapar(rp)}'")
        } else {
            sb.append("INSERT INTO IDElectronico (idestab, rp, iddb, idelectronico, rp_trazabilidad, accion, enviado) VALUES (")
            sb.append("'${App.idEstab}', '${escapar(rp)}', '${App.idDB}', '${escapar(idElectronico)}', '${escapar(rpTrazabilidad)}', 'A', '')")
        }

        App.db.ejecutaComando(sb.toString())
    }

    /**
     * Removes the row outright rather than marking it, so it no longer appears in traeLista.
     */
    fun eliminarIDElect(rp: String) {
        App.db.ejecutaComando("DELETE FROM IDElectronico WHERE rp='${escapar(rp)}' AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")
    }

    /**
     * True when at least one row with this rp exists for the current establishment and database.
     */
    private fun existeRP(rp: String): Boolean {
        val sql = "SELECT rp FROM IDElectronico WHERE rp='${escapar(rp)}' AND idestab='${App.idEstab}' AND iddb='${App.idDB}'"

        App.db.selectRecordsFromDB(sql, null).use {
            return it.moveToFirst()
        }
    }

    /**
     * Returns the rp of the first matching row, or "" when the identifier is not found.
     */
    fun traeRP(idElectronico: String): String {
        val sql = "SELECT rp FROM IDElectronico WHERE idelectronico='${escapar(idElectronico)}' AND idestab='${App.idEstab}' AND iddb='${App.idDB}'"

        App.db.selectRecordsFromDB(sql, null).use {
            return if (it.moveToFirst()) {
                val vCols = it.columnNames.toList()

                it.getString(vCols.indexOf("rp"))
            } else
                ""
        }
    }

    fun traeLista(): MutableList<ListaIDElect> {
        val sb = StringBuilder()
        sb.append("SELECT el.rp,el.idelectronico,el.rp_trazabilidad,el.accion,li.rp_trazabilidad AS rp_trazabilidad_libreta ")
        sb.append("FROM IDElectronico el ")
        // The LEFT JOIN keeps identifiers whose rp has no Libreta row; their
        // rp_trazabilidad_libreta is then null, read as "".
        sb.append("LEFT JOIN Libreta li ON li.rp=el.rp AND el.idestab=li.idestab AND el.iddb=li.iddb ")
        // The accion<>'' condition drops rows whose accion is empty or null.
        sb.append("WHERE el.idestab='${App.idEstab}' AND el.iddb='${App.idDB}' AND el.accion<>'' ")
        // Casting sorts rp numerically, so "9" comes before "12", an order a text sort would
        // reverse.
        sb.append("ORDER BY CAST(el.rp AS INT) ")

        val listaIdElec = mutableListOf<ListaIDElect>()

        App.db.selectRecordsFromDB(sb.toString(), null).use { vRs ->
            val vCols = vRs.columnNames.toList()

            while (vRs.moveToNext()) {
                val rp = vRs.getString(vCols.indexOf("rp"))
                val idElectronico = vRs.getString(vCols.indexOf("idelectronico"))
                val rpTrazabilidad = vRs.getString(vCols.indexOf("rp_trazabilidad"))
                val rpTrazabilidadLibreta = vRs.getString(vCols.indexOf("rp_trazabilidad_libreta")) ?: ""
                val accion = vRs.getString(vCols.indexOf("accion"))

                val objIdElectronico = ListaIDElect(rp, idElectronico, rpTrazabilidad, rpTrazabilidadLibreta, accion)
                listaIdElec.add(objIdElectronico)
            }
        }

        return listaIdElec
    }
}
