/*
 * App-wide constants with no behavior: a log tag, date patterns, tab title resource id arrays, key
 * strings, menu ids and numeric defaults.
 */
package belvivex.com.utils

import belvivex.com.R

object Constantes {
    const val TAG = "BELVIVEX"

    const val FORMATO_DDMMYY = "dd/MM/yy"
    const val FORMATO_DDMMYYYY = "dd/MM/yyyy"
    const val FORMATO_DDMMYYYY_HHMMSS = "dd/MM/yyyy HH:mm:ss"
    const val FORMATO_DDMMYYYYHHMMSS = "ddMMyyHHmmss"
    const val FORMATO_HHMMSS = "HH:mm:ss"

    /**
     * Tab title string resource ids in listed order; being val IntArrays rather than const, these
     * are single shared instances whose elements any caller can overwrite for every reader.
     */
    val TABS_LIBRETA_CAMPO = intArrayOf(
        R.string.tab_estado_actual,
        R.string.tab_reproduccion,
        R.string.tab_produccion,
        R.string.tab_lactancias,
        R.string.tab_foto
    )

    val TABS_TACTOS = intArrayOf(
        R.string.tab_principal,
        R.string.tab_historia,
        R.string.tab_genealogia
    )

    val TABS_CONTROL_LECHERO = intArrayOf(
        R.string.tab_control_lechero,
        R.string.tab_rp_a_bretes
    )

    /**
     * Key strings whose values equal their names, so changing a value puts whatever was stored
     * under the old key out of reach.
     */
    const val SW_HABLAR_TACTO = "SW_HABLAR_TACTO"
    const val SW_VIBRAR = "SW_VIBRAR"
    const val SW_TEMA = "SW_TEMA"
    /**
     * Menu id integers; with MNU_MOSTRAR_CONEXION at 0, the three are distinct.
     */
    const val MNU_LIBRETA_CAMPO = 1
    const val MNU_CAMARA = 2

    const val LONGITUD_ID_ELECTRONICO = 12

    const val DATABASE_NAME = "belvivex.db"

    const val MNU_MOSTRAR_CONEXION = 0

    const val SW_ESTABLECIMIENTO_IDDB = "SW_ESTABLECIMIENTO_IDDB"
    const val SW_ESTABLECIMIENTO_IDESTAB = "SW_ESTABLECIMIENTO_IDESTAB"
    const val SW_CONEXION_DEFAULT = "SW_CONEXION_DEFAULT"
    const val SW_CONEXION_GRUPO = "SW_CONEXION_GRUPO"
    const val SW_LICENCIA_NRO = "SW_LICENCIA_NRO"
    const val SW_LICENCIA_FECHA = "SW_LICENCIA_FECHA"
    const val SW_LICENCIA_DIAS = "SW_LICENCIA_DIAS"
    const val SW_CONEXION_LICENCIA = "SW_CONEXION_LICENCIA"

    const val MNU_CANTIDAD_BRETES_DEFAULT = 50

    // Bluetooth

    const val SW_USA_BLUETOOTH = "SW_USA_BLUETOOTH"
    const val SW_BLUETOOTH_MAC = "SW_BLUETOOTH_MAC"
}
