package app.vehicle3

import l8.k_2

/**
 * Holds the k_2 entry under the name "DateTime"; nothing else is declared here.
 */
object DateTimeType {
    val dateTimeType  = k_2("DateTime")
}
