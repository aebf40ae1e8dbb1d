/*
 * Data holder for one bid, whose price stays null when unknown.
 */
package app.auction6

data class VolvoBidItem(
    val price:Int? = null,
    val merchantName:String = "",
    val isOverBid:Boolean = false,
    val key:String = ""
)
