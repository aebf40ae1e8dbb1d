package app.vehicle3

import l8.k_2

/**
 * Holds the k_2 entry under the name "Date"; nothing else is declared here.
 */
object DateType {
    val dateType  = k_2("Date")
}
