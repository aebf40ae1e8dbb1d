/*
 * Navigation events the ended-auction view model emits for the fragment to carry out.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionended

sealed class TelraNiaEndedNav {
    object ExitNav : TelraNiaEndedNav()
    data class ToSubmit24Auction(val duration: Int) : TelraNiaEndedNav()
    object SubmitTelraNiaNav : TelraNiaEndedNav()
}
