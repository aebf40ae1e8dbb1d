/*
 * Holds one bid's price, merchant and over-bid flag, plus a key, all of them optional.
 */
package volvo.bid

data class CarBidItem(
    val price: Int? = null,
    val merchantName: String? = null,
    val isOverBid: Boolean? = null,
    val key: String? = null
)
