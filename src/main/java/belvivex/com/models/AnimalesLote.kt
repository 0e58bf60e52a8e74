/*
 * Reads lot records from the AnimalesLotes table, always limited to the current App.idEstab and
 * App.idDB. traerLotes returns every lot as an id and name pair, and traeAnimal loads one lot's
 * summary figures into this object's string fields. The fields are lateinit, so they can be read
 * only after traeAnimal has found a matching row.
 */
package belvivex.com.models

import belvivex.com.activities.App
import belvivex.com.lists.ListaGenerica

class AnimalesLote {
    lateinit var nombreLote:String
    lateinit var paridos:String
    lateinit var cantidadanimales:String
    lateinit var fechaUCL:String
    lateinit var litrostotales:String
    lateinit var litrosPromedio:String
    lateinit var promedioDiasparida:String
    lateinit var minimolitros:String
    lateinit var maximolitros:String
    lateinit var cantidadprenados:String
    lateinit var porcenprenados:String
    lateinit var iPCpromedio:String
    lateinit var edadpromedio:String
    lateinit var pesopromedio:String
    lateinit var pesominimo:String
    lateinit var pesoMaximo:String
    lateinit var alturapromedio:String
    lateinit var alturaMinima:String
    lateinit var alturaMaxima:String

    /**
     * Builds one ListaGenerica per lot, with the integer _id turned into text as the id and
     * nombreLote as the name; no matching rows gives an empty list.
     */
    fun traerLotes(): ArrayList<ListaGenerica> {
        val lista = ArrayList<ListaGenerica>()
        App.db.selectRecordsFromDB(
            "SELECT _id, nombreLote FROM AnimalesLotes WHERE idestab='${App.idEstab}' AND iddb='${App.idDB}'", null
        ).use { vRs ->
            val vCols = vRs.columnNames.toList()

            if (vRs.moveToFirst()) {
                do {
                    lista.add(
                        ListaGenerica(
                            vRs.getInt(vCols.indexOf("_id")).toString(),
                            vRs.getString(vCols.indexOf("nombreLote"))
                        )
                    )
                } while (vRs.moveToNext())
            }
        }

        return lista
    }

    /**
     * Loads the lot whose _id equals idLote. If no row matches, nothing is assigned, and reading a
     * field that was never set throws. A later call for another lot overwrites all nineteen
     * fields.
     */
    fun traeAnimal(idLote:Int){
        App.db.selectRecordsFromDB("SELECT * FROM AnimalesLotes WHERE _id=$idLote AND idestab='${App.idEstab}' AND iddb='${App.idDB}'", null).use { vRs ->
            if (vRs.moveToFirst()){
                val vCols=vRs.columnNames.toList()
                nombreLote=vRs.getString(vCols.indexOf("nombreLote"))
                paridos=vRs.getString(vCols.indexOf("paridos"))
                // The names passed to indexOf must match the table's column names exactly,
                // capitals included, since List.indexOf compares the strings case by case.
                cantidadanimales=vRs.getString(vCols.indexOf("Cantidadanimales"))
                fechaUCL=vRs.getString(vCols.indexOf("FechaUCL"))
                litrostotales=vRs.getString(vCols.indexOf("Litrostotales"))
                litrosPromedio=vRs.getString(vCols.indexOf("LitrosPromedio"))
                promedioDiasparida=vRs.getString(vCols.indexOf("PromedioDiasparida"))
                minimolitros=vRs.getString(vCols.indexOf("Minimolitros"))
                maximolitros=vRs.getString(vCols.indexOf("Maximolitros"))
                cantidadprenados=vRs.getString(vCols.indexOf("Cantidadprenados"))
                porcenprenados=vRs.getString(vCols.indexOf("porcenprenados"))
                iPCpromedio=vRs.getString(vCols.indexOf("IPCpromedio"))
                edadpromedio=vRs.getString(vCols.indexOf("Edadpromedio"))
                pesopromedio=vRs.getString(vCols.indexOf("Pesopromedio"))
                pesominimo=vRs.getString(vCols.indexOf("Pesominimo"))
                pesoMaximo=vRs.getString(vCols.indexOf("PesoMaximo"))
                alturapromedio=vRs.getString(vCols.indexOf("Alturapromedio"))
                alturaMinima=vRs.getString(vCols.indexOf("AlturaMinima"))
                alturaMaxima=vRs.getString(vCols.indexOf("AlturaMaxima"))
            }
        }
    }
}
