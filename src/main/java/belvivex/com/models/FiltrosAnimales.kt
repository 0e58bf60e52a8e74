/*
 * Counts the animals in the Libreta table by category for the current App.idEstab and App.idDB,
 * works out each category's share of its sex group, and builds list items from filtered Libreta
 * rows. The init block runs every count query when an instance is created, so the counts and
 * percentages are a snapshot taken at that moment. traeRegistros builds a single SELECT with a
 * fixed column list and runs it. It passes the cursor and its column names to one of six private
 * builders, chosen by esquema. Each builder walks the cursor once and fills a different item
 * class. Builders look up columns by name with indexOf, so every name a builder reads must be in
 * that column list.
 */
package belvivex.com.models

import android.database.Cursor

import com.mikepenz.fastadapter.IItem

import belvivex.com.activities.App
import belvivex.com.adapters.ListadoAnimales1Item
import belvivex.com.adapters.ListadoAnimales2Item
import belvivex.com.adapters.ListadoAnimales3Item
import belvivex.com.adapters.ListadoAnimales4Item
import belvivex.com.adapters.ListadoAnimales5Item
import belvivex.com.adapters.ListadoAnimales6Item
import belvivex.com.utils.Utiles.calculaDiferenciaFechasConHoy
import belvivex.com.utils.Utiles.esNumerico
import belvivex.com.utils.Utiles.formatearNumero
import belvivex.com.utils.Utiles.formatoDDMMYYYY
import belvivex.com.utils.Utiles.traeDiasEntreFechasCortas
import belvivex.com.utils.Utiles.traeEpochEntreFechas

/**
 * Counts are read-only vals set in init. To get figures that match later changes to Libreta,
 * create a new instance.
 */
class FiltrosAnimales
{
    val cantTerneras: Int
    val cantVaquillonas: Int
    val cantVacas: Int
    val cantHembras: Int
    // Each percentage stays 0.0 unless both its category and its group are non-empty, so none of
    // the divisions runs with a zero divisor.
    var porTerneras: Double = 0.0
    var porVaquillonas: Double = 0.0
    var porVacas: Double = 0.0

    // porVacasVaquillonas adds the two percentages after formatearNumero has been applied to each,
    // instead of dividing cantVacasVaquillonas by cantHembras. For example, 25.0 and 37.5 give
    // 62.5.
    val cantVacasVaquillonas: Int
    val porVacasVaquillonas: Double

    val cantTerneros: Int
    val cantNovillos: Int
    val cantToros: Int
    val cantMachos: Int
    var porTerneros: Double = 0.0
    var porNovillos: Double = 0.0
    var porToros: Double = 0.0

    // Only the tipo values queried below count toward cantTotal. Rows with any other tipo are left
    // out of every count.
    val cantTotal : Int

    init
    {
        // This is the shared count query. Each category adds its own WHERE clause, followed by
        // vFiltroEsquema.
        var vSQL: String = "SELECT COUNT(*) FROM Libreta"
        // The filter starts with AND, so it can only be placed after a WHERE clause. It limits
        // every count to the current establishment and database.
        val vFiltroEsquema = "AND idestab='${App.idEstab}' AND iddb='${App.idDB}'"

        // The stored tipo is uppercased before it is compared with the uppercase literal, so
        // 'ternera' and 'Ternera' both count here.
        cantTerneras = App.db.getCount("$vSQL WHERE UPPER(tipo)='TERNERA' $vFiltroEsquema")
        cantVaquillonas = App.db.getCount("$vSQL WHERE UPPER(tipo)='VAQUILLONA' $vFiltroEsquema")
        cantVacas = App.db.getCount("$vSQL WHERE UPPER(tipo)='VACA' $vFiltroEsquema")
        // cantHembras is the divisor for the three female percentages.
        cantHembras = cantTerneras + cantVaquillonas + cantVacas

        if(cantTerneras>0 && cantHembras>0)
            // Example: 3 terneras out of 8 hembras gives 3.0/8*100 = 37.5 before formatearNumero,
            // and its result is converted back to Double.
            porTerneras = formatearNumero(((cantTerneras.toDouble()/cantHembras) * 100), 1).toDouble()
        if(cantVaquillonas>0 && cantHembras>0)
            porVaquillonas = formatearNumero(((cantVaquillonas.toDouble()/cantHembras) * 100), 1).toDouble()
        if(cantVacas>0 && cantHembras>0)
            porVacas = formatearNumero(((cantVacas.toDouble()/cantHembras) * 100), 1).toDouble()

        cantVacasVaquillonas = cantVacas + cantVaquillonas
        porVacasVaquillonas = formatearNumero(porVaquillonas + porVacas, 1).toDouble()

        cantTerneros = App.db.getCount("$vSQL WHERE UPPER(tipo)='TERNERO' $vFiltroEsquema")
        // NOVILLO and NOVILLITO rows are counted together as novillos.
        cantNovillos = App.db.getCount("$vSQL WHERE UPPER(tipo) IN ('NOVILLO','NOVILLITO') $vFiltroEsquema")
        cantToros = App.db.getCount("$vSQL WHERE UPPER(tipo)='TORO' $vFiltroEsquema")
        // cantMachos is the divisor for the three male percentages.
        cantMachos = cantTerneros + cantNovillos + cantToros

        if(cantTerneros>0 && cantMachos>0)
            porTerneros = formatearNumero(((cantTerneros.toDouble()/cantMachos) * 100), 1).toDouble()
        if(cantNovillos>0 && cantMachos>0)
            porNovillos = formatearNumero(((cantNovillos.toDouble()/cantMachos) * 100), 1).toDouble()
        if(cantToros>0 && cantMachos>0)
            porToros = formatearNumero(((cantToros.toDouble()/cantMachos) * 100), 1).toDouble()

        cantTotal = cantHembras + cantMachos


    }


    //================================================================================
    // Procesos para Registros
    //================================================================================
    fun traeRegistros(
        esquema: Int,
        tipo: String,
        filtros: String
    ): List<IItem<*>>
    {
        // The query always selects the same thirteen columns, whatever the esquema. Each builder
        // uses its own subset of them.
        val vSQL: StringBuilder = StringBuilder("")
        vSQL.append("SELECT rp,tipo,f_nacimiento,f_u_aborto,f_u_partos,f_u_servicio,f_p_parto,n_partos,n_serv,rp_trazabilidad,est_reprod,e_productivo,indicacion ")
        vSQL.append("FROM Libreta ")
        vSQL.append("WHERE idestab='${App.idEstab}' AND iddb='${App.idDB}' ")
        // tipo is placed inside the quoted IN list and compared with UPPER(tipo), so only an
        // uppercase value can match any rows.
        vSQL.append("AND UPPER(tipo) IN ('${tipo}') ")

        // filtros is appended as raw SQL after the trailing space. It must be text that can follow
        // the WHERE clause, such as a condition starting with AND. An empty string adds nothing.
        if(filtros.isNotEmpty())
            vSQL.append(filtros)

        // use closes the cursor once the when block returns its list, even though the return
        // leaves traeRegistros from inside the lambda. Column names are read once and shared by
        // the builder.
        return App.db.selectRecordsFromDB(vSQL.toString(),null).use { vRs ->
            val vCols: List<String> = vRs.getColumnNames().toList()
            // El esquema elige el tipo de item del listado
            return when(esquema) {
                1 -> this.listadoAnimales1(vRs,vCols)
                2 -> this.listadoAnimales2(vRs,vCols)
                3 -> this.listadoAnimales3(vRs,vCols)
                4 -> this.listadoAnimales4(vRs,vCols)
                5 -> this.listadoAnimales5(vRs,vCols)
                // Any esquema other than 1 to 6 returns an empty list without reading the cursor.
                6 -> this.listadoAnimales6(vRs,vCols)
                else -> listOf<IItem<*>>()
            }
        }
    }

    // Builds items showing RP, tipo, age, days since the last parto, number of partos and the
    // combined states. The cursor must be positioned before its first row, because moveToNext
    // advances it once per item.
    private fun listadoAnimales1(vRs: Cursor, vCols: List<String>): ArrayList<IItem<*>>
    {
        var oItem: ListadoAnimales1Item
        val arrItems: ArrayList<IItem<*>> = arrayListOf()
        var vId: Int = 0

        while (vRs.moveToNext())
        {
            oItem = ListadoAnimales1Item()
            oItem.mRP = vRs.getString(vCols.indexOf("rp"))

            // Only this builder checks esNumerico before stripping non-digits. For example, "0123"
            // becomes 123. When esNumerico fails, the sort key is 0.
            if(esNumerico(oItem.mRP))
                oItem.mRPOrden = oItem.mRP.replace("[^0-9]".toRegex(), "").toLong()
            else
                oItem.mRPOrden = 0

            oItem.mTipo = vRs.getString(vCols.indexOf("tipo"))

            val vFNacimiento = vRs.getString(vCols.indexOf("f_nacimiento"))
            // mEdad is the text that is shown, while mEdadOrden is the numeric key used to sort by
            // age. Without a birth date, both of them and the days since the last parto are left
            // at blank or 0.
            if(vFNacimiento.isNotEmpty())
            {
                oItem.mEdad = calculaDiferenciaFechasConHoy(vFNacimiento)
                // Both date calls expect the stored text to be in the format returned by
                // formatoDDMMYYYY.
                oItem.mEdadOrden = traeEpochEntreFechas(vFNacimiento,formatoDDMMYYYY())

                val vFUPartos = vRs.getString(vCols.indexOf("f_u_partos"))
                if(vFUPartos.isNotEmpty())
                   // Days since the last parto are only computed when a birth date exists. A last
                   // parto date on a row with no birth date still gives 0.
                   oItem.mDiasParto = traeDiasEntreFechasCortas(vFUPartos,formatoDDMMYYYY()).toInt()
                else
                   oItem.mDiasParto = 0
            }
            else
            {
                oItem.mEdad = ""
                oItem.mEdadOrden = 0
                oItem.mDiasParto = 0
            }

            // n_partos is read as text. Any value that esNumerico rejects, including an empty one,
            // becomes 0.
            val vPartos = vRs.getString(vCols.indexOf("n_partos"))
            if(esNumerico(vPartos))
                oItem.mNroPartos = vPartos.toInt()
            else
                oItem.mNroPartos = 0

            val vEstReprod = vRs.getString(vCols.indexOf("est_reprod"))
            // When only one of the two states is present, the separator is still added. For
            // example, est_reprod "X" with an empty e_productivo gives "X / ".
            if(vEstReprod.isEmpty() && vRs.getString(vCols.indexOf("e_productivo")).isEmpty())
                oItem.mEstados = ""
            else
                oItem.mEstados = "${vRs.getString(vCols.indexOf("est_reprod"))} / ${vRs.getString(vCols.indexOf("e_productivo"))}"

            arrItems.add(oItem)

            vId += 1
        }

        return arrItems
    }

    // Builds items showing RP, tipo, age and the traceability RP. No parto or service columns are
    // read.
    private fun listadoAnimales2(vRs: Cursor, vCols: List<String>): ArrayList<IItem<*>>
    {
        var oItem: ListadoAnimales2Item
        val arrItems: ArrayList<IItem<*>> = arrayListOf()
        var vId: Int = 0

        while (vRs.moveToNext())
        {
            oItem = ListadoAnimales2Item()
            oItem.mRP = vRs.getString(vCols.indexOf("rp"))
            // Non-digits are stripped, and toLongOrNull turns an empty result or one too long for
            // a Long into 0. For example, "RP-0045" gives 45.
            oItem.mRPOrden = oItem.mRP.replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0
            oItem.mTipo = vRs.getString(vCols.indexOf("tipo"))

            val vFNacimiento = vRs.getString(vCols.indexOf("f_nacimiento"))
            if(vFNacimiento.isNotEmpty())
            {
                oItem.mEdad = calculaDiferenciaFechasConHoy(vFNacimiento)
                oItem.mEdadOrden = traeEpochEntreFechas(vFNacimiento, formatoDDMMYYYY())
            }
            else
            {
                oItem.mEdad = ""
                oItem.mEdadOrden = 0
            }

            // rp_trazabilidad is copied as stored, with no check for emptiness.
            oItem.mRPTrazabilidad = vRs.getString(vCols.indexOf("rp_trazabilidad"))

            arrItems.add(oItem)

            vId += 1
        }

        return arrItems
    }

    // Builds the same fields as the first builder except the states, and adds the days to the
    // expected parto.
    private fun listadoAnimales3(vRs: Cursor, vCols: List<String>): ArrayList<IItem<*>>
    {
        var oItem: ListadoAnimales3Item
        val arrItems: ArrayList<IItem<*>> = arrayListOf()
        var vId: Int = 0

        while (vRs.moveToNext())
        {
            oItem = ListadoAnimales3Item()
            oItem.mRP = vRs.getString(vCols.indexOf("rp"))
            oItem.mRPOrden = oItem.mRP.replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0
            oItem.mTipo = vRs.getString(vCols.indexOf("tipo"))

            val vFNacimiento = vRs.getString(vCols.indexOf("f_nacimiento"))
            if(vFNacimiento.isNotEmpty())
            {
                oItem.mEdad = calculaDiferenciaFechasConHoy(vFNacimiento)
                oItem.mEdadOrden = traeEpochEntreFechas(vFNacimiento, formatoDDMMYYYY())

                val vFUPartos = vRs.getString(vCols.indexOf("f_u_partos"))
                if(vFUPartos.isNotEmpty())
                   oItem.mDiasParto = traeDiasEntreFechasCortas(vFUPartos,formatoDDMMYYYY()).toInt()
                else
                   oItem.mDiasParto = 0
            }
            else
            {
                oItem.mEdad = ""
                oItem.mEdadOrden = 0
                oItem.mDiasParto = 0
            }

            val vPartos = vRs.getString(vCols.indexOf("n_partos"))
            if(esNumerico(vPartos))
                oItem.mNroPartos = vPartos.toInt()
            else
                oItem.mNroPartos = 0

            // The expected parto date is handled separately from the birth date, so it is filled
            // even on rows whose birth date is empty.
            val vFPParto = vRs.getString(vCols.indexOf("f_p_parto"))
            if(vFPParto.isEmpty())
                oItem.mFPParto = 0
            else
                oItem.mFPParto = traeDiasEntreFechasCortas(vFPParto,formatoDDMMYYYY()).toInt()

            arrItems.add(oItem)

            vId += 1
        }

        return arrItems
    }

    // Builds the parto fields together with the number of services and the days since the last
    // service.
    private fun listadoAnimales4(vRs: Cursor, vCols: List<String>): ArrayList<IItem<*>>
    {
        var oItem: ListadoAnimales4Item
        val arrItems: ArrayList<IItem<*>> = arrayListOf()
        var vId: Int = 0

        while (vRs.moveToNext())
        {
            oItem = ListadoAnimales4Item()
            oItem.mRP = vRs.getString(vCols.indexOf("rp"))
            oItem.mRPOrden = oItem.mRP.replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0
            oItem.mTipo = vRs.getString(vCols.indexOf("tipo"))

            val vFNacimiento = vRs.getString(vCols.indexOf("f_nacimiento"))
            if(vFNacimiento.isNotEmpty())
            {
                oItem.mEdad = calculaDiferenciaFechasConHoy(vFNacimiento)
                oItem.mEdadOrden = traeEpochEntreFechas(vFNacimiento, formatoDDMMYYYY())

                val vFUPartos = vRs.getString(vCols.indexOf("f_u_partos"))
                if(vFUPartos.isNotEmpty())
                   oItem.mDiasParto = traeDiasEntreFechasCortas(vFUPartos,formatoDDMMYYYY()).toInt()
                else
                   oItem.mDiasParto = 0
            }
            else
            {
                oItem.mEdad = ""
                oItem.mEdadOrden = 0
                oItem.mDiasParto = 0
            }

            val vPartos = vRs.getString(vCols.indexOf("n_partos"))
            if(esNumerico(vPartos))
                oItem.mNroPartos = vPartos.toInt()
            else
                oItem.mNroPartos = 0

            // As with n_partos, a service count that esNumerico rejects becomes 0.
            val vServicios = vRs.getString(vCols.indexOf("n_serv"))
            if(esNumerico(vServicios))
                oItem.mNroServicios = vServicios.toInt()
            else
                oItem.mNroServicios = 0

            // The days since the last service do not depend on the birth date. They are 0 only
            // when f_u_servicio is empty.
            val vFUServicio = vRs.getString(vCols.indexOf("f_u_servicio"))
            if(vFUServicio.isNotEmpty())
                oItem.mDiasUltServicio = traeDiasEntreFechasCortas(vFUServicio,formatoDDMMYYYY()).toInt()
            else
                oItem.mDiasUltServicio = 0

            arrItems.add(oItem)

            vId += 1
        }

        return arrItems
    }

    // Builds the parto fields together with the indicacion text.
    private fun listadoAnimales5(vRs: Cursor, vCols: List<String>): ArrayList<IItem<*>>
    {
        var oItem: ListadoAnimales5Item
        val arrItems: ArrayList<IItem<*>> = arrayListOf()
        var vId: Int = 0

        while (vRs.moveToNext())
        {
            oItem = ListadoAnimales5Item()
            oItem.mRP = vRs.getString(vCols.indexOf("rp"))
            oItem.mRPOrden = oItem.mRP.replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0
            oItem.mTipo = vRs.getString(vCols.indexOf("tipo"))

            val vFNacimiento = vRs.getString(vCols.indexOf("f_nacimiento"))
            if(vFNacimiento.isNotEmpty())
            {
                oItem.mEdad = calculaDiferenciaFechasConHoy(vFNacimiento)
                oItem.mEdadOrden = traeEpochEntreFechas(vFNacimiento, formatoDDMMYYYY())

                val vFUPartos = vRs.getString(vCols.indexOf("f_u_partos"))
                if(vFUPartos.isNotEmpty())
                   oItem.mDiasParto = traeDiasEntreFechasCortas(vFUPartos,formatoDDMMYYYY()).toInt()
                else
                   oItem.mDiasParto = 0
            }
            else
            {
                oItem.mEdad = ""
                oItem.mEdadOrden = 0
                oItem.mDiasParto = 0
            }

            val vPartos = vRs.getString(vCols.indexOf("n_partos"))
            if(esNumerico(vPartos))
                oItem.mNroPartos = vPartos.toInt()
            else
                oItem.mNroPartos = 0

            // indicacion is copied unchanged when it is non-empty, and set to an empty string
            // otherwise.
            val vIndicacion = vRs.getString(vCols.indexOf("indicacion"))
            if(vIndicacion.isEmpty())
                oItem.mIndicacion = ""
            else
                oItem.mIndicacion = vIndicacion

            arrItems.add(oItem)

            vId += 1
        }

        return arrItems

    }

    // Builds the parto fields together with the days since the last abortion and the combined
    // states, formatted as in the first builder.
    private fun listadoAnimales6(vRs: Cursor, vCols: List<String>): ArrayList<IItem<*>>
    {
        var oItem: ListadoAnimales6Item
        val arrItems: ArrayList<IItem<*>> = arrayListOf()
        var vId: Int = 0

        while (vRs.moveToNext())
        {
            oItem = ListadoAnimales6Item()
            oItem.mRP = vRs.getString(vCols.indexOf("rp"))
            oItem.mRPOrden = oItem.mRP.replace("[^0-9]".toRegex(), "").toLongOrNull() ?: 0
            oItem.mTipo = vRs.getString(vCols.indexOf("tipo"))

            val vFNacimiento = vRs.getString(vCols.indexOf("f_nacimiento"))
            if(vFNacimiento.isNotEmpty())
            {
                oItem.mEdad = calculaDiferenciaFechasConHoy(vFNacimiento)
                oItem.mEdadOrden = traeEpochEntreFechas(vFNacimiento, formatoDDMMYYYY())

                val vFUPartos = vRs.getString(vCols.indexOf("f_u_partos"))
                if(vFUPartos.isNotEmpty())
                   oItem.mDiasParto = traeDiasEntreFechasCortas(vFUPartos,formatoDDMMYYYY()).toInt()
                else
                   oItem.mDiasParto = 0
            }
            else
            {
                oItem.mEdad = ""
                oItem.mEdadOrden = 0
                oItem.mDiasParto = 0
            }

            // The days since the last abortion are computed even when there is no birth date. They
            // stay 0 only when f_u_aborto is empty.
            val vFUAborto = vRs.getString(vCols.indexOf("f_u_aborto"))
            if(vFUAborto.isNotEmpty())
                oItem.mDiasAborto = traeDiasEntreFechasCortas(vFUAborto,formatoDDMMYYYY()).toInt()
            else
                oItem.mDiasAborto = 0

            val vPartos = vRs.getString(vCols.indexOf("n_partos"))
            if(esNumerico(vPartos))
                oItem.mNroPartos = vPartos.toInt()
            else
                oItem.mNroPartos = 0

            // This follows the same rule as the first builder: the text is empty only when both
            // states are empty, and otherwise it is "est_reprod / e_productivo".
            val vEstReprod = vRs.getString(vCols.indexOf("est_reprod"))
            if(vEstReprod.isEmpty() && vRs.getString(vCols.indexOf("e_productivo")).isEmpty())
                oItem.mEstados = ""
            else
                oItem.mEstados = "${vRs.getString(vCols.indexOf("est_reprod"))} / ${vRs.getString(vCols.indexOf("e_productivo"))}"

            arrItems.add(oItem)

            vId += 1
        }

        return arrItems
    }


}
