/*
 * One bid's key, integer offer and merchant name, all non-null.
 */
package app.car.model

data class CarTopBid(
    val key: String,
    val offer: Int,
    val merchantName: String
)
