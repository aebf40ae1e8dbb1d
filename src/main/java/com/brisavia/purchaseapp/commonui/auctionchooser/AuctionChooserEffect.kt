/*
 * Declares the one effect, which carries the auction type chosen when the chooser closes.
 */
package com.brisavia.purchaseapp.commonui.auctionchooser

import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType

internal sealed interface AuctionChooserEffect {
    data class Close(val chosenAuction: EvaAuctionType): AuctionChooserEffect
}
