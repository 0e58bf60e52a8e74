/*
 * Holds one record of the Partes table in memory and moves it to and from the local database
 * through App.db, alongside list and lookup queries over Partes and Libreta. A Parte is keyed by
 * id: traeParte loads the row with that _id into the fields, grabaParte inserts the fields as a
 * new row or updates the row with that _id, and eliminaParte deletes that row. tipoParte is set
 * only by the one-argument constructor, and it scopes the per-RP list, the duplicate check and the
 * type stored on new rows. Every query and write is limited to App.idEstab and App.idDB, and every
 * field value enters SQL text through sqlTexto.
 */
package belvivex.com.models

import android.database.Cursor
import android.database.DatabaseUtils
import belvivex.com.activities.App
import belvivex.com.adapters.PartesItem
import belvivex.com.lists.ListaGenerica
import belvivex.com.utils.Utiles

class Parte {
    /**
     * Row key used by traeParte, the UPDATE in grabaParte and eliminaParte. It stays 0 until
     * resultToObject reads _id, so a freshly built Parte points at no loaded row.
     */
    var id = 0
    var rp = ""
    /**
     * Written only by the one-argument constructor. resultToObject never reads it back, so a
     * loaded Parte keeps the type it was built with.
     */
    private var tipoParte = ""
    /**
     * Like rp and tipoParte, origen is sent by the INSERT but is neither read by resultToObject
     * nor changed by the UPDATE.
     */
    var origen = ""
    /**
     * The ORDER BY clauses take characters 1-2, 4-5 and 7-10 of this text as day, month and year.
     * Dates saved in another layout will not sort by time.
     */
    var fecha = ""
    var score = ""
    private var idParticipante = ""
    var idTipoAborto = ""
    var diasGestacion = ""
    var fechaAborto = ""
    var idLote = ""
    var hora = ""
    var idResponsable = ""
    var idMotivoNoServ = ""
    var idMedicacion = ""
    var idAccion = ""
    var idTipoDescarte = ""
    var idMotivoDescarte = ""
    var idTipoParto = ""
    /**
     * Three numbered groups of estado, sexo, rp, trazabilidad and observacion. traePartesXTipo
     * shows them side by side in the PAR detail line.
     */
    var estado1 = ""
    var sexo1 = ""
    var rp1 = ""
    var trazabilidad1 = ""
    var observacion1 = ""
    var estado2 = ""
    var sexo2 = ""
    var rp2 = ""
    var trazabilidad2 = ""
    var observacion2 = ""
    var estado3 = ""
    var sexo3 = ""
    var rp3 = ""
    var trazabilidad3 = ""
    var observacion3 = ""
    var idTipoSecado = ""
    var idTipoServicio = ""
    var idTipoSemen = ""
    var idToro = ""
    var idAtributo = ""
    var idTratamientoPatas = ""
    var afectado1 = ""
    var afectado2 = ""
    var afectado3 = ""
    var afectado4 = ""
    var idDiagnosticoPatas = ""
    var idDiagnosticoUbres = ""
    var idTratamientoUbres = ""
    var idTipoEvento = ""
    var idDiagnosticoVarios = ""
    var duracionTratamiento = ""
    var idBacteria = ""
    var observacion = ""
    /**
     * Not carried into SQL from this field: both the INSERT and the UPDATE write an empty string
     * to enviado, so every save clears it.
     */
    var enviado = ""
    var altura = ""
    var peso = ""
    var horaIns = ""

    /**
     * Leaves tipoParte empty. traePartesXRP and existeParteRPXFecha then match only rows whose
     * tipoParte is the empty string.
     */
    constructor()

    /**
     * The type code given here, for example "PAR" or "SER", is the value traePartesXTipo switches
     * on once the row is stored.
     */
    constructor(tipo: String) {
        tipoParte = tipo
    }

    /**
     * Looks up the row by the current id, not by pRP. pRP only becomes the rp field. Returns true
     * and fills the fields when a row exists, and false otherwise.
     */
    fun traeParte(pRP: String): Boolean {
        // use closes the cursor on both the true and the false return path.
        App.db.selectRecordsFromDB("SELECT * FROM Partes WHERE _id=$id", null).use { vRs ->
            rp = pRP
            if (vRs.moveToFirst()) {
                resultToObject(vRs)
                return true
            }
        }
        return false
    }

    /**
     * Copies one cursor row into the fields, finding each column by name so the order of columns
     * in SELECT * does not matter. rp, tipoParte and origen are left as they were.
     */
    private fun resultToObject(vRs: Cursor) {
        // Column names are looked up once per row as a list, so each indexOf below is a linear
        // search by name.
        val vCols = vRs.columnNames.toList()
        fecha = vRs.getString(vCols.indexOf("fecha"))
        score = vRs.getString(vCols.indexOf("score"))
        idParticipante = vRs.getString(vCols.indexOf("idParticipante"))
        idTipoAborto = vRs.getString(vCols.indexOf("idTipoAborto"))
        diasGestacion = vRs.getString(vCols.indexOf("diasGestacion"))
        fechaAborto = vRs.getString(vCols.indexOf("fechaAborto"))
        idLote = vRs.getString(vCols.indexOf("idLote"))
        hora = vRs.getString(vCols.indexOf("hora"))
        idResponsable = vRs.getString(vCols.indexOf("idResponsable"))
        idMotivoNoServ = vRs.getString(vCols.indexOf("idMotivoNoServ"))
        idMedicacion = vRs.getString(vCols.indexOf("idMedicacion"))
        idAccion = vRs.getString(vCols.indexOf("idAccion"))
        idTipoDescarte = vRs.getString(vCols.indexOf("idTipoDescarte"))
        idMotivoDescarte = vRs.getString(vCols.indexOf("idMotivoDescarte"))
        idTipoParto = vRs.getString(vCols.indexOf("idTipoParto"))
        estado1 = vRs.getString(vCols.indexOf("estado1"))
        sexo1 = vRs.getString(vCols.indexOf("sexo1"))
        rp1 = vRs.getString(vCols.indexOf("rp1"))
        trazabilidad1 = vRs.getString(vCols.indexOf("trazabilidad1"))
        observacion1 = vRs.getString(vCols.indexOf("observacion1"))
        estado2 = vRs.getString(vCols.indexOf("estado2"))
        sexo2 = vRs.getString(vCols.indexOf("sexo2"))
        rp2 = vRs.getString(vCols.indexOf("rp2"))
        trazabilidad2 = vRs.getString(vCols.indexOf("trazabilidad2"))
        observacion2 = vRs.getString(vCols.indexOf("observacion2"))
        estado3 = vRs.getString(vCols.indexOf("estado3"))
        sexo3 = vRs.getString(vCols.indexOf("sexo3"))
        rp3 = vRs.getString(vCols.indexOf("rp3"))
        trazabilidad3 = vRs.getString(vCols.indexOf("trazabilidad3"))
        observacion3 = vRs.getString(vCols.indexOf("observacion3"))
        idTipoSecado = vRs.getString(vCols.indexOf("idTipoSecado"))
        idTipoServicio = vRs.getString(vCols.indexOf("idTipoServicio"))
        idTipoSemen = vRs.getString(vCols.indexOf("idTipoSemen"))
        idToro = vRs.getString(vCols.indexOf("idToro"))
        idAtributo = vRs.getString(vCols.indexOf("idAtributo"))
        idTratamientoPatas = vRs.getString(vCols.indexOf("idTratamientoPatas"))
        afectado1 = vRs.getString(vCols.indexOf("afectado1"))
        afectado2 = vRs.getString(vCols.indexOf("afectado2"))
        afectado3 = vRs.getString(vCols.indexOf("afectado3"))
        afectado4 = vRs.getString(vCols.indexOf("afectado4"))
        idDiagnosticoPatas = vRs.getString(vCols.indexOf("idDiagnosticoPatas"))
        idDiagnosticoUbres = vRs.getString(vCols.indexOf("idDiagnosticoUbres"))
        idTratamientoUbres = vRs.getString(vCols.indexOf("idTratamientoUbres"))
        idTipoEvento = vRs.getString(vCols.indexOf("idTipoEvento"))
        idDiagnosticoVarios = vRs.getString(vCols.indexOf("idDiagnosticoVarios"))
        duracionTratamiento = vRs.getString(vCols.indexOf("duracionTratamiento"))
        idBacteria = vRs.getString(vCols.indexOf("idBacteria"))
        observacion = vRs.getString(vCols.indexOf("observacion"))
        enviado = vRs.getString(vCols.indexOf("enviado"))
        altura = vRs.getString(vCols.indexOf("altura"))
        peso = vRs.getString(vCols.indexOf("peso"))
        horaIns = vRs.getString(vCols.indexOf("horaIns"))

        // _id is read last and overwrites id with the loaded row's key. For a row found by
        // traeParte this is the same value it queried with.
        id = vRs.getInt(vCols.indexOf("_id"))
    }

    /**
     * Inserts a new row when edita is false and rewrites the row with _id = id when edita is true.
     * In both cases a backup is then requested.
     */
    fun grabaParte(edita: Boolean) {
        var sql = ""
        // Insert branch: idestab and iddb come from App, and the other values come from the fields
        // in the same order as the column list. The column list and the VALUES list must stay
        // aligned one to one.
        if (!edita) {
            sql = "INSERT INTO Partes (idestab, iddb, rp, tipoParte, origen, fecha, score, idParticipante, "
            sql += "idTipoAborto, diasGestacion, fechaAborto, "
            sql += "idLote, hora, idResponsable, idMotivoNoServ, idMedicacion, idAccion, "
            sql += "idTipoDescarte, idMotivoDescarte, idTipoParto, estado1, sexo1, "
            sql += "rp1, trazabilidad1, observacion1, estado2, sexo2, rp2, trazabilidad2, observacion2, "
            sql += "estado3, sexo3, rp3, trazabilidad3, observacion3, "
            sql += "idTipoSecado, idTipoServicio, idTipoSemen, idToro, idAtributo, idTratamientoPatas, "
            sql += "afectado1, afectado2, afectado3, afectado4, "
            sql += "idDiagnosticoPatas, idDiagnosticoUbres, idTratamientoUbres, idTipoEvento, idDiagnosticoVarios, "
            sql += "duracionTratamiento, idBacteria, observacion, enviado, altura, peso, horaIns) "
            sql += "VALUES ("
            // App.idEstab and App.idDB are placed between literal quotes, not through sqlTexto.
            sql += "'" + App.idEstab + "', '" + App.idDB + "', " + sqlTexto(rp) + ", "
            sql += sqlTexto(tipoParte) + "," + sqlTexto(origen) + ", " + sqlTexto(fecha) + ", " + sqlTexto(score) + ", "
            sql += sqlTexto(idParticipante) + ", "
            sql += sqlTexto(idTipoAborto) + ", " + sqlTexto(diasGestacion) + ", " + sqlTexto(fechaAborto) + ", "
            sql += sqlTexto(idLote) + ", " + sqlTexto(hora) + ", " + sqlTexto(idResponsable) + ", " + sqlTexto(idMotivoNoServ) + ", " + sqlTexto(idMedicacion) + ", "
            sql += sqlTexto(idAccion) + ", " + sqlTexto(idTipoDescarte) + ", " + sqlTexto(idMotivoDescarte) + ", " + sqlTexto(idTipoParto) + ", " + sqlTexto(estado1) + ", "
            sql += sqlTexto(sexo1) + ", " + sqlTexto(rp1) + ", " + sqlTexto(trazabilidad1) + ", " + sqlTexto(observacion1) + ", " + sqlTexto(estado2) + ", "
            sql += sqlTexto(sexo2) + ", " + sqlTexto(rp2) + ", " + sqlTexto(trazabilidad2) + ", " + sqlTexto(observacion2) + ", " + sqlTexto(estado3) + ", "
            sql += sqlTexto(sexo3) + ", " + sqlTexto(rp3) + ", " + sqlTexto(trazabilidad3) + ", " + sqlTexto(observacion3) + ", "
            sql += sqlTexto(idTipoSecado) + ", " + sqlTexto(idTipoServicio) + ", " + sqlTexto(idTipoSemen) + ", " + sqlTexto(idToro) + ", " + sqlTexto(idAtributo) + ", "
            sql += sqlTexto(idTratamientoPatas) + ", " + sqlTexto(afectado1) + ", " + sqlTexto(afectado2) + ", " + sqlTexto(afectado3) + ", " + sqlTexto(afectado4) + ", "
            sql += sqlTexto(idDiagnosticoPatas) + ", " + sqlTexto(idDiagnosticoUbres) + ", " + sqlTexto(idTratamientoUbres) + ", " + sqlTexto(idTipoEvento) + ", "
            // The literal '' here is the value for the enviado column, which falls between
            // observacion and altura in the column list.
            sql += sqlTexto(idDiagnosticoVarios) + ", " + sqlTexto(duracionTratamiento) + ", " + sqlTexto(idBacteria) + ", " + sqlTexto(observacion) + ", '',"
            sql += sqlTexto(altura) + "," + sqlTexto(peso) + "," + sqlTexto(horaIns) + ")"
        } else {
            // Update branch: rp, tipoParte, origen, idestab and iddb are not in the SET list, so
            // editing never moves a row to another animal, type or establishment.
            sql = "UPDATE Partes SET "
            sql += "fecha = " + sqlTexto(fecha) + ", score = " + sqlTexto(score) + ", idParticipante = " + sqlTexto(idParticipante) + ", "
            sql += "idTipoAborto = " + sqlTexto(idTipoAborto) + ", diasGestacion = " + sqlTexto(diasGestacion) + ", fechaAborto = " + sqlTexto(fechaAborto) + ", "
            sql += "idLote = " + sqlTexto(idLote) + ", hora = " + sqlTexto(hora) + ", idResponsable = " + sqlTexto(idResponsable) + ", idMotivoNoServ = " + sqlTexto(idMotivoNoServ) + ", idMedicacion = " + sqlTexto(idMedicacion) + ", "
            sql += "idAccion = " + sqlTexto(idAccion) + ", "
            sql += "idTipoDescarte = " + sqlTexto(idTipoDescarte) + ", idMotivoDescarte = " + sqlTexto(idMotivoDescarte) + ", idTipoParto = " + sqlTexto(idTipoParto) + ", estado1 = " + sqlTexto(estado1) + ", sexo1 = " + sqlTexto(sexo1) + ", "
            sql += "rp1 = " + sqlTexto(rp1) + ", trazabilidad1 = " + sqlTexto(trazabilidad1) + ", observacion1 = " + sqlTexto(observacion1) + ", estado2 = " + sqlTexto(estado2) + ", sexo2 = " + sqlTexto(sexo2) + ", "
            sql += "rp2 = " + sqlTexto(rp2) + ", trazabilidad2 = " + sqlTexto(trazabilidad2) + ", observacion2 = " + sqlTexto(observacion2) + ",  estado3 = " + sqlTexto(estado3) + ", sexo3 = " + sqlTexto(sexo3) + ", "
            sql += "rp3 = " + sqlTexto(rp3) + ", trazabilidad3 = " + sqlTexto(trazabilidad3) + ", observacion3 = " + sqlTexto(observacion3) + ", idTipoSecado = " + sqlTexto(idTipoSecado) + ", "
            sql += "idTipoServicio = " + sqlTexto(idTipoServicio) + ", idTipoSemen = " + sqlTexto(idTipoSemen) + ", "
            sql += "idToro = " + sqlTexto(idToro) + ", idAtributo = " + sqlTexto(idAtributo) + ", idTratamientoPatas = " + sqlTexto(idTratamientoPatas) + ", afectado1 = " + sqlTexto(afectado1) + ", afectado2 = " + sqlTexto(afectado2) + ", "
            sql += "afectado3 = " + sqlTexto(afectado3) + ", afectado4 = " + sqlTexto(afectado4) + ", idDiagnosticoPatas = " + sqlTexto(idDiagnosticoPatas) + ", "
            sql += "idDiagnosticoUbres = " + sqlTexto(idDiagnosticoUbres) + ", idTratamientoUbres = " + sqlTexto(idTratamientoUbres) + ", "
            sql += "idTipoEvento = " + sqlTexto(idTipoEvento) + ", idDiagnosticoVarios = " + sqlTexto(idDiagnosticoVarios) + ", duracionTratamiento= " + sqlTexto(duracionTratamiento) + ", idBacteria = " + sqlTexto(idBacteria) + ", observacion= " + sqlTexto(observacion) + ", "
            sql += "enviado = '', altura = " + sqlTexto(altura) + ", peso = " + sqlTexto(peso) + ", horaIns = " + sqlTexto(horaIns) + " "
            // With id still 0 the WHERE clause matches only a row whose _id is 0.
            sql += "WHERE _id = $id"
        }
        App.db.ejecutaComando(sql)
        // Runs after every insert and update. eliminaParte does not call it.
        Utiles.backupBase()
    }

    /**
     * Removes the row whose _id equals id. The object's fields are left unchanged.
     */
    fun eliminaParte() {
        App.db.ejecutaComando("DELETE FROM Partes WHERE _id=$id")
    }

    /**
     * Builds the display list of partes for the current establishment and database. An empty tipo
     * returns every type, each labelled by its own stored tipoParte. Otherwise only that type is
     * returned.
     */
    fun traePartesXTipo(tipo: String): ArrayList<PartesItem> {
        var sql = ""
        // Each aliased join adds a readable name for one id column. The when block below reads
        // those aliases by name, such as nombreToro for SER or lote for LOT and PES.
        sql += "SELECT p.*,t.nombre AS nombreToro,t1.nombre AS tipoSecado,t2.nombre AS tipoAborto,"
        sql += "t3.nombre AS tratamientoPatas,t4.nombre AS tratamientoUbres,t5.nombre AS lote,"
        sql += "t6.nombre AS participante,t7.nombre AS descarte,t8.nombre AS evento"

        sql += " FROM Partes p"

        // Each join matches the id, a fixed tipo code in Tablas, and either the current idestab or
        // an empty one, so entries with an empty idestab apply to every establishment. LEFT JOIN
        // keeps partes with no match and leaves the name NULL.
        sql += " LEFT JOIN Tablas t ON p.idToro = t.id AND t.tipo='TOR' AND (t.idestab='" + App.idEstab + "' OR t.idestab='') AND t.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t1 ON p.idTipoSecado = t1.id AND t1.tipo='TSE' AND (t1.idestab='" + App.idEstab + "' OR t1.idestab='') AND t1.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t2 ON p.idTipoAborto = t2.id AND t2.tipo='TAB' AND (t2.idestab='" + App.idEstab + "' OR t2.idestab='') AND t2.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t3 ON p.idTratamientoPatas = t3.id AND t3.tipo='TTP' AND (t3.idestab='" + App.idEstab + "' OR t3.idestab='') AND t3.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t4 ON p.idTratamientoUbres = t4.id AND t4.tipo='TTU' AND (t4.idestab='" + App.idEstab + "' OR t4.idestab='') AND t4.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t5 ON p.idLote = t5.id AND t5.tipo='LOT' AND (t5.idestab='" + App.idEstab + "' OR t5.idestab='') AND t5.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t6 ON p.idParticipante = t6.id AND t6.tipo='PAR' AND (t6.idestab='" + App.idEstab + "' OR t6.idestab='') AND t6.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t7 ON p.idTipoDescarte = t7.id AND t7.tipo='TDE' AND (t7.idestab='" + App.idEstab + "' OR t7.idestab='') AND t7.iddb='" + App.idDB + "'"
        sql += " LEFT JOIN Tablas t8 ON p.idTipoEvento = t8.id AND t8.tipo='TEV' AND (t8.idestab='" + App.idEstab + "' OR t8.idestab='') AND t8.iddb='" + App.idDB + "'"
        sql += " WHERE p.idestab='" + App.idEstab + "' AND p.iddb='" + App.idDB + "'"
        if (tipo.isNotEmpty()) {
            sql += " AND p.tipoParte=" + sqlTexto(tipo)
        }
        // Rebuilds fecha as year-month-day from character positions 7-10, 4-5 and 1-2, then
        // converts it to epoch seconds so the sort is chronological, newest first. A fecha that
        // does not parse gives NULL, which SQLite puts last in DESC order.
        sql += " ORDER BY strftime('%s', substr(p.fecha, 7, 4) || '-' || substr(p.fecha, 4, 2) || '-' || substr(p.fecha, 1, 2)) DESC "
        val rs = App.db.selectRecordsFromDB(sql, null)
        val vCols = rs.columnNames.toList()
        val partes = ArrayList<PartesItem>()

        // Here the cursor is closed by the explicit rs.close after the loop, not by use.
        if (rs.moveToFirst()) {
            do {
                var vRP = rs.getString(vCols.indexOf("rp"))
                var fecha = rs.getString(vCols.indexOf("fecha"))
                // With a tipo filter every row shares that code. Otherwise the row's own tipoParte
                // picks the branch.
                val tipoParte = tipo.ifEmpty { rs.getString(vCols.indexOf("tipoParte")) }
                var titulo = ""
                var detalle = ""

                // A code with no branch leaves titulo and detalle empty, and the item is still
                // added.
                when (tipoParte) {
                    "PAR" -> {
                        titulo = "Parto - RP $vRP"
                        // Three calf groups in order 1, 2, 3, each shown as estado - sexo - rp,
                        // with " | " between groups.
                        detalle = Utiles.filtroSTR(rs.getString(vCols.indexOf("estado1")))+" - "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("sexo1")))+" - "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("rp1")))+" | "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("estado2")))+" - "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("sexo2")))+" - "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("rp2")))+" | "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("estado3")))+" - "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("sexo3")))+" - "+
                                Utiles.filtroSTR(rs.getString(vCols.indexOf("rp3")))
                    }
                    "CEL" -> {
                        titulo = "Celos - RP $vRP"
                        detalle = "Participante: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("participante")))
                    }
                    "SER" -> {
                        titulo = "Servicio - RP $vRP"
                        detalle = "Toro: "+Utiles.filtroSTR(rs.getString(vCols.indexOf("nombreToro")))
                    }
                    "ABO" -> {
                        titulo = "Aborto - RP $vRP"
                        detalle = "Tipo de Aborto: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("tipoAborto")))
                    }
                    "DES" -> {
                        titulo = "Descarte - RP $vRP"
                        detalle = "Tipo de Descarte: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("descarte")))
                    }
                    "LOT" -> {
                        titulo = "Cambio de lote - RP $vRP"
                        detalle = "Lote: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("lote")))
                    }
                    "SEC" -> {
                        titulo = "Secado - RP $vRP"
                        detalle = "Tipo de Secado: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("tipoSecado")))
                    }
                    "TTP" -> {
                        titulo = "Tratamiento de Pata - RP $vRP"
                        detalle = "Tratamiento: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("tratamientoPatas")))
                    }
                    "TTU" -> {
                        titulo = "Tratamiento de Ubre - RP $vRP"
                        detalle = "Tratamiento: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("tratamientoUbres")))
                    }
                    "EVS" -> {
                        titulo = "Evento Sanitario - RP $vRP"
                        detalle = "Tipo de evento: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("evento")))
                    }
                    "PES" -> {
                        titulo = "Pesadas - RP $vRP"
                        // Lot, height and weight are each followed by a newline. The trim below
                        // removes the trailing one when weight is absent.
                        detalle = "Lote: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("lote"))) + "\n"
                        if (rs.getString(vCols.indexOf("altura")).toString().isNotEmpty()) {
                            detalle += "Altura: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("altura"))) + "\n"
                        }
                        if (rs.getString(vCols.indexOf("peso")).toString().isNotEmpty()) {
                            detalle += "Peso: " + Utiles.filtroSTR(rs.getString(vCols.indexOf("peso")))
                        }
                    }
                }

                partes.add(
                    PartesItem().apply {
                        this.titulo = titulo
                        // trim also strips leading and trailing blanks from the other detail
                        // texts, not just the trailing newline in PES.
                        this.detalle = detalle.trim()
                        this.fecha = fecha
                        this.tipo = tipoParte
                        this.rp = vRP
                        // _id is kept on the item so a selection can be mapped back to its row.
                        this.id = rs.getInt(vCols.indexOf("_id"))
                    }
                )
            } while (rs.moveToNext())
        }
        rs.close()
        return partes
    }

    /**
     * Builds the picker for one RP. Entry 0 is the "add new" choice with an empty key. After it
     * come the stored partes of this object's tipoParte, newest first, each keyed by its _id as a
     * string.
     */
    fun traePartesXRP(pRP: String): List<ListaGenerica> {
        var sql: String = "SELECT fecha, _id \n"
        sql += "        FROM Partes \n"
        // tipoParte is the instance field, so this Parte must be built with the one-argument
        // constructor to list a given type.
        sql += "        WHERE rp=" + sqlTexto(pRP) + " AND idestab='" + App.idEstab + "' AND iddb='" + App.idDB + "' AND tipoParte=" + sqlTexto(tipoParte) + " \n"
        sql += "        ORDER BY strftime('%s', substr(fecha, 7, 4) || '-' || substr(fecha, 4, 2) || '-' || substr(fecha, 1, 2)) DESC"

        val items = mutableListOf<ListaGenerica>()
        // The empty key lets a caller tell the add-new entry apart from existing rows, whose keys
        // are _id values.
        items.add(ListaGenerica("","AGREGAR NUEVO PARTE"))

        // use closes the cursor after the rows are copied into items.
        App.db.selectRecordsFromDB(sql, null).use { vRs ->
            val vCols = vRs.columnNames.toList()
            if (vRs.moveToFirst()) {
                do {
                    items.add(
                        ListaGenerica(
                            vRs.getString(vCols.indexOf("_id")),
                            "EDITAR PARTE DEL " + vRs.getString(vCols.indexOf("fecha"))
                        )
                    )
                } while (vRs.moveToNext())
            }
        }
        return items
    }

    /**
     * True when another parte of the same rp, tipoParte and fecha already exists in the current
     * establishment and database. rp, tipoParte and fecha must be set on this object first.
     */
    fun existeParteRPXFecha(): Boolean {
        val sql = "SELECT rp FROM Partes " +
                "WHERE rp=" + sqlTexto(rp) + " AND idestab='" + App.idEstab + "' AND iddb='" + App.idDB + "' " +
                "AND tipoParte=" + sqlTexto(tipoParte) + " AND fecha=" + sqlTexto(fecha) + " " +
                "AND _id <> $id"

        // Only the row count is used. The selected rp column is never read.
        App.db.selectRecordsFromDB(sql, null).use { return it.count > 0 }
    }

    /**
     * True when at least one of the three RPs already exists in Libreta for the current
     * establishment and database. It does not report which one.
     */
    fun existeRPCria(rp1: String, rp2: String, rp3: String): Boolean {
        val sql = "SELECT rp FROM Libreta " +
                "WHERE rp IN (" + sqlTexto(rp1) + "," + sqlTexto(rp2) + "," + sqlTexto(rp3) + ") " +
                "AND idestab='" + App.idEstab + "' AND iddb='" + App.idDB + "'"
        App.db.selectRecordsFromDB(sql, null).use { return it.count > 0 }
    }

    /**
     * DatabaseUtils.sqlEscapeString wraps the value in single quotes and doubles any quote inside
     * it, so ab'c becomes 'ab''c' and an empty string becomes ''.
     */
    private fun sqlTexto(valor: String): String = DatabaseUtils.sqlEscapeString(valor)
}
