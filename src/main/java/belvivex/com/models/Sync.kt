package belvivex.com.models

import android.content.ContentValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import belvivex.com.activities.App
import belvivex.com.lists.ListaConexiones
import belvivex.com.utils.Constantes
import belvivex.com.utils.PrefUtils

/**
 * Connections, data waiting to be sent and licence activation. The trae* queries take every
 * establishment, the same rows Tablas.marcaEnviado marks afterwards.
 */
class Sync {

    fun traeConexiones(): List<ListaConexiones> {
        val sql = "SELECT _id, nombre, url, puerto, carpeta, usuario, password, tipo FROM Conexiones ORDER BY _id"
        return App.db.selectRecordsFromDB(sql, null).use { vRs ->
            val vCols = vRs.columnNames.toList()
            val aList: MutableList<ListaConexiones> = ArrayList()
            while (vRs.moveToNext()) {
                aList.add(ListaConexiones(
                    vRs.getInt(vCols.indexOf("_id")),
                    vRs.getString(vCols.indexOf("nombre")),
                    vRs.getString(vCols.indexOf("url")),
                    vRs.getString(vCols.indexOf("puerto")),
                    vRs.getString(vCols.indexOf("carpeta")),
                    vRs.getString(vCols.indexOf("usuario")),
                    vRs.getString(vCols.indexOf("password")),
                    vRs.getString(vCols.indexOf("tipo"))))
            }
            aList
        }
    }

    /**
     * position is the place in traeConexiones; it is also kept as the default connection that
     * Conexion selects next time. The folder is App.carpeta, which Conexion's guardaDatosConex set.
     */
    fun actualizaConexion(position: Int, url: String, puerto: String, usuario: String, password: String, tipo: String) {
        val id = traeConexiones()[position].id
        val valores = ContentValues().apply {
            put("url", url)
            put("puerto", puerto)
            put("carpeta", App.carpeta)
            put("usuario", usuario)
            put("password", password)
            put("tipo", tipo)
        }
        App.db.writableDatabase.update("Conexiones", valores, "_id=?", arrayOf(id.toString()))
        PrefUtils.saveToPrefs(Constantes.SW_CONEXION_DEFAULT, position)
    }

    /**
     * One "nombre: cantidad" line per table with unsent rows; "" when nothing is pending. The
     * callers swap MovContLE and MovTactos for their display names.
     */
    fun pendientesAEnviar(): String {
        val consultas = listOf(
            "MovContLE" to "SELECT COUNT(*) FROM MovContLE WHERE enviado=''",
            "Partes" to "SELECT COUNT(*) FROM Partes WHERE enviado=''",
            "MovTactos" to "SELECT COUNT(*) FROM MovTactos WHERE enviado=''",
            "Altas" to "SELECT COUNT(*) FROM Tablas WHERE length(id) = 36 AND enviado=''",
            "ID Electrónico" to "SELECT COUNT(*) FROM IDElectronico WHERE accion <> '' AND enviado=''")
        val lineas = ArrayList<String>()
        for ((nombre, sql) in consultas) {
            val cantidad = App.db.getCount(sql)
            if (cantidad > 0) lineas.add("$nombre: $cantidad")
        }
        return lineas.joinToString("\n")
    }

    fun traeControlesLecheros(): String =
        traeLineas("SELECT idestab, iddb, rp, fecha, tipoOperacion, litros, muestra, idMotivo, idLote " +
                "FROM MovContLE WHERE enviado='' ORDER BY _id")

    /**
     * Partes lines first, then MovTactos lines; the fourth field is tipoParte, or "TAC" for a tacto.
     */
    fun traePartes(): String {
        val partes = traeLineas("SELECT idestab, iddb, rp, tipoParte, origen, fecha, score, idParticipante, " +
                "idTipoAborto, diasGestacion, fechaAborto, idLote, hora, idResponsable, idMotivoNoServ, idMedicacion, " +
                "idAccion, idTipoDescarte, idMotivoDescarte, idTipoParto, " +
                "estado1, sexo1, rp1, trazabilidad1, observacion1, estado2, sexo2, rp2, trazabilidad2, observacion2, " +
                "estado3, sexo3, rp3, trazabilidad3, observacion3, idTipoSecado, idTipoServicio, idTipoSemen, idToro, " +
                "idAtributo, idTratamientoPatas, afectado1, afectado2, afectado3, afectado4, idDiagnosticoPatas, " +
                "idDiagnosticoUbres, idTratamientoUbres, idTipoEvento, idDiagnosticoVarios, duracionTratamiento, " +
                "idBacteria, observacion, altura, peso, horaIns FROM Partes WHERE enviado='' ORDER BY _id")
        val tactos = traeLineas("SELECT idestab, iddb, rp, 'TAC' AS tipoParte, fecha, score, resultado, diasGestacion, " +
                "servicioRobado, idTipoPrenez, idDiagnostico1, idDiagnostico2, idMedicacion, idAccion, " +
                "idMetodoDiagnostico, idResponsable, observacion FROM MovTactos WHERE enviado='' ORDER BY _id")
        return listOf(partes, tactos).filter { it.isNotEmpty() }.joinToString("\n")
    }

    /**
     * Catalogue entries and animals made on the device carry a 36-character UUID as id.
     */
    fun traeAltasMovil(): String =
        traeLineas("SELECT id, nombre, tipo, idestab, iddb, fechahora_alta, campo1, campo2, idtipomedicamento, " +
                "peripartal, RPToro, dias, idgrupodiagnostico FROM Tablas WHERE length(id) = 36 AND enviado='' ORDER BY _id")

    fun traeIDElectronico(): String =
        traeLineas("SELECT idestab, rp, iddb, idelectronico, rp_trazabilidad, accion " +
                "FROM IDElectronico WHERE accion <> '' AND enviado='' ORDER BY _id")

    fun traeNuevasFotos(): String =
        traeLineas("SELECT idestab, rp, iddb, archivo_foto FROM Libreta WHERE archivo_foto <> '' ORDER BY _id")

    /**
     * File names under App.pathImagenes, as Tablas.marcaFotosEnviadas then moves to a_foto.
     */
    fun traeFotosNuevas(): List<String> {
        val aList: MutableList<String> = ArrayList()
        App.db.selectRecordsFromDB("SELECT archivo_foto FROM Libreta WHERE archivo_foto <> '' ORDER BY _id", null).use { vRs ->
            while (vRs.moveToNext()) {
                aList.add(vRs.getString(0))
            }
        }
        return aList
    }

    /**
     * Asks the licence server for this serial's code: GET <url>?serial=<serial>. The address is
     * the SW_LICENCIA_URL setting. Returns the answer body, or "" with no address, a non-200 answer or any error.
     */
    fun activarLicenciaWeb(serial: String): String {
        try {
            val direccion = PrefUtils.getFromPrefs("SW_LICENCIA_URL", "") as String
            if (direccion.isEmpty()) return ""
            val conexion = URL("$direccion?serial=${URLEncoder.encode(serial, "UTF-8")}").openConnection() as HttpURLConnection
            conexion.connectTimeout = 15000
            conexion.readTimeout = 15000
            try {
                if (conexion.responseCode != HttpURLConnection.HTTP_OK) return ""
                return conexion.inputStream.bufferedReader().use { it.readText() }.trim()
            } finally {
                conexion.disconnect()
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return ""
    }

    /**
     * One line per row, every column quoted and joined by ";" as in the received files:
     * "12";"3";"105". Quotes and line breaks inside a value are dropped so the line stays whole.
     */
    private fun traeLineas(sql: String): String {
        val lineas = ArrayList<String>()
        App.db.selectRecordsFromDB(sql, null).use { vRs ->
            while (vRs.moveToNext()) {
                val campos = (0 until vRs.columnCount).map { i ->
                    "\"" + (vRs.getString(i) ?: "").replace("\"", "").replace("\r", "").replace("\n", " ") + "\""
                }
                lineas.add(campos.joinToString(";"))
            }
        }
        return lineas.joinToString("\n")
    }
}
