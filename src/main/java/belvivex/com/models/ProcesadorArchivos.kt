/*
 * Loads a fixed sequence of downloaded text files into the local database for one establishment.
 * Generic files go to procesador.insertaTabla with a three-letter type code. Custom files are
 * parsed here line by line, and each row is passed to a lambda that calls an App.db insert method.
 * A file's key enters procesados only after its load succeeds, so calling procesarArchivos again
 * on the same instance retries only files that failed or were absent. Each step posts a progress
 * message to the dialog on the main thread.
 */
package belvivex.com.models

import android.util.Log
import androidx.appcompat.app.AlertDialog
import java.io.BufferedInputStream
import java.io.FileInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import belvivex.com.activities.App
import belvivex.com.utils.Utiles

class ProcesadorArchivos(private val dialog: AlertDialog, private val archivos: List<String>, private val procesador: Procesador) {

    /**
     * Keys of files already loaded. Generic keys look like "acciones-7" (name-idDB). Custom keys
     * look like "lotes-3-7" (name-idEstab-idDB).
     */
    val procesados: ArrayList<String> = arrayListOf()

    /**
     * Runs every load synchronously in the order written. idEstab is used only by the custom
     * files, in their names and in their lambdas.
     */
    fun procesarArchivos(idEstab: String, idDB: String, nombreEstab: String) {
        procesaArchivo("acciones","ACC",idDB, nombreEstab)
        procesaArchivo("atributos","ATR",idDB,nombreEstab)
        procesaArchivo("diagno","DIA",idDB,nombreEstab)
        procesaArchivo("diagpatas","DGP",idDB,nombreEstab)
        procesaArchivo("diagubres","DGU",idDB, nombreEstab)
        procesaArchivo("diagvarios","DGV",idDB, nombreEstab)
        // For lotes, fields 2 and 3 of each row are stored through insertaTablas under code "LOT".
        // A row with fewer than four fields throws, and that aborts the whole file.
        procesaArchivoCustom("lotes",idEstab, idDB, nombreEstab) { campos -> App.db.insertaTablas(campos[2],campos[3],"LOT", idEstab, idDB) }
        procesaArchivo("motivos","MNC",idDB, nombreEstab)
        procesaArchivo("motivosnoserv","MNS",idDB, nombreEstab)
        procesaArchivo("motivosdescarte","MDE",idDB, nombreEstab)
        procesaArchivoCustom("toros",idEstab, idDB, nombreEstab) { campos -> App.db.insertaToros(campos[0], campos[3],campos[4], idEstab, idDB) }
        procesaArchivo("medicame","MED",idDB, nombreEstab)
        procesaArchivo("metodos","MET",idDB, nombreEstab)
        procesaArchivo("participantes","PAR",idDB, nombreEstab)
        procesaArchivoCustom("responsables",idEstab, idDB, nombreEstab) { campos -> App.db.insertaTablas(campos[0], campos[3],"RES", idEstab, idDB) }
        procesaArchivo("tiposabortos","TAB",idDB, nombreEstab)
        procesaArchivo("tiposdescarte","TDE",idDB, nombreEstab)
        procesaArchivo("tiposeventos","TEV",idDB, nombreEstab)
        procesaArchivo("tiposparto","TPA",idDB, nombreEstab)
        procesaArchivo("tiposprenez","TPZ",idDB, nombreEstab)
        procesaArchivo("tipossecado","TSE",idDB, nombreEstab)
        procesaArchivo("tipossemen","TSM",idDB, nombreEstab)
        procesaArchivo("tiposservicio","TSR",idDB, nombreEstab)
        procesaArchivo("tratpatas","TTP",idDB, nombreEstab)
        procesaArchivo("tratubres","TTU",idDB, nombreEstab)
        procesaArchivo("bacteria","BAC",idDB, nombreEstab)
        procesaArchivo("tiposmedicamento","TME",idDB, nombreEstab)
        procesaArchivo("tratvarios","TTV",idDB, nombreEstab)
        procesaArchivo("gruposdiagnosticos","GDI",idDB, nombreEstab)

        procesaArchivoCustom("libreta",idEstab, idDB, nombreEstab) { campos -> App.db.insertaLibreta(campos) }
        procesaArchivoCustom("produccion",idEstab, idDB, nombreEstab) { campos -> App.db.insertaProduccion(campos[0],campos[1],campos[2],campos[3],campos[4],campos[5],campos[6],campos[7]) }
        procesaArchivoCustom("reproduccion",idEstab, idDB, nombreEstab) { campos -> App.db.insertaReproduccion(campos[0],campos[1],campos[2],campos[3],campos[4],campos[5]) }
        procesaArchivoCustom("tactos",idEstab, idDB, nombreEstab) { campos -> App.db.insertaTactos(campos[0],campos[1],campos[2],campos[3]) }
        procesaArchivoCustom("control",idEstab, idDB, nombreEstab) { campos -> App.db.insertaControlLechero(campos[0],campos[1],campos[2]) }
        procesaArchivoCustom("animaleslotes",idEstab, idDB, nombreEstab) { campos -> App.db.insertaAnimalesPorLote(campos) }
    }

    /**
     * Shows progress before checking that the file exists. A missing file or a false result from
     * insertaTabla leaves the key out, so a later call tries again.
     */
    private fun procesaArchivo(nombre: String, tipo: String, idDB: String, nombreEstab: String) {
        val key = "$nombre-$idDB"
        if (procesados.contains(key)) return
        progreso(nombreEstab, "Procesando $nombre")
        if (!Utiles.existeArchivoLocal(archivos, "$key.txt")) return
        if (procesador.insertaTabla(tipo,idDB,"$key.txt")) {
            procesados.add(key)
        }
    }

    /**
     * Reads App.pathDatos + "name-idEstab-idDB.txt" and inserts every data row inside one
     * transaction. Any exception is logged under nombre and leaves the file unmarked.
     */
    private fun procesaArchivoCustom(nombre: String, idEstab: String, idDB: String, nombreEstab: String, insertaFunction: (campos: List<String>) -> Unit) {
        val key = "$nombre-$idEstab-$idDB"
        if (procesados.contains(key)) return
        val filename = "$nombre-$idEstab-$idDB.txt"
        if (!Utiles.existeArchivoLocal(archivos, filename)) return
        try {
            progreso(nombreEstab, "Procesando $nombre")
            val buf = BufferedInputStream(FileInputStream(App.pathDatos + filename))
            val contenido = Utiles.convertInputStreamToString(buf)
            // La primera línea no vacía es el encabezado
            val lineas = contenido.split("\n").filter { s -> s.isNotEmpty() }.toList().drop(1)
            // If insertaFunction throws, confirmaTransaccion is skipped and the finally block ends
            // the transaction without confirming it, so no partial rows of this file remain.
            App.db.comienzaTransaccion()
            try {
            lineas.forEach {
                // The split is on `";"` only, so the line `"1";"A";"B"` gives `"1`, `A` and `B"`:
                // the outer quotes stay on the first and last fields.
                val campos: List<String> = it.split("\";\"")
                insertaFunction(campos)
            }
            App.db.confirmaTransaccion()
            } finally { App.db.terminaTransaccion() }
            procesados.add(key)
        } catch (e: Exception) {
            Log.e("BELVIVEX",nombre,e)
        }
    }

    /**
     * Launching on Dispatchers.Main lets this be called from a background thread while the dialog
     * is updated on the UI thread.
     */
    private fun progreso(title:String, subtitle: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // An empty subtitle shows only the title. trim drops the leading newline when the
            // title is empty.
            val message: String = if (subtitle.isNotEmpty()) "$title\n$subtitle" else title
            dialog.setMessage(message.trim())
        }
    }

}
