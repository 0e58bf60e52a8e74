/*
 * Reads and updates local database rows for the establishment and database selected in App.idEstab
 * and App.idDB. Query methods run parameterized SQL through App.db, step through the returned
 * result set and look up columns by name. traeListaRP stores its result in App.listaRP instead of
 * returning it. marcaEnviado and marcaFotosEnviadas flag pending rows as sent.
 */
package belvivex.com.models

import belvivex.com.activities.App
import belvivex.com.adapters.GaleriaFotosItem
import belvivex.com.lists.ListaEstablecimientos
import belvivex.com.lists.ListaGenerica

class Tablas {
    /**
     * Returns rows of the given tipo for the current iddb whose idestab is either the current one
     * or empty, so empty-idestab rows appear for every establishment.
     */
    fun traeTabla(tipo: String): List<ListaGenerica> {
        val sql = "SELECT id, nombre, campo1 FROM tablas \n" +
                        "        WHERE tipo = ? AND (idestab = ? OR idestab = '') AND iddb = ?"
        val args = arrayOf(tipo, "${App.idEstab}", "${App.idDB}")
        return App.db.selectRecordsFromDB(sql, args).use { vRs ->
            val columnNames = vRs.columnNames
            // Columns are found by name with indexOf, which yields -1 when a name is absent from
            // the result.
            val vCols = ArrayList(listOf(*columnNames))
            // The separator is twenty dashes. Any id beginning with it is excluded from the list.
            val separador = "-".repeat(20)
            val aList: MutableList<ListaGenerica> = ArrayList()
            while (vRs.moveToNext()) {
                val id = vRs.getString(vCols.indexOf("id"))
                // Se omiten las filas separadoras
                if (!id.startsWith(separador)) {
                    val nombre = vRs.getString(vCols.indexOf("nombre"))
                    val campo1 = vRs.getString(vCols.indexOf("campo1"))
                    val item = ListaGenerica(id, nombre)
                    // Only for tipo "TOR", compared case-insensitively, is campo1 copied into hba.
                    // Other types leave hba unset.
                    if (tipo.equals("TOR", ignoreCase = true)) {
                        item.hba = campo1
                    }
                    aList.add(item)
                }
            }
            aList
        }
    }

    fun traeEstablecimientos(): List<ListaEstablecimientos> {
        val sb = StringBuilder()
        // COUNT(l.iddb) counts only matched Libreta rows, so with the LEFT JOIN an establishment
        // without any gets cant 0 instead of being dropped.
        sb.append("SELECT e.idestab, e.iddb, e.nombre, e.ultima_recepcion, e.numero_establecimiento, COUNT(l.iddb) AS cant ")
        sb.append("FROM establecimientos e ")
        sb.append("LEFT JOIN Libreta l ON l.iddb = e.iddb AND l.idestab = e.idestab ")
        sb.append("GROUP BY e.idestab, e.iddb, e.nombre, e.ultima_recepcion, e.numero_establecimiento ")
        sb.append("ORDER BY e.nombre")
        val sql = sb.toString()
        return App.db.selectRecordsFromDB(sql, null).use { vRs ->
            val columnNames = vRs.columnNames
            val vCols = ArrayList(listOf(*columnNames))
            val aList: MutableList<ListaEstablecimientos> = ArrayList()
            while (vRs.moveToNext()) {
                val idestab = vRs.getString(vCols.indexOf("idestab"))
                val iddb = vRs.getString(vCols.indexOf("iddb"))
                val nombre = vRs.getString(vCols.indexOf("nombre"))
                val ultimaRecepcion = vRs.getString(vCols.indexOf("ultima_recepcion"))
                val numeroEstablecimiento = vRs.getString(vCols.indexOf("numero_establecimiento"))
                val cant = vRs.getInt(vCols.indexOf("cant"))
                aList.add(ListaEstablecimientos(idestab, iddb, nombre, ultimaRecepcion, numeroEstablecimiento, cant))
            }
            aList
        }
    }

    /**
     * Replaces App.listaRP with the rp values, which becomes an empty list when nothing matches.
     * CAST makes the sort numeric, so "2" comes before "10".
     */
    fun traeListaRP() {
        val sql = "SELECT rp FROM Libreta " +
                        "WHERE idestab=? AND iddb=? " +
                        "ORDER BY CAST(rp AS INT)"
        val args = arrayOf("${App.idEstab}", "${App.idDB}")
        val aList: MutableList<String> = ArrayList()
        App.db.selectRecordsFromDB(sql, args).use { vRs ->
            while (vRs.moveToNext()) {
                val rp = vRs.getString(0)
                aList.add(rp)
            }
        }
        App.listaRP = aList
    }

    /**
     * Only the five listed table names produce SQL. Any other name leaves sql empty and runs
     * nothing. For Tablas, only rows whose id is exactly 36 characters long are flagged.
     */
    fun marcaEnviado(tabla: String) {
        var sql = ""
        when (tabla) {
            "Partes","MovTactos","MovContLE" -> {
                sql = "UPDATE $tabla SET enviado='S' WHERE enviado=''"
            }
            "Tablas" -> {
                sql = "UPDATE $tabla SET enviado='S' WHERE length(id) = 36 AND enviado=''"
            }
            "IDElectronico" -> {
                sql = "UPDATE $tabla SET enviado='S' WHERE accion <> '' AND enviado=''"
            }
        }
        if (sql.isNotEmpty()) App.db.ejecutaComando(sql)
    }

    /**
     * Order matters: archivo_foto is first copied into a_foto and only then cleared. For example,
     * archivo_foto "x.jpg" with a_foto "" ends as a_foto "x.jpg" and archivo_foto "". Reversing
     * the two statements would lose the name.
     */
    fun marcaFotosEnviadas() {
        App.db.ejecutaComando("UPDATE Libreta SET a_foto=archivo_foto WHERE archivo_foto <> ''")
        App.db.ejecutaComando("UPDATE Libreta SET archivo_foto='' WHERE archivo_foto <> ''")
    }

    /**
     * A filtro of "sin" keeps rows with neither photo column set. "con" keeps rows with either
     * set. Any other value applies no photo filter.
     */
    fun traeListaFotosRP(filtro: String): List<GaleriaFotosItem> {
        val sql = StringBuilder().apply {
            append("SELECT rp, archivo_foto, a_foto FROM Libreta ")
            append("WHERE 1=1 ")
            when {
                filtro.equals("sin", ignoreCase = true) -> {
                    append("AND (archivo_foto = '' AND a_foto = '') ")
                }
                filtro.equals("con", ignoreCase = true) -> {
                    append("AND (archivo_foto <> '' OR a_foto <> '') ")
                }
            }
            append("AND idestab = ? ")
            append("AND iddb = ? ")
            append("ORDER BY CAST(rp AS INT)")
        }.toString()
        val args = arrayOf("${App.idEstab}", "${App.idDB}")
        val vRs = App.db.selectRecordsFromDB(sql, args)
        val columnNames = vRs.columnNames
        val vCols = ArrayList(listOf(*columnNames))
        val oLista = ArrayList<GaleriaFotosItem>()
        val vCarpeta = "file://" + App.pathImagenes
        // The moveToFirst check plus do-while visits each row once and returns an empty list for
        // no rows.
        if (vRs.moveToFirst()) {
            do {
                val oItem = GaleriaFotosItem()
                oItem.mRP = vRs.getString(vCols.indexOf("rp"))
                oItem.mNueva = ""
                val archivo = vRs.getString(vCols.indexOf("archivo_foto"))
                val foto = vRs.getString(vCols.indexOf("a_foto"))
                // A pending archivo_foto takes precedence and gives mNueva "S". A photo only in
                // a_foto gives "N". A row with no photo gives an empty path and flag.
                if (archivo.isNotEmpty()) {
                    oItem.mArchivo = vCarpeta + archivo
                    oItem.mNueva = "S"
                } else if (foto.isNotEmpty()) {
                    oItem.mArchivo = vCarpeta + foto
                    oItem.mNueva = "N"
                } else {
                    oItem.mArchivo = ""
                    oItem.mNueva = ""
                }
                oLista.add(oItem)
            } while (vRs.moveToNext())
        }
        // This method closes the result set explicitly instead of through use.
        vRs.close()
        return oLista
    }
}
