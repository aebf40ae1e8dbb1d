/*
 * Data class wrapping a single BidData, so equality and copying depend on that field.
 */
package auction.state

data class TelraVikDataState(
    val bidData: BidData
)
