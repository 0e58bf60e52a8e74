/*
 * Keeps the app's local SQLite store: it builds the schema and seed rows when the database is
 * first created, loads received records into it and answers queries. A caller runs createDataBase,
 * then openDataBase. openDataBase binds the shared mDb handle that almost every other method goes
 * through; onCreate also binds it when the helper builds the file itself. The methods fit a load
 * sequence. procesaZIP tells whether a package name is already recorded. procesaEstablecimiento
 * clears one establishment's rows when its date differs. The inserta* methods refill those rows,
 * and insertaRecepcionZIP records the name. Transactions are driven from outside through
 * comienzaTransaccion, confirmaTransaccion and terminaTransaccion.
 */
package belvivex.com.datasets

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import belvivex.com.activities.App
import belvivex.com.utils.Utiles

/**
 * The schema version is fixed at 1 and onUpgrade is empty, so onCreate runs only for a new file.
 * Edits to a CREATE TABLE statement reach only databases created after the edit; existing files
 * keep their old tables.
 */
class DatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, "belvivex.db", null, 1
    ) {
    /**
     * Shared handle for queries and writes. Only openDataBase or onCreate assigns it, and any
     * method that touches it before either has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mDb: SQLiteDatabase

    /**
     * Makes sure a database file exists, so that the later openDataBase, which opens App.dbPath
     * directly, has something to open.
     */
    fun createDataBase() {
        if (!checkDataBase()) {
            // Opening through the helper creates its own "belvivex.db" and calls onCreate on first
            // use, which builds the tables and seed rows.
            readableDatabase
        }
    }

    /**
     * Reports whether a database at App.dbPath can be opened read-only. The connection is only a
     * probe and is closed before returning.
     */
    private fun checkDataBase(): Boolean {
        var checkDB: SQLiteDatabase? = null
        try {
            // OPEN_READONLY without CREATE_IF_NECESSARY fails on a missing file, so control lands
            // in the catch and checkDB stays null.
            checkDB = SQLiteDatabase.openDatabase(App.dbPath, null, SQLiteDatabase.OPEN_READONLY)
        } catch (e: SQLiteException) {
            //database does't exist yet.
            Log.e("BELVIVEX","No existe la base de datos")
        }
        // Closing first does not change the result, because only the reference is tested against
        // null, not whether the connection is still open.
        checkDB?.close()
        return checkDB != null
    }

    /**
     * Must run before any method that uses mDb, unless onCreate has just bound it. It opens
     * App.dbPath as its own read-write connection, separate from the one the helper manages.
     */
    fun openDataBase() {
        mDb  = SQLiteDatabase.openDatabase(App.dbPath,null, SQLiteDatabase.OPEN_READWRITE)
        // SQLite applies page_size only to a database with no content yet, or at the next VACUUM;
        // on a populated file the existing page size stays.
        mDb.execSQL("PRAGMA page_size=4096")
        // A positive cache_size counts pages, so at 4096-byte pages this allows up to 10000 × 4096
        // = 40960000 bytes of cache for this connection.
        mDb.execSQL("PRAGMA cache_size=10000")
        // Temporary tables and indices that SQLite builds for sorting and grouping stay in memory
        // instead of temp files.
        mDb.execSQL("PRAGMA temp_store=MEMORY")
    }

    /**
     * Closes mDb first and then the helper's own connection. If mDb was never assigned, the first
     * call throws and super.close is not reached.
     */
    @Synchronized
    override fun close() {
        mDb.close()
        super.close()
    }

    /**
     * Runs only when the helper creates its database file, and receives the connection the helper
     * opened for it.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // Binding mDb here is required because crearTabla and noExisteTabla work through mDb, not
        // the db parameter.
        mDb = db
        val tablas = listOf("ControlBloqueo", "AnimalesLotes", "ControlLechero", "Conexiones",
                        "Establecimientos", "_Establecimientos", "Grupos", "IDElectronico","MovContLE",
                        "MovTactos", "Libreta", "Parametros", "Partes", "Produccion", "Recepciones",
                        "Reproduccion", "Tablas", "Tactos")

        // Each name goes through crearTabla, which skips existing tables and logs SQL errors
        // instead of throwing, so one failed statement does not stop the remaining tables.
        tablas.forEach {
            crearTabla(it)
        }

        // Seed rows for Conexiones go in without _id, so SQLite assigns the rowid. They use the db
        // parameter directly, which at this point is the same connection as mDb.
        db.execSQL("INSERT INTO Conexiones (nombre,url,puerto,carpeta,usuario,password,tipo) VALUES ('Nuevo Servidor FTP','ftp.agro-sync.example','21','/','movil@agro-sync.example','FTP_PASSWORD','FTP')")
        db.execSQL("INSERT INTO Conexiones (nombre,url,puerto,carpeta,usuario,password,tipo) VALUES ('Servidor FTP','ftp.movil.agro-sync.example','21','/movil.agro-sync.example/movil','FTP_USER','FTP_PASSWORD','FTP')")
        db.execSQL("INSERT INTO Conexiones (nombre,url,puerto,carpeta,usuario,password,tipo) VALUES ('Conexión Local','192.168.16.1','','belvivex','','','LAN')")
        // Grupos starts with a single row, idgrupo '999', with empty reception and send
        // timestamps.
        db.execSQL("INSERT INTO Grupos (idgrupo,nombre,fechahora_recepcion,fechahora_envio) VALUES ('999','Sin Inicializar','','')")
    }

    /**
     * Empty: with the version fixed at 1 there is no migration step.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    /**
     * Returns an open cursor over mDb, which the caller owns and must close. selectionArgs fills
     * the ? placeholders in order and may be null when the query has none.
     */
    fun selectRecordsFromDB(query: String, selectionArgs: Array<String>?): Cursor {
        return mDb.rawQuery(query, selectionArgs)
    }

    /**
     * Maps a table name to its CREATE TABLE statement and runs it only if no object with that name
     * exists. Every column except _id is NVARCHAR NOT NULL, so inserts must supply a value for
     * each one. The only exceptions are Partes' altura, peso and horaIns, which default to ''. _id
     * INTEGER PRIMARY KEY is the rowid alias, which SQLite fills.
     */
    fun crearTabla(tabla: String) {
        var sql = ""

        // _Establecimientos and Establecimientos share one layout; $tabla picks which name is
        // created.
        when (tabla) {
            "Conexiones" -> sql = "CREATE TABLE Conexiones (nombre NVARCHAR NOT NULL,url NVARCHAR NOT NULL,puerto NVARCHAR NOT NULL,carpeta NVARCHAR NOT NULL,usuario NVARCHAR NOT NULL,[password] NVARCHAR NOT NULL,tipo NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "Partes" ->  sql = "CREATE TABLE Partes (idestab NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,tipoParte NVARCHAR NOT NULL," +
                "[origen] NVARCHAR NOT NULL,fecha NVARCHAR NOT NULL,score NVARCHAR NOT NULL,idParticipante NVARCHAR NOT NULL,[idTipoAborto] NVARCHAR NOT NULL," +
                "[diasGestacion] NVARCHAR NOT NULL,[fechaAborto] NVARCHAR NOT NULL,[idLote] NVARCHAR NOT NULL,[hora] NVARCHAR NOT NULL,[idResponsable] NVARCHAR NOT NULL," +
                "[idMotivoNoServ] NVARCHAR NOT NULL,[idMedicacion] NVARCHAR NOT NULL,[idAccion] NVARCHAR NOT NULL,[idTipoDescarte] NVARCHAR NOT NULL," +
                "[idMotivoDescarte] NVARCHAR NOT NULL,[idTipoParto] NVARCHAR NOT NULL," +
                "[estado1] NVARCHAR NOT NULL,[sexo1] NVARCHAR NOT NULL,[rp1] NVARCHAR NOT NULL,[trazabilidad1] NVARCHAR NOT NULL,[observacion1] NVARCHAR NOT NULL," +
                "[estado2] NVARCHAR NOT NULL,[sexo2] NVARCHAR NOT NULL,[rp2] NVARCHAR NOT NULL,[trazabilidad2] NVARCHAR NOT NULL,[observacion2] NVARCHAR NOT NULL," +
                "[estado3] NVARCHAR NOT NULL,[sexo3] NVARCHAR NOT NULL,[rp3] NVARCHAR NOT NULL,[trazabilidad3] NVARCHAR NOT NULL,[observacion3] NVARCHAR NOT NULL," +
                "[idTipoSecado] NVARCHAR NOT NULL,[idTipoServicio] NVARCHAR NOT NULL,[idTipoSemen] NVARCHAR NOT NULL,[idToro] NVARCHAR NOT NULL," +
                "[idAtributo] NVARCHAR NOT NULL,[idTratamientoPatas] NVARCHAR NOT NULL," +
                "[afectado1] NVARCHAR NOT NULL,[afectado2] NVARCHAR NOT NULL,[afectado3] NVARCHAR NOT NULL,[afectado4] NVARCHAR NOT NULL," +
                "[idDiagnosticoPatas] NVARCHAR NOT NULL,[idDiagnosticoUbres] NVARCHAR NOT NULL,[idTratamientoUbres] NVARCHAR NOT NULL,[idTipoEvento] NVARCHAR NOT NULL," +
                "[idDiagnosticoVarios] NVARCHAR NOT NULL,[duracionTratamiento] NVARCHAR NOT NULL,[idBacteria] NVARCHAR NOT NULL," +
                "[observacion] NVARCHAR NOT NULL,[enviado] NVARCHAR NOT NULL,[altura] NVARCHAR NOT NULL DEFAULT '',[peso] NVARCHAR NOT NULL DEFAULT '',[horaIns] NVARCHAR NOT NULL DEFAULT '',[_id] INTEGER PRIMARY KEY);"


            "Parametros" -> sql = "CREATE TABLE Parametros (parametro NVARCHAR NOT NULL,valor NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "Tablas" -> sql = "CREATE TABLE Tablas (id NVARCHAR NOT NULL,nombre NVARCHAR NOT NULL,tipo NVARCHAR NOT NULL,idestab NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,[fechahora_alta] NVARCHAR NOT NULL,campo1 NVARCHAR NOT NULL,campo2 NVARCHAR NOT NULL,idtipomedicamento NVARCHAR NOT NULL,peripartal NVARCHAR NOT NULL,RPToro NVARCHAR NOT NULL,dias NVARCHAR NOT NULL,[idgrupodiagnostico] NVARCHAR NOT NULL, [enviado] NVARCHAR NOT NULL, [_id] INTEGER PRIMARY KEY)"
            "Tactos" -> sql = "CREATE TABLE Tactos (idestab NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,[motivo_examen] NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "ControlBloqueo" -> sql = "CREATE TABLE ControlBloqueo (idestab NVARCHAR NOT NULL,parte NVARCHAR NOT NULL,tipo NVARCHAR NOT NULL,campos NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY);"
            "ControlLechero" -> sql = "CREATE TABLE ControlLechero (idestab NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "MovTactos" -> sql = "CREATE TABLE MovTactos (idestab NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,fecha NVARCHAR NOT NULL,[score] NVARCHAR NOT NULL,resultado NVARCHAR NOT NULL," +
                "diasGestacion NVARCHAR NOT NULL,servicioRobado NVARCHAR NOT NULL,[idTipoPrenez] NVARCHAR NOT NULL,[idDiagnostico1] NVARCHAR NOT NULL," +
                "[idDiagnostico2] NVARCHAR NOT NULL,[idMedicacion] NVARCHAR NOT NULL,[idAccion] NVARCHAR NOT NULL,[idMetodoDiagnostico] NVARCHAR NOT NULL," +
                "[idResponsable] NVARCHAR NOT NULL,[observacion] NVARCHAR NOT NULL,[enviado] NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY);"
            "AnimalesLotes" -> sql = "CREATE TABLE AnimalesLotes (idestab NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,nombreLote NVARCHAR NOT NULL,paridos NVARCHAR NOT NULL,"  +
                    "Cantidadanimales NVARCHAR NOT NULL,FechaUCL NVARCHAR NOT NULL,Litrostotales NVARCHAR NOT NULL,LitrosPromedio NVARCHAR NOT NULL,PromedioDiasparida NVARCHAR NOT NULL," +
                    "Minimolitros NVARCHAR NOT NULL,Maximolitros NVARCHAR NOT NULL,Cantidadprenados NVARCHAR NOT NULL,porcenprenados NVARCHAR NOT NULL,IPCpromedio NVARCHAR NOT NULL," +
                    "Edadpromedio NVARCHAR NOT NULL,Pesopromedio NVARCHAR NOT NULL,Pesominimo NVARCHAR NOT NULL,PesoMaximo NVARCHAR NOT NULL," +
                    "Alturapromedio NVARCHAR NOT NULL,AlturaMinima NVARCHAR NOT NULL,AlturaMaxima NVARCHAR NOT NULL,DELPromedio NVARCHAR NOT NULL,AnimalesPesados NVARCHAR NOT NULL," +
                    "AnimalesMedidos NVARCHAR NOT NULL,FechaPesada NVARCHAR NOT NULL,AnimalesControlados NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY);"
            "Reproduccion" -> sql = "CREATE TABLE Reproduccion (idestab NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,[tipo_novedad] NVARCHAR NOT NULL,fecha NVARCHAR NOT NULL,[detalle_realizado] NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "IDElectronico" -> sql = "CREATE TABLE IDElectronico (idestab NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,idelectronico NVARCHAR NOT NULL,[rp_trazabilidad] NVARCHAR NOT NULL,accion NVARCHAR NOT NULL,enviado NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY);"
            "Produccion" -> sql = "CREATE TABLE Produccion (idestab NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,fecha NVARCHAR NOT NULL,del NVARCHAR NOT NULL,litros NVARCHAR NOT NULL,grasa NVARCHAR NOT NULL,celulas NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "_Establecimientos", "Establecimientos" -> sql = "CREATE TABLE $tabla (idestab NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,nombre NVARCHAR NOT NULL,[ultima_recepcion] NVARCHAR NOT NULL,marca NVARCHAR NOT NULL,[numero_establecimiento] NVARCHAR NOT NULL,[tipo_servicio] NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY);"
            "Recepciones" -> sql = "CREATE TABLE Recepciones (nombre NVARCHAR NOT NULL,fecha NVARCHAR NOT NULL,hora NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "Libreta" -> sql = "CREATE TABLE Libreta (idestab NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,tipo NVARCHAR NOT NULL,edad NVARCHAR NOT NULL,indicacion NVARCHAR NOT NULL,[n_partos] NVARCHAR NOT NULL,[f_u_partos] NVARCHAR NOT NULL,estado NVARCHAR NOT NULL," +
                    "[f_p_parto] NVARCHAR NOT NULL,[f_u_servicio] NVARCHAR NOT NULL,[n_serv] NVARCHAR NOT NULL,[n_hembras] NVARCHAR NOT NULL,[u_e_genital] NVARCHAR NOT NULL," +
                    "[n_lactancias] NVARCHAR NOT NULL,[p_vitalicia] NVARCHAR NOT NULL,[e_productivo] NVARCHAR NOT NULL," +
                    "etiquetapestana NVARCHAR NOT NULL,etiqueta1 NVARCHAR NOT NULL,etiqueta2 NVARCHAR NOT NULL,etiqueta3 NVARCHAR NOT NULL,etiqueta4 NVARCHAR NOT NULL," +
                    "etiqueta5 NVARCHAR NOT NULL,etiqueta6 NVARCHAR NOT NULL,etiqueta7 NVARCHAR NOT NULL,etiqueta8 NVARCHAR NOT NULL," +
                    "campo1 NVARCHAR NOT NULL,campo2 NVARCHAR NOT NULL,campo3 NVARCHAR NOT NULL,campo4 NVARCHAR NOT NULL,campo5 NVARCHAR NOT NULL,campo6 NVARCHAR NOT NULL,campo7 NVARCHAR NOT NULL,campo8 NVARCHAR NOT NULL," +
                    "[f_inicio] NVARCHAR NOT NULL,[p_acumulada] NVARCHAR NOT NULL,[archivo_foto] NVARCHAR NOT NULL,[est_reprod] NVARCHAR NOT NULL," +
                    "[f_u_control] NVARCHAR NOT NULL,[lts_u_c] NVARCHAR NOT NULL,[del_u_c] NVARCHAR NOT NULL,[grasa_u_c] NVARCHAR NOT NULL," +
                    "[prot_u_c] NVARCHAR NOT NULL,[celulas_u_c] NVARCHAR NOT NULL,[idlote] NVARCHAR NOT NULL,[serv_peg] NVARCHAR NOT NULL, "+
                    "[f_u_celo] NVARCHAR NOT NULL,[f_serv] NVARCHAR NOT NULL,[apodo_toro_serv] NVARCHAR NOT NULL," +
                    "[hba_toro_serv] NVARCHAR NOT NULL,[inseminador_toro] NVARCHAR NOT NULL,[f_u_tacto] NVARCHAR NOT NULL,[res_ultimo_tacto] NVARCHAR NOT NULL,[med_ult_e_genital] NVARCHAR NOT NULL,[rp_madre] NVARCHAR NOT NULL," +
                    "[apodo_padre] NVARCHAR NOT NULL,[ultimo_evento] NVARCHAR NOT NULL, [rp_trazabilidad] NVARCHAR NOT NULL,[tipo_parto] NVARCHAR NOT NULL,[lactancia_actual] NVARCHAR NOT NULL," +
                    "[dias_primer_parto] NVARCHAR NOT NULL,[produccion_vida_util] NVARCHAR NOT NULL," +
                    "[prom_lts_diarios] NVARCHAR NOT NULL,[f_nacimiento] NVARCHAR NOT NULL,[a_foto] NVARCHAR NOT NULL,[f_u_aborto] NVARCHAR NOT NULL,[dias_lactancia] NVARCHAR NOT NULL," +
                    "[produccion_total] NVARCHAR NOT NULL,[promedio_vitalicia] NVARCHAR NOT NULL,[dias_vitalicia] NVARCHAR NOT NULL,[promedio_vida_util] NVARCHAR NOT NULL," +
                    "[dias_vida_util] NVARCHAR NOT NULL,[numero_lote] NVARCHAR NOT NULL,[ID_Electronico] NVARCHAR NOT NULL,[n_abortos] NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY)"
            "MovContLE" -> sql = "CREATE TABLE MovContLE (idestab NVARCHAR NOT NULL,iddb NVARCHAR NOT NULL,rp NVARCHAR NOT NULL,fecha NVARCHAR NOT NULL,[tipoOperacion] NVARCHAR NOT NULL,litros NVARCHAR NOT NULL,muestra NVARCHAR NOT NULL,idMotivo NVARCHAR NOT NULL,[idLote] NVARCHAR NOT NULL,[enviado] NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY);"
            "Grupos" -> sql = "CREATE TABLE Grupos (idgrupo NVARCHAR NOT NULL,nombre NVARCHAR NOT NULL,[fechahora_recepcion] NVARCHAR NOT NULL,[fechahora_envio] NVARCHAR NOT NULL,[_id] INTEGER PRIMARY KEY);"

        }

        try {
            // The existence check makes repeated calls harmless, as when borrarDatosTabla calls
            // this for a table that is already there. Without it, SQLite would raise a "table
            // already exists" error.
            if (noExisteTabla(tabla)) mDb.execSQL(sql)
        } catch (e: Exception) {
            // Errors are only logged, so callers cannot tell whether the table was created.
            Log.e("BELVIVEX","crearTabla",e)
        }

    }

    /**
     * Deletes one establishment's rows from a table, recreating the table first if it is missing.
     * Rows with an empty idestab also match. For idEstab '12' and idDB '3', rows ('12','3') and
     * ('','3') are deleted, but ('12','4') is kept.
     */
    private fun borrarDatosTabla(nombreTabla: String, idEstab: String, idDB: String) {
        if (noExisteTabla(nombreTabla)) crearTabla(nombreTabla)

        mDb.execSQL("DELETE FROM " + nombreTabla + " WHERE (idestab=? OR idestab='') AND iddb=?", arrayOf(idEstab, idDB))

    }

    /**
     * Deletes every row of the named table. The name is concatenated into the SQL, so it must be
     * an existing table name.
     */
    fun borrarDatosTabla(nombreTabla: String) {
        mDb.execSQL("DELETE FROM " + nombreTabla)
    }

    /**
     * Inserts or updates Establecimientos from delimited lines of six quoted fields joined by ";".
     * For the line "12";"3";"Campo";"F";"45";"T" followed by a carriage return, the split gives
     * "12, 3, Campo, F, 45 and T" plus the quote and carriage return. Removing the quotes from the
     * first piece and the quote and carriage return from the last leaves 12 and T.
     */
    fun actualizaEstablecimientos(establecimientos: List<String>?) {
        try {
            var campo: Array<String>
            var idEstab: String
            var idDB: String
            var nombreEstab: String
            var fechaGenEstab: String
            var numEstab: String
            var cursor: Cursor
            var tipoServ: String

            // A null list throws on !! and a line with fewer than six pieces throws on indexing.
            // Both land in the catch, so lines already handled stay written and the remaining
            // lines are skipped.
            for (vLinea in establecimientos!!) {
                var existe = false

                campo = vLinea.split("\";\"").toTypedArray()

                campo[0] = campo[0].replace("\"", "")
                idEstab = campo[0]
                idDB = campo[1]
                nombreEstab = campo[2]
                fechaGenEstab = campo[3]
                numEstab = campo[4]
                tipoServ = campo[5].replace("\"", "").replace("\r", "")

                // An establishment is matched on idestab and iddb together. The cursor is closed
                // before any write.
                cursor = mDb.rawQuery("SELECT * FROM Establecimientos WHERE idestab=? AND iddb=?", arrayOf(idEstab, idDB))
                if (cursor.moveToFirst()) {
                    existe = true
                }
                cursor.close()

                // New rows start with an empty marca. Existing rows are updated only when the
                // line's date is non-blank, and the update leaves marca and tipo_servicio as they
                // were.
                if (!existe) {
                    mDb.execSQL("INSERT INTO Establecimientos (idestab,iddb,nombre,ultima_recepcion,marca,numero_establecimiento,tipo_servicio) " +
                                "VALUES(?,?,?,?,'',?,?)", arrayOf(idEstab, idDB, nombreEstab, fechaGenEstab, numEstab, tipoServ))
                } else {
                    if (fechaGenEstab.trim().length > 0)
                        mDb.execSQL("UPDATE Establecimientos SET ultima_recepcion=?,nombre=?,numero_establecimiento=? WHERE idestab=? AND iddb=?",
                            arrayOf(fechaGenEstab, nombreEstab, numEstab, idEstab, idDB))
                }
            }
        } catch (e: Exception) {
            Log.e("BELVIVEX","actualizaEstablecimientos",e)
        }

    }

    /**
     * Empties the three movement tables for every establishment, with no idestab or iddb filter.
     */
    fun borrarMovimientos() {
        mDb.execSQL("DELETE FROM MovContLE")
        mDb.execSQL("DELETE FROM MovTactos")
        mDb.execSQL("DELETE FROM Partes")
    }

    /**
     * Transactions follow the Android pattern: comienzaTransaccion, the writes,
     * confirmaTransaccion, then terminaTransaccion whatever happened. Ending without confirming
     * rolls every write back.
     */
    fun comienzaTransaccion() {
        mDb.beginTransaction()
    }

    fun terminaTransaccion() {
        mDb.endTransaction()
    }

    /**
     * Only marks the open transaction as successful; nothing is committed until terminaTransaccion
     * ends it.
     */
    fun confirmaTransaccion() {
        mDb.setTransactionSuccessful()
    }

    /**
     * Runs the given SQL on mDb with no bound arguments, so any values must already be inside the
     * string.
     */
    fun ejecutaComando(sql: String) {
        mDb.execSQL(sql)
    }

    /**
     * Adds a bull to Tablas with tipo 'TOR'. hba is stored in campo1 with its quotes removed and
     * trimmed. id and nombre also lose their quotes, and every other column is ''.
     */
    fun insertaToros(id: String, nombre: String, hba: String, idEstab: String, idDB: String) {
        mDb.execSQL("INSERT INTO Tablas (id,nombre,tipo,idestab,iddb,fechahora_alta,campo1,campo2,idtipomedicamento,peripartal,RPToro,dias,idgrupodiagnostico,enviado) " +
                    "VALUES (?,?,'TOR',?,?,'',?,'','','','','','','')",
                    arrayOf(id.replace("\"", ""), nombre.replace("\"", ""), idEstab, idDB, hba.replace("\"", "").trim()) )
    }

    /**
     * Adds a generic catalogue row to Tablas with the given tipo. Unlike insertaToros, campo1
     * stays empty here.
     */
    fun insertaTablas(id: String, nombre: String, tipo: String, idEstab: String, idDB: String) {
        mDb.execSQL("INSERT INTO Tablas (id,nombre,tipo,idestab,iddb,fechahora_alta,campo1,campo2,idtipomedicamento," +
                "peripartal,RPToro,dias,idgrupodiagnostico,enviado) VALUES (?,?,?,?,?,'','','','','','','','','')",
                arrayOf(id.replace("\"", ""), nombre.replace("\"", ""), tipo, idEstab, idDB))
    }

    /**
     * Only idEstab and celulas have quotes removed; every other value is stored exactly as passed.
     */
    fun insertaProduccion(idEstab: String, pRP: String, idDB: String, fecha: String, pDEL: String, litros: String, grasa: String, celulas: String) {
        mDb.execSQL("INSERT INTO Produccion (idestab,rp,iddb,fecha,del,litros,grasa,celulas) VALUES (?,?,?,?,?,?,?,?)",
                arrayOf(idEstab.replace("\"", ""), pRP, idDB, fecha, pDEL, litros, grasa, celulas.replace("\"", "")) )
    }

    /**
     * Quotes are removed from idEstab and pDetalle, and pDetalle also loses carriage returns; the
     * other values go in unchanged.
     */
    fun insertaReproduccion(idEstab: String, pRP: String, idDB: String, pNovedad: String, pFecha: String, pDetalle: String) {
        mDb.execSQL("INSERT INTO Reproduccion (idestab,rp,iddb,tipo_novedad,fecha,detalle_realizado) " +
                "VALUES (?,?,?,?,?,?)",
                arrayOf(idEstab.replace("\"", ""), pRP, idDB, pNovedad, pFecha, pDetalle.replace("\"", "").replace("\r", "")) )
    }

    /**
     * Quotes are removed from idEstab and motivo, and motivo also loses carriage returns.
     */
    fun insertaTactos(idEstab: String, pRP: String, idDB: String, motivo: String) {
        mDb.execSQL("INSERT INTO Tactos (idestab,rp,iddb,motivo_examen) VALUES (?,?,?,?)",
                arrayOf(idEstab.replace("\"", ""), pRP, idDB, motivo.replace("\"", "").replace("\r", "")) )
    }

    /**
     * Here idDB is the value that loses quotes and carriage returns, along with the quote removal
     * on idEstab.
     */
    fun insertaControlLechero(idEstab: String, pRP: String, idDB: String) {
        mDb.execSQL("INSERT INTO ControlLechero (idestab,rp,iddb) VALUES (?,?,?)",
                arrayOf(idEstab.replace("\"", ""), pRP, idDB.replace("\"", "").replace("\r", "")) )
    }

    /**
     * Adds an electronic ID only if no row already has the same idestab, rp, iddb and
     * idelectronico. New rows get accion 'A', enviado 'S' and an empty rp_trazabilidad.
     */
    private fun insertaIdElectronico(idEstab: String, pRP: String, idDB: String, idElectronico: String) {
        var existe = false
        val vRs = mDb.rawQuery("SELECT * FROM IDElectronico " +
                "WHERE idestab=? AND rp=? AND iddb=? AND idelectronico=?", arrayOf(idEstab, pRP, idDB, idElectronico))
        if (vRs.moveToFirst()) existe = true
        vRs.close()
        if (!existe) {
            mDb.execSQL("INSERT INTO IDElectronico (idestab,rp,iddb,idelectronico,rp_trazabilidad,accion,enviado) " +
                    "VALUES (?,?,?,?,'','A','S')",
                    arrayOf(idEstab.replace("\"", ""), pRP, idDB, idElectronico.replace("\"", "")) )
        }
    }

    /**
     * Adds a group without checking for an existing idgrupo, so calling it twice with the same id
     * leaves two rows.
     */
    fun insertaGrupo(idGrupo: String, nombre: String) {
        mDb.execSQL("INSERT INTO Grupos (idgrupo,nombre,fechahora_recepcion,fechahora_envio) VALUES (?,?,'','')",
                arrayOf(idGrupo, nombre.replace("\"", "")) )
    }

    /**
     * Writes to _Establecimientos, not Establecimientos, with marca ''. Nothing here checks for an
     * existing row.
     */
    fun insertaEstablecimiento(idEstab: String, idDB: String, nombre: String, ultimaRecep: String, numero: String, tipoServicio: String) {

        mDb.execSQL("INSERT INTO _Establecimientos (idestab,iddb,nombre,ultima_recepcion,marca,numero_establecimiento," +
                "tipo_servicio) VALUES (?,?,?,?,'',?,?)",
                arrayOf(idEstab.replace("\"", ""), idDB, nombre, ultimaRecep, numero, tipoServicio.replace("\"", "").replace("\r", "")))
    }

    /**
     * Inserts one Libreta row from a parsed line that needs at least 75 entries, datos[0] through
     * datos[74]. Quotes are removed from the first and last entries. 74 values are bound, because
     * archivo_foto, the 37th column, takes a literal ''. A shorter list throws on indexing and is
     * logged, and no row is written.
     */
    fun insertaLibreta(datos: List<String>) {
        try {
            var idElec: String
            val idEstab = datos[0].replace("\"", "")
            val rp = datos[1]
            val idDB = datos[2]
            val tipo = datos[3]
            val edad = datos[4]
            val indicacion = datos[5]
            val nPartos = datos[6]
            val fUPartos = datos[7]
            val estado = datos[8]
            val fPParto = datos[9]
            val fUServicio = datos[10]
            val nServ = datos[11]
            val nHembras = datos[12]
            val uEGenital = datos[13]
            val nLactancias = datos[14]
            val pVitalicia = datos[15]
            val eProductivo = datos[16]
            val etiquetapestana = datos[17]
            val etiqueta1 = datos[18]
            val etiqueta2 = datos[19]
            val etiqueta3 = datos[20]
            val etiqueta4 = datos[21]
            val etiqueta5 = datos[22]
            val etiqueta6 = datos[23]
            val etiqueta7 = datos[24]
            val etiqueta8 = datos[25]
            val campo1 = datos[26]
            val campo2 = datos[27]
            val campo3 = datos[28]
            val campo4 = datos[29]
            val campo5 = datos[30]
            val campo6 = datos[31]
            val campo7 = datos[32]
            val campo8 = datos[33]
            val fInicio = datos[34]
            val pAcumulada = datos[35]
            // datos[36] no se usa: archivo_foto se inserta vacío
            val estReprod = datos[37]
            val fUControl = datos[38]
            val ltsUC = datos[39]
            val delUC = datos[40]
            val grasaUC = datos[41]
            val protUC = datos[42]
            val celulasUC = datos[43]
            val idLote = datos[44]
            val servPeg = datos[45]
            val fUCelo = datos[46]
            val fServ = datos[47]
            val apodoToroServ = datos[48]
            val hbaToroServ = datos[49]
            val inseminadorToro = datos[50]
            val fUTacto = datos[51]
            val resUltimoTacto = datos[52]
            val medUltEGenital = datos[53]
            val rpMadre = datos[54]
            val apodoPadre = datos[55]
            val ultimoEvento = datos[56]
            val rpTrazabilidad = datos[57]
            val tipoParto = datos[58]
            val lactanciaActual = datos[59]
            val diasPrimerParto = datos[60]
            val produccionVidaUtil = datos[61]
            val promLtsDiarios = datos[62]
            val fNacimiento = datos[63]
            val aFoto = datos[64]
            val fUAborto = datos[65]
            val diasLactancia = datos[66]
            val produccionTotal = datos[67]
            val promedioVitalicia = datos[68]
            val diasVitalicia = datos[69]
            val promedioVidaUtil = datos[70]
            val diasVidaUtil = datos[71]
            val numeroLote = datos[72]
            val idElectronico = datos[73]
            val nAbortos = datos[74].replace("\"", "")
            // Placeholders follow the column list position by position, with '' in the
            // archivo_foto slot. Adding a column therefore needs a name in the list, a ? at the
            // same position and a value at the matching place in the array below.
            val sb = "\n" +
                    "                INSERT INTO Libreta (idestab,rp,iddb,tipo,edad,indicacion,n_partos,f_u_partos,estado,\n" +
                    "                f_p_parto,f_u_servicio,n_serv,n_hembras,u_e_genital,n_lactancias,p_vitalicia,e_productivo,\n" +
                    "                etiquetapestana,etiqueta1,etiqueta2,etiqueta3,etiqueta4,etiqueta5,etiqueta6,etiqueta7,\n" +
                    "                etiqueta8,campo1,campo2,campo3,campo4,campo5,campo6,campo7,campo8,f_inicio,p_acumulada,\n" +
                    "                archivo_foto,est_reprod,f_u_control,lts_u_c,del_u_c,grasa_u_c,prot_u_c,celulas_u_c,idlote,\n" +
                    "                serv_peg,f_u_celo,f_serv,apodo_toro_serv,hba_toro_serv,inseminador_toro,f_u_tacto,\n" +
                    "                res_ultimo_tacto,med_ult_e_genital,rp_madre,apodo_padre,ultimo_evento,rp_trazabilidad,\n" +
                    "                tipo_parto,lactancia_actual,dias_primer_parto,produccion_vida_util,prom_lts_diarios,\n" +
                    "                f_nacimiento,a_foto,f_u_aborto,dias_lactancia,produccion_total,promedio_vitalicia,\n" +
                    "                dias_vitalicia,promedio_vida_util,dias_vida_util,numero_lote,ID_Electronico,n_abortos) VALUES (\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,'',?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?)"
            // The array order must match the placeholders. A mismatch in count makes execSQL
            // throw, which the catch logs; a mismatch in order stores values under the wrong
            // columns.
            mDb.execSQL(sb, arrayOf(
                    idEstab, rp, idDB, tipo, edad, indicacion,
                    nPartos, fUPartos, estado, fPParto, fUServicio, nServ, nHembras, uEGenital,
                    nLactancias, pVitalicia, eProductivo, etiquetapestana, etiqueta1, etiqueta2,
                    etiqueta3, etiqueta4, etiqueta5, etiqueta6, etiqueta7, etiqueta8,
                    campo1, campo2, campo3, campo4, campo5, campo6,
                    campo7, campo8, fInicio, pAcumulada, estReprod,
                    fUControl, ltsUC, delUC, grasaUC, protUC, celulasUC,
                    idLote, servPeg, fUCelo, fServ, apodoToroServ, hbaToroServ,
                    inseminadorToro, fUTacto, resUltimoTacto, medUltEGenital, rpMadre, apodoPadre,
                    ultimoEvento, rpTrazabilidad, tipoParto, lactanciaActual, diasPrimerParto, produccionVidaUtil,
                    promLtsDiarios, fNacimiento, aFoto, fUAborto, diasLactancia, produccionTotal,
                    promedioVitalicia, diasVitalicia, promedioVidaUtil, diasVidaUtil, numeroLote, idElectronico,
                    nAbortos))

            // datos[73] is read again, here with quotes and surrounding blanks removed; Libreta
            // itself stored it as received. Only a non-empty value adds an IDElectronico row, and
            // insertaIdElectronico skips exact duplicates.
            idElec = datos[73].replace("\"", "").trim()
            if (idElec.length > 0)
                insertaIdElectronico(datos[0].replace("\"", ""), datos[1], datos[2], idElec)
        } catch (e: Exception) {
            Log.e("BELVIVEX", "insertaLibreta", e)
        }
    }

    /**
     * Inserts one AnimalesLotes row from datos[0] through datos[25], binding 26 values to 26
     * placeholders in column order. Quotes are removed only from the first and last entries. A
     * shorter list is logged, and no row is written.
     */
    fun insertaAnimalesPorLote(datos: List<String>) {
        try {
            val idEstab = datos[0].replace("\"", "")
            val idDB = datos[1]
            val nombreLote = datos[2]
            val paridos = datos[3]
            val cantidadanimales = datos[4]
            val fechaUCL = datos[5]
            val litrostotales = datos[6]
            val litrosPromedio = datos[7]
            val promedioDiasparida = datos[8]
            val minimolitros = datos[9]
            val maximolitros = datos[10]
            val cantidadprenados = datos[11]
            val porcenprenados = datos[12]
            val ipcPromedio = datos[13]
            val edadpromedio = datos[14]
            val pesopromedio = datos[15]
            val pesominimo = datos[16]
            val pesoMaximo = datos[17]
            val alturapromedio = datos[18]
            val alturaMinima = datos[19]
            val alturaMaxima = datos[20]
            val delPromedio = datos[21]
            val animalesPesados = datos[22]
            val animalesMedidos = datos[23]
            val fechaPesada = datos[24]
            val animalesControlados = datos[25].replace("\"", "")
            val sb = "\n" +
                    "                INSERT INTO AnimalesLotes (idestab,iddb,nombreLote,paridos,Cantidadanimales,FechaUCL,Litrostotales,\n" +
                    "                LitrosPromedio,PromedioDiasparida,Minimolitros,Maximolitros,Cantidadprenados,porcenprenados,IPCpromedio,\n" +
                    "                Edadpromedio,Pesopromedio,Pesominimo,PesoMaximo,Alturapromedio,AlturaMinima,AlturaMaxima,DELPromedio,\n" +
                    "                AnimalesPesados,AnimalesMedidos,FechaPesada,AnimalesControlados) VALUES (\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,\n" +
                    "                ?,?,?,?,?,?,?,\n" +
                    "                ?)"
            mDb.execSQL(sb, arrayOf(
                    idEstab, idDB, nombreLote, paridos, cantidadanimales, fechaUCL,
                    litrostotales, litrosPromedio, promedioDiasparida, minimolitros, maximolitros, cantidadprenados,
                    porcenprenados, ipcPromedio, edadpromedio, pesopromedio, pesominimo, pesoMaximo,
                    alturapromedio, alturaMinima, alturaMaxima, delPromedio, animalesPesados, animalesMedidos, fechaPesada,
                    animalesControlados))
        } catch (e: Exception) {
            Log.e("BELVIVEX", "insertaAnimalesPorLote", e)
        }
    }

    /**
     * True when sqlite_master has no object with that exact name, compared case-sensitively. The
     * match covers any object type, so an index or view with the name also counts. use closes the
     * cursor even on the early return.
     */
    fun noExisteTabla(tabla: String): Boolean {
        mDb.rawQuery("SELECT name FROM sqlite_master WHERE name=?", arrayOf(tabla)).use { cursor -> return cursor.count == 0 }
    }

    /**
     * Decides whether an establishment's stored data gets replaced. A blank fecha returns false
     * and deletes nothing. Otherwise, if there is no Establecimientos row, or if
     * Utiles.fechasDiferentes reports the stored ultima_recepcion as different from fecha, the
     * establishment's rows in eight tables are cleared and the method returns true.
     */
    fun procesaEstablecimiento(idEstab: String, idDB: String, fecha: String): Boolean {
        if (fecha.trim().isEmpty()) return false
        var procesa = true
        val cursor = mDb.rawQuery("SELECT ultima_recepcion FROM Establecimientos WHERE idestab=? AND iddb=?", arrayOf(idEstab, idDB))
        if (cursor.moveToFirst()) {
            val string = cursor.getString(0)
            // Only the first matching row is compared; when there is none, procesa stays true.
            procesa = Utiles.fechasDiferentes(fecha, string)
        }
        cursor.close()

        if (procesa) {
            // Establecimientos is not in this list. actualizaEstablecimientos maintains it, and
            // its ultima_recepcion is what the next call compares against.
            listOf("Tablas", "Libreta", "Produccion", "Reproduccion", "Tactos", "ControlLechero", "IDElectronico", "AnimalesLotes")
            .forEach {
                borrarDatosTabla(it, idEstab, idDB)
            }
            return true
        }
        return false
    }

    /**
     * True when no Recepciones row has this name. Once insertaRecepcionZIP records the name, this
     * returns false for it.
     */
    fun procesaZIP(nombre: String): Boolean {
        mDb.rawQuery("SELECT nombre FROM Recepciones WHERE nombre=?", arrayOf(nombre)).use { cursor ->
            return cursor.count == 0
        }
    }

    /**
     * Records the name with the current date and time as formatted by Utiles. There is no
     * uniqueness check, so recording the same name twice leaves two rows.
     */
    fun insertaRecepcionZIP(nombre: String) {
        mDb.execSQL("INSERT INTO Recepciones (nombre,fecha,hora) VALUES (?,?,?)",
                arrayOf(nombre, Utiles.formatoDDMMYYYY(), Utiles.formatoHHMMSS()))

    }

    /**
     * Reads the first column of the first row as a long and narrows it to Int. The SQL should
     * return a single count-like value; a query that returns no rows makes longForQuery throw.
     */
    fun getCount(sql: String): Int  = DatabaseUtils.longForQuery(mDb, sql, null).toInt()

    /**
     * Removes the database file outright. Nothing here closes mDb or the helper's connection
     * first.
     */
    fun eliminarBase() {
        // Deletes by the context's database path for "belvivex.db", not App.dbPath. Journal files
        // are removed with it.
        SQLiteDatabase.deleteDatabase(App.app.getDatabasePath("belvivex.db"))
    }
}
