/*
 * Produces report figures by checking ControlLechero rows against the movements in MovContLE for
 * the current App.idEstab and App.idDB. The count and list methods take the same tipo code and
 * build the same WHERE clauses, so for a given tipo both use one filter. traeInformeTotal
 * aggregates MovContLE alone, per operation type, and derives total and average litres.
 */
package belvivex.com.models

import belvivex.com.activities.App
import belvivex.com.lists.ListaInfTotal

class Control {
    /**
     * Returns 0 when the query yields no row. Here tipo picks both the COUNT argument and the
     * filter: 1 keeps controls with no movement at all, 3 those with no movement of operation type
     * 1 or 2, and 4 those with none of type 1, 2 or 3.
     */
    fun traeCantidadInformeControl(tipo: Int): Int {
        val sbSql = StringBuilder()
        sbSql.append("SELECT COUNT(")

        sbSql.append(
            when (tipo) {
                1 -> "*"                          // Sin control actual
                2 -> "DISTINCT rp"                // Ya controlados
                3, 4 -> "*"
                else -> ""
            }
        )

        sbSql.append(") AS cant FROM ControlLechero cl ")

        // Types 2 to 4 use EXISTS or NOT EXISTS instead of the join, and type 2 counts DISTINCT rp.
        // A cow with several movements is therefore counted once.
        if (tipo == 1) {
            // With the LEFT JOIN, a control row that has no movement gets NULL in mov.rp, which
            // the WHERE clause below tests.
            sbSql.append("LEFT JOIN MovContLE mov ON cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab ")
        }

        when (tipo) {
            1 -> sbSql.append("WHERE mov.rp IS NULL ")
            2 -> sbSql.append("WHERE EXISTS (SELECT rp FROM MovContLE mov WHERE cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab) ")
            3 -> sbSql.append("WHERE NOT EXISTS (SELECT rp FROM MovContLE mov WHERE cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab AND (mov.tipooperacion='1' OR mov.tipooperacion='2')) ")
            4 -> sbSql.append("WHERE NOT EXISTS (SELECT rp FROM MovContLE mov WHERE cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab AND (mov.tipooperacion='1' OR mov.tipooperacion='2' OR mov.tipoOperacion='3')) ")
        }

        // This clause begins with AND, so it follows one of the WHERE clauses above; tipo must be
        // 1 to 4 for the statement to be complete.
        sbSql.append("AND cl.idestab='${App.idEstab}' AND cl.iddb='${App.idDB}'")
        val vSql = sbSql.toString()

        App.db.selectRecordsFromDB(vSql, null).use { vRs ->
            if (vRs.moveToFirst()) {
                val vCols = vRs.columnNames
                val vValue = vRs.getInt(vCols.toList().indexOf("cant"))
                // COUNT always yields one row, so this is the normal exit; the cant alias is read
                // by name.
                return vValue
            }
        }

        return 0
    }

    /**
     * Lists the rp of each ControlLechero row that passes the tipo filter shared with
     * traeCantidadInformeControl; an empty result gives an empty list.
     */
    fun traeDatosInformeControl(tipo: Int): List<String> {
        val sbSql = StringBuilder()
        sbSql.append("SELECT cl.rp FROM ControlLechero cl ")

        if (tipo == 1) {
            sbSql.append("LEFT JOIN MovContLE mov ON cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab ")
        }

        when (tipo) {
            1 -> sbSql.append("WHERE mov.rp IS NULL ")
            2 -> sbSql.append("WHERE EXISTS (SELECT rp FROM MovContLE mov WHERE cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab) ")
            3 -> sbSql.append("WHERE NOT EXISTS (SELECT rp FROM MovContLE mov WHERE cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab AND (mov.tipooperacion='1' OR mov.tipooperacion='2')) ")
            4 -> sbSql.append("WHERE NOT EXISTS (SELECT rp FROM MovContLE mov WHERE cl.rp=mov.rp AND cl.iddb=mov.iddb AND cl.idestab=mov.idestab AND (mov.tipooperacion='1' OR mov.tipooperacion='2' OR mov.tipoOperacion='3')) ")
        }

        // The cast sorts rp as numbers: as text "10" would come before "9", while as integers 9
        // comes before 10.
        sbSql.append("AND cl.idestab='${App.idEstab}' AND cl.iddb='${App.idDB}' ORDER BY CAST(cl.rp AS INT)")
        val vSql = sbSql.toString()

        App.db.selectRecordsFromDB(vSql, null).use { vRs ->
            val vLista = ArrayList<String>()

            // The cursor starts before the first row, so moveToNext alone visits every row.
            while (vRs.moveToNext()) {
                val vCols = vRs.columnNames
                val vValue = vRs.getString(vCols.toList().indexOf("rp"))
                vLista.add(vValue)
            }

            return vLista
        }
    }

    /**
     * The seven aggregates are read by position, so their order must match the SELECT list: a
     * count and a litre sum for each of operation types 1, 2 and 3, then the number of distinct
     * rp.
     */
    fun traeInformeTotal(): ListaInfTotal {
        val sql = """SELECT
            SUM(CASE WHEN tipoOperacion = 1 THEN 1 ELSE 0 END) AS ct1,
            SUM(CASE WHEN tipoOperacion = 1 THEN litros ELSE 0 END) AS lts1,
            SUM(CASE WHEN tipoOperacion = 2 THEN 1 ELSE 0 END) AS ct2,
            SUM(CASE WHEN tipoOperacion = 2 THEN litros ELSE 0 END) AS lts2,
            SUM(CASE WHEN tipoOperacion = 3 THEN 1 ELSE 0 END) AS ct3,
            SUM(CASE WHEN tipoOperacion = 3 THEN litros ELSE 0 END) AS lts3,
            COUNT(DISTINCT rp) AS cantVacasCont
            FROM MovContLE
            WHERE idestab = '${App.idEstab}' AND iddb = '${App.idDB}'"""

        App.db.selectRecordsFromDB(sql, null).use { cursor ->
            return if (cursor.moveToFirst()) {
                val cantC1 = cursor.getInt(0)
                val controlLts1 = cursor.getFloat(1)
                val cantC2 = cursor.getInt(2)
                val controlLts2 = cursor.getFloat(3)
                val cantC3 = cursor.getInt(4)
                val controlLts3 = cursor.getFloat(5)
                val cantVacasCont = cursor.getInt(6)

                val infTotal = ListaInfTotal(
                    cantC1,
                    controlLts1,
                    cantC2,
                    controlLts2,
                    cantC3,
                    controlLts3,
                    cantVacasCont
                )
                // For example, 100, 50 and 30 litres over 4 distinct cows give a total of 180 and
                // an average of 45. With no cows the average is set to 0 instead of dividing by
                // zero.
                infTotal.totalLts = controlLts1 + controlLts2 + controlLts3
                infTotal.promedioLts =
                    if (infTotal.cantVacasCont > 0) infTotal.totalLts / infTotal.cantVacasCont else 0F

                infTotal
            } else {
                ListaInfTotal()
            }
        }
    }
}
