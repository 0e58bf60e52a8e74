/*
 * Counts Libreta animals of the current establishment and database by reproductive state and by
 * number of services, then turns those counts into percentages. Every query shares one prefix
 * built from tipo, App.idEstab and App.idDB. All counts and percentages are filled once in the
 * constructor, so a new instance is needed to see changed data. Abortion, pregnant and empty
 * percentages are taken over pregnant plus empty animals; the service and indication ones over
 * empty animals only.
 */
package belvivex.com.models

import belvivex.com.activities.App
import belvivex.com.utils.Utiles

class FiltrosVacas(tipo: String) {

    val cantPreniadas: Int
    val cantVacias: Int
    val cantSinServicio: Int
    val cantUnServicio: Int
    val cantDosServicios: Int
    val cantTresServicios: Int
    val cantIR: Int
    val cantAbortadas: Int
    val cantTotal: Int
    var porAbortadas = 0.0
    var porPreniadas = 0.0
    var porVacias = 0.0
    var porSinServicio = 0.0
    var porUnServicio = 0.0
    var porDosServicios = 0.0
    var porTresServicios = 0.0
    var porIR = 0.0

    init {
        val sb = StringBuilder()
        sb.append("SELECT COUNT(*) FROM Libreta ")
        sb.append("WHERE idestab='${App.idEstab}' AND iddb='${App.idDB}' ")
        sb.append("AND UPPER(tipo) IN ('$tipo') ")
        // Each query appends " AND ..." to this prefix, so every filter becomes part of the same
        // WHERE clause.
        val front = sb.toString()
        cantPreniadas = App.db.getCount("$front AND estado LIKE 'P%'")
        cantVacias = App.db.getCount("$front AND estado LIKE 'V%'")
        cantSinServicio = App.db.getCount("$front AND estado LIKE 'V%' AND n_serv = 0")
        cantUnServicio = App.db.getCount("$front AND estado LIKE 'V%' AND n_serv = 1")
        cantDosServicios = App.db.getCount("$front AND estado LIKE 'V%' AND n_serv = 2")
        // Three or more services fall into one bucket, so the four service counts together cover
        // every empty animal whose n_serv is zero or more.
        cantTresServicios = App.db.getCount("$front AND estado LIKE 'V%' AND n_serv >= 3")
        cantIR = App.db.getCount("$front AND estado LIKE 'V%' AND indicacion > ''")
        // Only pregnant or empty animals with a non-empty f_u_aborto count, so this number never
        // exceeds cantTotal.
        cantAbortadas = App.db.getCount("$front AND (estado LIKE 'V%' OR estado LIKE 'P%') AND f_u_aborto > ''")
        // Animals in any other state are left out of the total; for example, 3 pregnant and 1
        // empty give 4.
        cantTotal = cantPreniadas + cantVacias

        if (cantTotal > 0) {
            // The ratio times 100 goes to Utiles.formatearNumero with 1 and is read back as a
            // Double; with 1 abortion among 4 animals this gives 25.0.
            porAbortadas = Utiles.formatearNumero((cantAbortadas.toDouble() / cantTotal.toDouble()) * 100.0, 1).toDouble()
        }
        // A non-zero subset count implies a non-zero divisor, so no guard divides by zero, and a
        // percentage stays 0.0 when its count is zero.
        if (cantPreniadas > 0) {
            porPreniadas = Utiles.formatearNumero((cantPreniadas.toDouble() / cantTotal.toDouble()) * 100.0, 1).toDouble()
        }
        if (cantVacias > 0) {
            porVacias = Utiles.formatearNumero((cantVacias.toDouble() / cantTotal.toDouble()) * 100.0, 1).toDouble()
        }
        if (cantSinServicio > 0) {
            // Service percentages divide by cantVacias; for example, 2 unserviced of 5 empty
            // animals give 40.0.
            porSinServicio = Utiles.formatearNumero((cantSinServicio.toDouble() / cantVacias.toDouble()) * 100.0, 1).toDouble()
        }
        if (cantUnServicio > 0) {
            porUnServicio = Utiles.formatearNumero((cantUnServicio.toDouble() / cantVacias.toDouble()) * 100.0, 1).toDouble()
        }
        if (cantDosServicios > 0) {
            porDosServicios = Utiles.formatearNumero((cantDosServicios.toDouble() / cantVacias.toDouble()) * 100.0, 1).toDouble()
        }
        if (cantTresServicios > 0) {
            porTresServicios = Utiles.formatearNumero((cantTresServicios.toDouble() / cantVacias.toDouble()) * 100.0, 1).toDouble()
        }
        if (cantIR > 0) {
            porIR = Utiles.formatearNumero((cantIR.toDouble() / cantVacias.toDouble()) * 100.0, 1).toDouble()
        }
    }
}
