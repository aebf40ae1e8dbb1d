/*
 * Data class with nullable vin, licensePlate and internalNumber plus licensePlateFlow.
 */
package app.card

data class CardIdData(
    val vin: String?,
    val licensePlate: String?,
    val internalNumber: String?,
    val licensePlateFlow: Boolean
)
