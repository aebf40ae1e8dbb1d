package app.vehicle3

import l8.k_2

/**
 * Holds the k_2 entry under the name "Decimal"; nothing else is declared here.
 */
object DecimalType {
    val decimalType  = k_2("Decimal")
}
