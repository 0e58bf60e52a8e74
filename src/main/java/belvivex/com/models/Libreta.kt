/*
 * Loads one animal's record from the Libreta table into mutable string fields, then reads and
 * writes its related production, reproduction, control and exam rows through App.db. traeRPxID is
 * the entry point. It finds the animal by tag or electronic ID, fills the fields and sets App.rp,
 * then optionally loads detail lists and control slots, and always loads the exam reason. The
 * later write and delete methods key on the rp field set by that lookup, so they act on whichever
 * animal was last loaded. Every query is limited to App.idEstab and App.idDB, and caller strings
 * are quoted through sqlTexto.
 */
package belvivex.com.models

import android.database.Cursor
import android.database.DatabaseUtils
import java.util.UUID
import belvivex.com.activities.App
import belvivex.com.lists.ListaControl
import belvivex.com.lists.ListaProduccion
import belvivex.com.lists.ListaReproduccion
import belvivex.com.utils.Utiles

/**
 * Every string field starts empty and keeps that value until a successful traeRPxID overwrites it.
 * A failed lookup leaves the previous values untouched.
 */
class Libreta() {
    var rp:String = ""
    var tipo:String= ""
    var edad:String= ""
    var indicacion:String= ""
    var npartos:String= ""
    var fupartos:String= ""
    var estado:String= ""
    var fpparto:String= ""
    var fuservicio:String= ""
    var nserv:String= ""
    var nhembras:String= ""
    var uegenital:String= ""
    var eproductivo:String= ""
    var finicio:String= ""
    var pacumulada:String= ""
    var archivofoto:String= ""

    //Info de control
    var fucontrol:String= ""
    var ltsuc:String= ""
    var deluc:String= ""
    var grasauc:String= ""

    var fucelo:String= ""
    var apodotoroserv:String= ""
    var hbatoroserv:String= ""
    var inseminadortoro:String= ""
    var futacto:String= ""
    var resultimotacto:String= ""
    var medultegenital:String= ""
    var rpmadre:String= ""
    var apodopadre:String= ""
    var rptrazabilidad:String= ""
    var tipoparto:String= ""
    var lactanciaactual:String= ""
    var produccionvidautil:String= ""
    var promltsdiarios:String= ""
    var fnacimiento:String= ""
    var afoto:String= ""
    var fuaborto:String= ""
    var diaslactancia:String= ""
    var producciontotal:String= ""
    var diasvidautil:String= ""
    var promediovitalicia:String= ""
    var diasvitalicia:String= ""
    var promediovidautil:String= ""
    var numerolote:String= ""
    /**
     * These two lists are replaced, not appended to, by traeInfoProduccion and
     * traeInfoReproduccion. They stay empty unless traeRPxID runs with traeInfo set to true.
     */
    var arrPro:MutableList<ListaProduccion> = ArrayList()
    var arrRepro:MutableList<ListaReproduccion> = ArrayList()
    var nabortos:String = ""

    //Info de controles del 1 al 3
    lateinit var control1:ListaControl
    /**
     * control1 to control3 are lateinit and only assigned in traeInfoControles. Reading them
     * first, as grabaControl does for controls 1 to 3, throws UninitializedPropertyAccessException
     * unless traeRPxID ran with traeControles set to true.
     */
    lateinit var control2:ListaControl
    lateinit var control3:ListaControl

    //Motivo de no control
    var isTieneMotivoNC:Boolean = false
    /**
     * Holds the idMotivo of the last type 5 row read. traeInfoControles resets isTieneMotivoNC but
     * not this value, so check the flag before using it.
     */
    var idMotivoNC:String = ""

    /**
     * Filled at the end of every successful traeRPxID from the Tactos table. It is empty when the
     * animal has no exam row.
     */
    var motivoExamen:String = ""

    /**
     * sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so a'b
     * becomes 'a''b'. That is why callers insert the result without adding quotes of their own.
     */
    private fun sqlTexto(valor:String): String = DatabaseUtils.sqlEscapeString(valor)

    /**
     * Returns true only when a Libreta row matches. The optional loads and the exam reason run
     * only in that case, and always after the main cursor is closed.
     */
    fun traeRPxID(pRP:String, traeInfo:Boolean, traeControles:Boolean): Boolean{
        var existe = false
        val vSQL = StringBuilder()
        vSQL.append("SELECT * FROM Libreta ")
        vSQL.append("WHERE ")
        // Input longer than 12 characters is treated as an electronic ID and matched against
        // ID_Electronico. A 15 character reading goes there, while a 6 character tag is compared
        // with rp.
        if(pRP.length>12){
            vSQL.append("ID_Electronico=${sqlTexto(pRP)} ") //Caravana electronica
        }else{
            vSQL.append("rp=${sqlTexto(pRP)} ") //Caravana o Tag
        }
        // COLLATE NOCASE applies to the comparison just before it, so the tag or ID match ignores
        // letter case.
        vSQL.append("COLLATE NOCASE AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")

        App.db.selectRecordsFromDB(vSQL.toString(), null).use { vRs ->
            if (vRs.moveToFirst()) {
                // Column positions are found by name, so the order of columns in Libreta does not
                // matter.
                val vCols = vRs.columnNames.toList()
                rp = vRs.getString(vCols.indexOf("rp"))
                tipo = vRs.getString(vCols.indexOf("tipo"))
                val f = vRs.getString(vCols.indexOf("f_nacimiento"))
                // edad is computed from the stored birth date by Utiles.calculaEdad rather than
                // read from a column.
                edad = Utiles.calculaEdad(f)
                indicacion = vRs.getString(vCols.indexOf("indicacion"))
                npartos = vRs.getString(vCols.indexOf("n_partos"))
                // Asterisks are removed from the last birth date, so a stored *12/03/2020 reads as
                // 12/03/2020.
                fupartos = vRs.getString(vCols.indexOf("f_u_partos")).replace("*","")
                estado = vRs.getString(vCols.indexOf("estado"))
                fpparto = vRs.getString(vCols.indexOf("f_p_parto"))
                fuservicio = vRs.getString(vCols.indexOf("f_u_servicio"))
                nserv = vRs.getString(vCols.indexOf("n_serv"))
                nhembras = vRs.getString(vCols.indexOf("n_hembras"))
                uegenital = vRs.getString(vCols.indexOf("u_e_genital"))
                eproductivo = vRs.getString(vCols.indexOf("e_productivo"))
                finicio = vRs.getString(vCols.indexOf("f_inicio"))
                pacumulada = vRs.getString(vCols.indexOf("p_acumulada"))
                archivofoto = vRs.getString(vCols.indexOf("archivo_foto"))
                fucontrol = vRs.getString(vCols.indexOf("f_u_control"))
                ltsuc = vRs.getString(vCols.indexOf("lts_u_c"))
                deluc = vRs.getString(vCols.indexOf("del_u_c"))
                grasauc = vRs.getString(vCols.indexOf("grasa_u_c"))
                fucelo = vRs.getString(vCols.indexOf("f_u_celo"))
                apodotoroserv = vRs.getString(vCols.indexOf("apodo_toro_serv"))
                hbatoroserv = vRs.getString(vCols.indexOf("hba_toro_serv"))
                inseminadortoro = vRs.getString(vCols.indexOf("inseminador_toro"))
                futacto = vRs.getString(vCols.indexOf("f_u_tacto"))
                resultimotacto = vRs.getString(vCols.indexOf("res_ultimo_tacto"))
                medultegenital = vRs.getString(vCols.indexOf("med_ult_e_genital"))
                rpmadre = vRs.getString(vCols.indexOf("rp_madre"))
                apodopadre = vRs.getString(vCols.indexOf("apodo_padre"))
                rptrazabilidad = vRs.getString(vCols.indexOf("rp_trazabilidad"))
                tipoparto = vRs.getString(vCols.indexOf("tipo_parto"))
                lactanciaactual = vRs.getString(vCols.indexOf("lactancia_actual"))
                produccionvidautil = vRs.getString(vCols.indexOf("produccion_vida_util"))
                promltsdiarios = vRs.getString(vCols.indexOf("prom_lts_diarios"))
                fnacimiento = vRs.getString(vCols.indexOf("f_nacimiento"))
                afoto = vRs.getString(vCols.indexOf("a_foto"))
                fuaborto = vRs.getString(vCols.indexOf("f_u_aborto"))
                diaslactancia = vRs.getString(vCols.indexOf("dias_lactancia"))
                producciontotal = vRs.getString(vCols.indexOf("produccion_total"))
                diasvidautil = vRs.getString(vCols.indexOf("dias_vida_util"))
                promediovitalicia = vRs.getString(vCols.indexOf("promedio_vitalicia"))
                diasvitalicia = vRs.getString(vCols.indexOf("dias_vitalicia"))
                promediovidautil = vRs.getString(vCols.indexOf("promedio_vida_util"))
                numerolote = vRs.getString(vCols.indexOf("numero_lote"))
                nabortos = vRs.getString(vCols.indexOf("n_abortos"))
                // App.rp receives the value exactly as passed, which may be an electronic ID
                // rather than the rp read from the row.
                App.rp = pRP
                existe = true
            }
        }

        // The detail loaders receive pRP, but when it is an electronic ID they query with the rp
        // field that was just filled.
        if(existe && traeInfo) {
            traeInfoProduccion(pRP)
            traeInfoReproduccion(pRP)
        }

        if(existe && traeControles){
            traeInfoControles(pRP)
        }

        // traeMotivoExamenRP filters on the rp field, so it must run after the row has been read.
        if(existe){
            motivoExamen = traeMotivoExamenRP()
        }

        return existe
    }

    private fun traeInfoReproduccion(pRP:String){
        val vSQL = StringBuilder()
        vSQL.append("SELECT fecha, tipo_novedad, detalle_realizado FROM Reproduccion ")
        vSQL.append("WHERE rp=${sqlTexto(if (pRP.length>12){ rp } else { pRP })} ") //Si el RP venia por ID electronico entonces tomo la variable rp que ya tiene el RP de la Libreta
        vSQL.append("COLLATE NOCASE AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")

        // Rows are collected in a fresh local list, so loading the same animal twice does not
        // duplicate entries.
        var arrItems:MutableList<ListaReproduccion> = ArrayList()
        App.db.selectRecordsFromDB(vSQL.toString(), null).use { vRs ->
            val vCols = vRs.columnNames.toList()
            while(vRs.moveToNext()){
                val tipoNovedad = vRs.getString(vCols.indexOf("tipo_novedad"))
                val fecha = vRs.getString(vCols.indexOf("fecha"))
                val detalleRealizado = vRs.getString(vCols.indexOf("detalle_realizado"))
                arrItems.add(ListaReproduccion(tipoNovedad,fecha,detalleRealizado))
            }
        }
        arrRepro = arrItems
    }

    private fun traeInfoControles(pRP:String){
        // The three slots are reset to empty ListaControl values first. A control with no row
        // shows as blanks instead of data left over from a previously loaded animal.
        isTieneMotivoNC = false
        control1 = ListaControl("","","","")
        control2 = ListaControl("","","","")
        control3 = ListaControl("","","","")

        val vSQL = StringBuilder()
        vSQL.append("SELECT * FROM MovContLE ")
        vSQL.append("WHERE rp=${sqlTexto(if (pRP.length>12){ rp } else { pRP })} ") //Si el RP venia por ID electronico entonces tomo la variable rp que ya tiene el RP de la Libreta
        // Rows come sorted by tipoOperacion. If several rows share a type, the last one read
        // overwrites the earlier slot value.
        vSQL.append("COLLATE NOCASE AND idestab='${App.idEstab}' AND iddb='${App.idDB}' ORDER BY tipoOperacion")

        App.db.selectRecordsFromDB(vSQL.toString(), null).use { vRs ->
            val vCols = vRs.columnNames.toList()
            while (vRs.moveToNext()) {
                val vIdMotivo = vRs.getString(vCols.indexOf("idMotivo"))
                val vLitros = vRs.getString(vCols.indexOf("litros"))
                val vMuestra = vRs.getString(vCols.indexOf("muestra"))
                val vIdLote = vRs.getString(vCols.indexOf("idLote"))
                // tipoOperacion is stored as text and converted here. Only 1, 2, 3 and 5 are
                // handled, and any other type is skipped by the when.
                val vTipoOperacion = vRs.getString(vCols.indexOf("tipoOperacion")).toInt()
                val vEnviado = vRs.getString(vCols.indexOf("enviado"))

                when(vTipoOperacion){
                    1->{
                        //1° Control
                        control1 = ListaControl(vLitros,vMuestra,vIdLote, vEnviado)
                    }
                    2->{
                        //2° Control
                        control2 = ListaControl(vLitros,vMuestra,vIdLote, vEnviado)
                    }
                    3->{
                        //3° Control
                        control3 = ListaControl(vLitros,vMuestra,vIdLote, vEnviado)
                    }
                    5->{
                        //Motivo de no control
                        isTieneMotivoNC = true
                        idMotivoNC = vIdMotivo
                    }
                }
            }
        }
    }

    private fun traeInfoProduccion(pRP: String){
        // Like arrRepro, arrPro is replaced by this locally built list once the cursor is read.
        var itemPro:MutableList<ListaProduccion> = ArrayList()
        val vSQL = StringBuilder()
        vSQL.append("SELECT fecha, del, litros, grasa, celulas FROM Produccion ")
        vSQL.append("WHERE rp=${sqlTexto(if (pRP.length>12){ rp } else { pRP })} ") //Si el RP venia por ID electronico entonces tomo la variable rp que ya tiene el RP de la Libreta
        vSQL.append("COLLATE NOCASE AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")


        App.db.selectRecordsFromDB(vSQL.toString(), null).use { vRs ->
            val vCols = vRs.columnNames.toList()
            while (vRs.moveToNext()) {
                val pFecha = vRs.getString(vCols.indexOf("fecha"))
                val pDel = vRs.getString(vCols.indexOf("del"))
                val pLitros = vRs.getString(vCols.indexOf("litros"))
                val pGrasa = vRs.getString(vCols.indexOf("grasa"))
                val pCelulas = vRs.getString(vCols.indexOf("celulas"))
                itemPro.add(ListaProduccion(pFecha,pDel,pLitros,pGrasa,pCelulas))
            }
        }
        arrPro = itemPro
    }

    /**
     * Creates a new animal with a placeholder Libreta row and a Tablas row of type ANIMAL. It does
     * not check whether the rp already exists, and it does not fill the fields of this object.
     */
    fun grabaNuevoRP(pRP:String, pFecha:String, sexo:String){
        val fecha = Utiles.formatoDDMMYYYY()
        // The Tablas row gets a random UUID as its id, so two calls for the same pRP give two
        // distinct Tablas rows.
        val idTabla = UUID.randomUUID()
        val sqlLibreta =  StringBuilder().apply {
            append("INSERT INTO Libreta (idestab, rp, iddb, tipo, edad, indicacion, n_partos, f_u_partos, estado, f_p_parto, ")
            append("f_u_servicio, n_serv, n_hembras, u_e_genital, n_lactancias, p_vitalicia, e_productivo, etiquetapestana, ")
            append("etiqueta1, etiqueta2, etiqueta3, etiqueta4, etiqueta5, etiqueta6, etiqueta7, etiqueta8, campo1, campo2, ")
            append("campo3, campo4, campo5, campo6, campo7, campo8, f_inicio, p_acumulada, archivo_foto, est_reprod, f_u_control, ")
            append("lts_u_c, del_u_c, grasa_u_c, prot_u_c, celulas_u_c, idlote, serv_peg, f_u_celo, f_serv, apodo_toro_serv, ")
            append("hba_toro_serv, inseminador_toro, f_u_tacto, res_ultimo_tacto, med_ult_e_genital, rp_madre, apodo_padre, ")
            append("ultimo_evento, rp_trazabilidad, tipo_parto, lactancia_actual, dias_primer_parto, produccion_vida_util, ")
            append("prom_lts_diarios, f_nacimiento, a_foto, f_u_aborto, dias_lactancia, produccion_total, promedio_vitalicia, ")
            append("dias_vitalicia, promedio_vida_util, dias_vida_util, numero_lote, ID_Electronico, n_abortos) VALUES (")
            // The values are positional and must stay aligned with the column list above. Many
            // fields get S/D, zero or today's date, while ID_Electronico and the trailing columns
            // are left empty.
            append("'${App.idEstab}', ${sqlTexto(pRP)}, '${App.idDB}', 'S/D', '', '', '', '${fecha}', 'S/D', '', '${fecha}', '0', '', 'S/D', ")
            append("'', '', 'S/D', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '', '','${fecha}', 'S/D', '', '', '', '', ")
            append("'', '', '', '', 'S/D', '0', '${fecha}', '${fecha}', 'S/D', 'S/D', 'S/D', '${fecha}', 'S/D', 'S/D', 'S/D', 'S/D', 'S/D', '', '', '', '', ")
            append("'', '', '', '', '', '', '', '', '', '', '', '', '', '');")
        }.toString()

        val sqlTablas = StringBuilder().apply {
            append("INSERT INTO Tablas (id, nombre, tipo, idestab, iddb, fechahora_alta, campo1, campo2, idtipomedicamento, peripartal, ")
            append("RPToro, dias, idgrupodiagnostico, enviado) VALUES (")
            append("'${idTabla}', ${sqlTexto(pRP)}, 'ANIMAL', '${App.idEstab}', '${App.idDB}', ")
            // fechahora_alta joins the day-month-year date and the time with a single space.
            append("'${fecha} ${Utiles.formatoHHMMSS()}', ")
            append("${sqlTexto(pFecha)}, ${sqlTexto(sexo)}, '', '', '', '', '', '');")
        }.toString()

        // The two inserts run as separate commands, Libreta first and then Tablas.
        App.db.ejecutaComando(sqlLibreta)
        App.db.ejecutaComando(sqlTablas)
    }

    /**
     * Deletes every type 5 row for the loaded rp, not just the newest one.
     */
    fun eliminaMotivoNoControl(){
        val sql = "DELETE FROM MovContLE WHERE rp=${sqlTexto(rp)} AND idestab='${App.idEstab}' AND iddb='${App.idDB}' AND tipoOperacion='5'"
        App.db.ejecutaComando(sql)
    }

    fun grabaMotivoNoControl(idMotivo:String){
        //Graba nuevo motivo de no control
        val sql = "INSERT INTO MovContLE (idestab,iddb,rp,fecha,tipoOperacion,litros,muestra,idLote,idMotivo,enviado) VALUES (" +
                "'${App.idEstab}','${App.idDB}',${sqlTexto(rp)}," +
                "'${Utiles.formatoDDMMYYYY()}','5','0','0','',${sqlTexto(idMotivo)},'')"
        // Existing type 5 rows are not removed here. If more than one exists, traeInfoControles
        // keeps the last one it reads.
        App.db.ejecutaComando(sql)
    }

    /**
     * Writes the values held in the chosen control slot. edita false inserts a new row dated
     * today, and edita true updates every row for this rp with the same tipoOperacion. A number
     * outside 1 to 3 writes empty strings under that number.
     */
    fun grabaControl(edita:Boolean, nroControl:Int){
        val fecha = Utiles.formatoDDMMYYYY()
        val (litros, muestra, lote) = when (nroControl) {
            1 -> Triple(control1.litros, control1.muestra, control1.idLote)
            2 -> Triple(control2.litros, control2.muestra, control2.idLote)
            3 -> Triple(control3.litros, control3.muestra, control3.idLote)
            else -> Triple("", "", "")
        }
        val sql = StringBuilder().apply {
            if (!edita) {
                append("INSERT INTO MovContLE (idestab, iddb, rp, fecha, tipoOperacion, litros, muestra, idLote, idMotivo, enviado) VALUES (")
                append("'${App.idEstab}', '${App.idDB}', ${sqlTexto(rp)}, '${fecha}', '${nroControl}', ${sqlTexto(litros)}, ${sqlTexto(muestra)}, ${sqlTexto(lote)}, '', '')")
            } else {
                append("UPDATE MovContLE SET ")
                append("litros=${sqlTexto(litros)}, muestra=${sqlTexto(muestra)}, idLote=${sqlTexto(lote)} ")
                append("WHERE idestab='${App.idEstab}' AND iddb='${App.idDB}' AND rp=${sqlTexto(rp)} AND tipoOperacion='$nroControl'")
            }
        }.toString()
        App.db.ejecutaComando(sql)
        // A database backup runs after each control is saved, whether inserted or updated.
        Utiles.backupBase()
    }

    /**
     * Removes every row of the given control number for the loaded rp, but does not clear the
     * matching control slot in memory.
     */
    fun eliminaControl(nroControl:Int){
        val sql = "DELETE FROM MovContLE WHERE rp=${sqlTexto(rp)} AND idestab='${App.idEstab}' AND iddb='${App.idDB}' AND tipoOperacion='$nroControl'"
        App.db.ejecutaComando(sql)
    }

    /**
     * Returns the next sample number as the highest numeric muestra in MovContLE plus one, counted
     * across all rows of the table. With samples 7 and 12 it returns 13.
     */
    fun traeUltimaMuestra():Int{
        val sql = "SELECT MAX(CAST(muestra AS INT) + 1) AS muestra FROM MovContLE"
        var ultimaMuestra:Int = 0
        App.db.selectRecordsFromDB(sql,null).use { vRs ->
            if (vRs.moveToFirst()) {
                val vCols = vRs.columnNames.toList()
                ultimaMuestra = vRs.getInt(vCols.indexOf("muestra"))
                // On an empty table MAX gives NULL, which the cursor reads as 0, so numbering
                // starts at 1. A computed value of 0 is also raised to 1.
                if(ultimaMuestra == 0){
                    ultimaMuestra = 1
                }
            }
        }
        return ultimaMuestra
    }

    /**
     * Only the first matching Tactos row is used. If no row matches, the empty default is
     * returned.
     */
    private fun traeMotivoExamenRP():String{
        var motivo = ""
        //Si tiene un examen, trae su motivo
        val vSQL = "SELECT motivo_examen FROM Tactos WHERE rp=${sqlTexto(rp)} AND idestab='${App.idEstab}' AND iddb='${App.idDB}'"
        App.db.selectRecordsFromDB(vSQL,null).use { vRs ->
            if (vRs.moveToFirst()) {
                val vCols = vRs.columnNames
                motivo = vRs.getString(vCols.indexOf("motivo_examen"))
            }
        }
        return motivo
    }

    /**
     * Saves the current archivofoto field for the loaded rp, so set that field before calling.
     */
    fun actualizaFotoRP(){
        App.db.ejecutaComando("UPDATE Libreta SET archivo_foto=${sqlTexto(archivofoto)} WHERE rp=${sqlTexto(rp)} AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")
    }

    fun eliminaFotoRP(){
        App.db.ejecutaComando("UPDATE Libreta SET archivo_foto='' WHERE rp=${sqlTexto(rp)} AND idestab='${App.idEstab}' AND iddb='${App.idDB}'")
    }

    /**
     * The rp parameter shadows the field, so the lookup uses the argument and not the loaded
     * animal. It returns an empty string when no row matches, and the early return inside use
     * still closes the cursor.
     */
    fun traeIdTrazabilidadLibreta(rp:String):String{
        val sql = "SELECT rp_trazabilidad FROM Libreta WHERE rp=${sqlTexto(rp)} AND idestab='${App.idEstab}' AND iddb='${App.idDB}'"
        App.db.selectRecordsFromDB(sql,null).use { vRs ->
            if (vRs.moveToFirst()) {
                val vCols = vRs.columnNames
                return vRs.getString(vCols.indexOf("rp_trazabilidad"))
            } else {
                return ""
            }
        }
    }
}
