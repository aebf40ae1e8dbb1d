package app.auction.ui

import y2.a0_2
import y2.w_2

/**
 * Passes the fixed string "SuggestedPriceTitle" to w_2.e on the receiver.
 */
val SuggestedPriceTitleSemantics: a0_2.() -> Unit = {
    w_2.e(this, "SuggestedPriceTitle")
}
