/*
 * Events the auction chooser view model takes through dispatchAction; OptionSelected carries the
 * picked AuctionType, and the fragment sends Dismissed after each navigation effect.
 */
package com.brisavia.purchaseapp.commonui.auctionchooser

import app.auction.choice.AuctionType

sealed interface AuctionChooserAction {
    object CancelRequest : AuctionChooserAction
    object RetryRequest : AuctionChooserAction
    data class OptionSelected(val option: AuctionType) : AuctionChooserAction
    object Dismissed : AuctionChooserAction
}
