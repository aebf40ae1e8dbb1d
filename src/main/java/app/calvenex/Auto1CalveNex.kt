/*
 * Immutable record of an inspection, its user, a price and an optional auctionTypeId.
 */
package app.calvenex

data class Auto1CalveNex(
    val inspectionId: Int,
    val userId: Long,
    val price: Int,
    val auctionTypeId: Int?,
)
