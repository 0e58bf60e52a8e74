/*
 * Reads the first Grupos row into idGrupo and nombre during construction and sets the global
 * App.inicial flag from it.
 */
package belvivex.com.models

import belvivex.com.activities.App

class Grupo {
    var idGrupo = ""
    var nombre = ""

    init {
        // Reset first so the flag is true only when the row read here has idgrupo "999"; with an
        // empty table both fields stay "".
        App.inicial = false

        App.db.selectRecordsFromDB("SELECT * FROM Grupos LIMIT 1", null).use { vRs ->
            if (vRs.moveToFirst()) {
                val vCols = vRs.columnNames.toList()
                idGrupo = vRs.getString(vCols.indexOf("idgrupo"))
                nombre = vRs.getString(vCols.indexOf("nombre"))

                if (idGrupo == "999")
                    App.inicial = true
            }
        }
    }
}
