package com.brisavia.purchaseapp.solrira.ui.auction.suggestedprice

/** What the suggested-price view shows: no suggestion (while loading, on an error or when none was found), or one price. */
sealed class SuggestedPriceData {
    object Unavailable : SuggestedPriceData()
    class Available(val price: String) : SuggestedPriceData()
}
