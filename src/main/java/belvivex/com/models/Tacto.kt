/*
 * Reads, writes and deletes one MovTactos record for the animal keyed by rp, and runs report
 * counts and lists over Tactos joined with MovTactos and Partes. Every query is limited to
 * App.idEstab and App.idDB. A caller loads with traeTacto, changes the fields, then saves with
 * grabaTacto(edita). A save may add a Tactos row and then backs up the database. The report
 * methods build their own SQL from tipo and do not touch the record fields.
 */
package belvivex.com.models

import belvivex.com.activities.App
import belvivex.com.lists.ListaGenerica
import belvivex.com.utils.Utiles

class Tacto {

    var rp: String = ""
    var fecha: String = ""
    var score: String = ""
    var resultado: String = ""
    var diasGestacion: String = ""
    /**
     * Starts as "N" so a new record saved without loading still writes a value here.
     */
    var servicioRobado: String = "N"
    var idTipoPrenez: String = ""
    var idDiagnostico1: String = ""
    var idDiagnostico2: String = ""
    var idMedicacion: String = ""
    var idAccion: String = ""
    var idMetodoDiagnostico: String = ""
    var idResponsable: String = ""
    var observacion: String = ""
    /**
     * Both save paths write '' to this column whatever this field holds.
     */
    var enviado: String = ""

    /**
     * Returns true after copying the first matching row into the fields. With no match it returns
     * false and leaves every field except rp as it was. rp is set first, so a later
     * grabaTacto(false) inserts for this animal.
     */
    fun traeTacto(pRP: String): Boolean {
        val sql = "SELECT * FROM MovTactos WHERE rp='${sqlTexto(pRP)}' AND idestab='${App.idEstab}' AND iddb='${App.idDB}'"

        this.rp = pRP

        App.db.selectRecordsFromDB(sql, null).use { vRs ->
            if (vRs.moveToFirst()) {
                val columns = vRs.columnNames.toList()
                // Columns are found by name, so the order of columns in the table does not matter.
                fecha = vRs.getString(columns.indexOf("fecha"))
                score = vRs.getString(columns.indexOf("score"))
                resultado = vRs.getString(columns.indexOf("resultado"))
                diasGestacion = vRs.getString(columns.indexOf("diasGestacion"))
                servicioRobado = vRs.getString(columns.indexOf("servicioRobado"))
                idTipoPrenez = vRs.getString(columns.indexOf("idTipoPrenez"))
                idDiagnostico1 = vRs.getString(columns.indexOf("idDiagnostico1"))
                idDiagnostico2 = vRs.getString(columns.indexOf("idDiagnostico2"))
                idMedicacion = vRs.getString(columns.indexOf("idMedicacion"))
                idAccion = vRs.getString(columns.indexOf("idAccion"))
                idMetodoDiagnostico = vRs.getString(columns.indexOf("idMetodoDiagnostico"))
                idResponsable = vRs.getString(columns.indexOf("idResponsable"))
                observacion = vRs.getString(columns.indexOf("observacion"))
                enviado = vRs.getString(columns.indexOf("enviado"))
                return true
            }
            return false
        }
    }

    /**
     * With edita false a new row is inserted; with true the row with this idestab, iddb and rp is
     * rewritten. Each text value has its quotes doubled before it goes into the SQL.
     */
    fun grabaTacto(edita: Boolean) {

        val sql = StringBuilder()

        if (!edita)
            sql.append("INSERT INTO MovTactos (idestab, iddb, rp, fecha, score, resultado, diasGestacion, servicioRobado, idTipoPrenez, idDiagnostico1, idDiagnostico2, idMedicacion, idAccion, idMetodoDiagnostico, idResponsable, observacion, enviado) VALUES (" +
                    "'${App.idEstab}', '${App.idDB}', '${sqlTexto(rp)}', '${sqlTexto(fecha)}', '${sqlTexto(score)}', '${sqlTexto(resultado)}', '${sqlTexto(diasGestacion)}', '${sqlTexto(servicioRobado)}', '${sqlTexto(idTipoPrenez)}', '${sqlTexto(idDiagnostico1)}', '${sqlTexto(idDiagnostico2)}', '${sqlTexto(idMedicacion)}', '${sqlTexto(idAccion)}', '${sqlTexto(idMetodoDiagnostico)}', '${sqlTexto(idResponsable)}', '${observacion.replace("'", "''")}', '')")
        else {

            // The SET list leaves out rp, which is only used in the WHERE clause to pick the row.
            sql.append("UPDATE MovTactos SET ")
            sql.append("fecha = '${sqlTexto(fecha)}', score = '${sqlTexto(score)}', resultado = '${sqlTexto(resultado)}', diasGestacion = '${sqlTexto(diasGestacion)}', servicioRobado = '${sqlTexto(servicioRobado)}', ")
            sql.append("idTipoPrenez = '${sqlTexto(idTipoPrenez)}', idDiagnostico1 = '${sqlTexto(idDiagnostico1)}', idDiagnostico2 = '${sqlTexto(idDiagnostico2)}', idMedicacion = '${sqlTexto(idMedicacion)}', ")
            sql.append("idAccion = '${sqlTexto(idAccion)}', idMetodoDiagnostico = '${sqlTexto(idMetodoDiagnostico)}', idResponsable = '${sqlTexto(idResponsable)}', observacion = '${observacion.replace("'", "''")}', enviado = '' ")
            // If rp has been changed since loading, this updates the row for the new rp, not the
            // loaded one.
            sql.append("WHERE idestab = '" + App.idEstab + "' AND iddb = '" + App.idDB + "' AND rp = '" + sqlTexto(rp) + "'")
        }

        App.db.ejecutaComando(sql.toString())

        // A new tacto without an exam reason also gets a row in Tactos
        if (!edita && App.libreta.motivoExamen.count() == 0)
            agregarMotivoExamen()

        // Runs after every save, both insert and update; eliminaTacto does not call it.
        Utiles.backupBase()
    }

    fun eliminaTacto() {

        // Only the MovTactos row is removed; any Tactos row for the same rp stays.
        App.db.ejecutaComando("DELETE FROM MovTactos WHERE rp='${sqlTexto(rp)}' AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")
    }

    private fun agregarMotivoExamen() {
        // motivo_examen is stored empty, so this animal is matched by the empty-reason reports
        // (count tipo 3, list tipo 4) and is listed as "Sin Motivo".
        App.db.ejecutaComando("INSERT INTO Tactos (idestab,rp,iddb,motivo_examen) VALUES ('${App.idEstab}','${sqlTexto(rp)}','${App.idDB}','')")
    }

    /**
     * Doubles single quotes, the escape for a SQL string literal: "a'b" becomes "a''b".
     */
    private fun sqlTexto(valor: String): String = valor.replace("'", "''")

    /**
     * Returns the cant column of the first row, or 0 if the query gives no rows. A tipo outside 1
     * to 7 leaves the SQL string empty.
     */
    fun traeCantidadInformeTacto(tipo: Int): Int {

        val sql = StringBuilder()

        when (tipo) {
            1 -> sql.append("SELECT COUNT(*) AS cant FROM Tactos WHERE idestab='${App.idEstab}' AND iddb='${App.idDB}'")
            2 -> {
                // Adds the non-null matches from each side. Example: 3 Tactos rows, 2 with a
                // MovTactos row and 1 with an EVS part gives 2 + 1 = 3. An rp with both counts
                // twice.
                sql.append("SELECT COUNT(mt.rp) + COUNT(p.rp) AS cant FROM Tactos t ")
                // The establishment and database filters sit in the ON clause, so Tactos rows of
                // other establishments still join as nulls and add 0 to each COUNT.
                sql.append("LEFT JOIN MovTactos mt ON t.rp=mt.rp AND t.iddb=mt.iddb AND t.idestab=mt.idestab AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}' ")
                sql.append("LEFT JOIN Partes p ON t.rp=p.rp AND t.iddb=p.iddb AND t.idestab=p.idestab AND tipoParte='EVS' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            }
            3 -> sql.append("SELECT COUNT(*) AS cant FROM Tactos WHERE motivo_examen='' AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")
            // An rp with several MovTactos rows whose resultado is P is counted once per row.
            4 -> sql.append("SELECT COUNT(*) AS cant FROM Tactos t INNER JOIN MovTactos mt ON t.rp=mt.rp AND t.iddb=mt.iddb AND t.idestab=mt.idestab AND mt.resultado='P' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            5 -> sql.append("SELECT COUNT(*) AS cant FROM Tactos t INNER JOIN MovTactos mt ON t.rp=mt.rp AND t.iddb=mt.iddb AND t.idestab=mt.idestab AND mt.resultado='V' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            6 -> sql.append("SELECT COUNT(*) AS cant FROM Tactos t INNER JOIN Partes p ON t.rp=p.rp AND t.iddb=p.iddb AND t.idestab=p.idestab AND p.tipoParte='EVS' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            7 -> sql.append("SELECT COUNT(*) AS cant FROM Tactos t INNER JOIN Partes p ON t.rp=p.rp AND t.iddb=p.iddb AND t.idestab=p.idestab AND p.tipoParte='ABO' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
        }

        App.db.selectRecordsFromDB(sql.toString(), null).use { rs ->
            return if (rs.moveToFirst()) {
                val col = rs.columnNames.toList()
                rs.getInt(col.indexOf("cant"))
            } else
                0
        }
    }

    /**
     * Returns (rp, reason) pairs, with an empty reason shown as "Sin Motivo". The tipo codes here
     * do not line up with traeCantidadInformeTacto: here 4 lists empty reasons, there 3 counts
     * them, and 5 to 8 here match 4 to 7 there.
     */
    fun traeDatosInformeTacto(tipo: Int): List<ListaGenerica> {

        val sql = StringBuilder()

        when (tipo) {
            // CAST sorts rp as a number, so "10" comes after "9". The other tipo values give no
            // ORDER BY.
            1 -> sql.append("SELECT rp, motivo_examen FROM Tactos WHERE idestab='${App.idEstab}' AND iddb='${App.idDB}' ORDER BY CAST(rp AS INT)")
            2 -> {
                sql.append("SELECT t.rp, t.motivo_examen FROM Tactos t ")
                sql.append("LEFT JOIN MovTactos mt ON t.rp=mt.rp AND t.iddb=mt.iddb AND t.idestab=mt.idestab AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}' ")
                sql.append("LEFT JOIN Partes p ON t.rp=p.rp AND t.iddb=p.iddb AND t.idestab=p.idestab AND tipoParte='EVS' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}' ")
                sql.append("WHERE mt.rp IS NOT NULL OR p.rp IS NOT NULL AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            }
            3 -> {
                sql.append("SELECT t.rp, t.motivo_examen FROM Tactos t ")
                sql.append("LEFT JOIN MovTactos mt ON t.rp=mt.rp AND t.iddb=mt.iddb AND t.idestab=mt.idestab AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}' ")
                sql.append("LEFT JOIN Partes p ON t.rp=p.rp AND t.iddb=p.iddb AND t.idestab=p.idestab AND tipoParte='EVS' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}' ")
                // The opposite of tipo 2: Tactos rows with neither a MovTactos row nor an EVS
                // part.
                sql.append("WHERE mt.rp IS NULL AND p.rp IS NULL AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            }
            4 -> sql.append("SELECT rp, motivo_examen FROM Tactos WHERE motivo_examen='' AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")
            5 -> sql.append("SELECT t.rp, t.motivo_examen FROM Tactos t INNER JOIN MovTactos mt ON t.rp=mt.rp AND t.iddb=mt.iddb AND t.idestab=mt.idestab AND mt.resultado='P' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            6 -> sql.append("SELECT t.rp, t.motivo_examen FROM Tactos t INNER JOIN MovTactos mt ON t.rp=mt.rp AND t.iddb=mt.iddb AND t.idestab=mt.idestab AND mt.resultado='V' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            7 -> sql.append("SELECT t.rp, t.motivo_examen FROM Tactos t INNER JOIN Partes p ON t.rp=p.rp AND t.iddb=p.iddb AND t.idestab=p.idestab AND p.tipoParte='EVS' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
            8 -> sql.append("SELECT t.rp, t.motivo_examen FROM Tactos t INNER JOIN Partes p ON t.rp=p.rp AND t.iddb=p.iddb AND t.idestab=p.idestab AND p.tipoParte='ABO' AND t.idestab='${App.idEstab}' AND t.iddb='${App.idDB}'")
        }

        App.db.selectRecordsFromDB(sql.toString(), null).use { rs ->
            val col = rs.columnNames.toList()
            // The cursor starts before the first row, so the first moveToNext lands on row one.
            // The lambda returns null after the last row, which ends the sequence. toMutableList
            // reads every row inside use, while the cursor is still open.
            return generateSequence {
                if (rs.moveToNext())
                    // The reason column is read a second time only when it is not empty.
                    ListaGenerica(rs.getString(col.indexOf("rp")), if (rs.getString(col.indexOf("motivo_examen")).isEmpty()) "Sin Motivo" else rs.getString(col.indexOf("motivo_examen")))
                else
                    null
            }.toMutableList()
        }
    }
}
