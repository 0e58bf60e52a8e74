/*
 * Holds three count-and-litres pairs, a cow count, a total and an average, all mutable and
 * starting at zero.
 */
package belvivex.com.lists

data class ListaInfTotal(
    var control1Cant: Int = 0,
    var control1Lts: Float = 0.0F,
    var control2Cant: Int = 0,
    var control2Lts: Float = 0.0F,
    var control3Cant: Int = 0,
    var control3Lts: Float = 0.0F,
    var cantVacasCont: Int = 0,
    var totalLts: Float = 0.0F,
    var promedioLts: Float = 0.0F
)
