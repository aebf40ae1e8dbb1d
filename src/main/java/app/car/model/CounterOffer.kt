/*
 * Buyer and seller offers with status and times kept as strings.
 */
package app.car.model

data class CounterOffer(
    val buyerOffer: Price?,
    val rejectedOnTime: String?,
    val negotiationEndTime: String?,
    val sellerOffer: Price?,
    val status: String?
)
