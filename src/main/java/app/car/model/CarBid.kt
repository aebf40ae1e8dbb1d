/*
 * Holds one bid's fields; none has a default, so every argument must be passed.
 */
package app.car.model

data class CarBid(
    val comment: String?,
    val createdOn: String?,
    val fees: Int?,
    val isWinner: Boolean?,
    val maxPrice: Int?,
    val offer: Int?,
    val status: Int?,
    val type: Int?,
    val key: String?,
    val merchantName: String?
)
