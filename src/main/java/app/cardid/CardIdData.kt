/*
 * Holds a card's VIN, licence plate and internal number, each nullable.
 */
package app.cardid

data class CardIdData(
    val vin: String? = null,
    val licensePlate: String? = null,
    val internalNumber: String? = null
)
