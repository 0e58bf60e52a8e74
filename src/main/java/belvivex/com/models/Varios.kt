/*
 * Inserts one row into the Tablas table from the fields of a Varios value, then requests a
 * database backup. grabar gives the row a new random UUID, the caller's type, the App's
 * establishment and database ids, and the current date and time. Single quotes in each text value
 * are doubled before the value goes into the quoted SQL literal. enviado is stored as an empty
 * string.
 */
package belvivex.com.models

import belvivex.com.activities.App
import belvivex.com.utils.Utiles
import java.util.UUID

data class Varios (
        var nombre: String="",
        var campo1: String="",
        var campo2: String="",
        var idTipoMedicamento: String="",
        var peripartal: String="",
        var rpToro: String="",
        var dias: String="",
        var idGrupoDiagnostico: String="") {

    fun grabar(tipo: String) {
        val id = UUID.randomUUID().toString()

        // Duplica las comillas simples para que los valores no rompan el literal SQL
        fun esc(valor: String) = valor.replace("'", "''")

        val nom = esc(nombre)
        val est = App.idEstab
        val db = App.idDB
        val fecha = Utiles.formatoDDMMYYYY()
        val hora = Utiles.formatoHHMMSS()

        // These local vals shadow the properties, so the SQL template uses the escaped copies
        // while the object's own fields stay unchanged.
        val tipo = esc(tipo)
        val campo1 = esc(campo1)
        val campo2 = esc(campo2)
        val idTipoMedicamento = esc(idTipoMedicamento)
        val peripartal = esc(peripartal)
        val RPToro = esc(rpToro)
        val dias = esc(dias)
        val idGrupoDiagnostico = esc(idGrupoDiagnostico)


        // fechahora_alta gets the date and time joined by one space.
        val sql = "INSERT INTO Tablas " +
                "(id,nombre,tipo,idestab,iddb," +
                "fechahora_alta,campo1,campo2,idtipomedicamento,peripartal,RPToro," +
                "dias,idgrupodiagnostico,enviado) VALUES " +
                "('$id','$nom','$tipo','$est','$db'," +
                "'$fecha $hora','$campo1','$campo2','$idTipoMedicamento','$peripartal','$RPToro'," +
                "'$dias','$idGrupoDiagnostico','');"

        App.db.ejecutaComando(sql)

        // The backup runs only after the insert call returns; an exception from ejecutaComando
        // skips it.
        Utiles.backupBase()
    }


}
