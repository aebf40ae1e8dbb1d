/*
 * Holds one decoded bid; key is the only property that can never be null.
 */
package app.vehicle

data class CarBidFragment(
    val comment: String?,
    val createdOn: String?,
    val fees: Int?,
    val isWinner: Boolean?,
    val maxPrice: Int?,
    val offer: Int?,
    val status: Int?,
    val type: Int?,
    val key: String,
    val merchantName: String?
)
