/*
 * Wraps only the auction id from the fragment's arguments as Parameters, reading it at each call.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import parameters.Parameters

class ArgsFieldProvider(val fragment: AuctionEndedFragment) : () -> Any {
    override fun invoke(): Any = Parameters.of(fragment.args.auctionId)
}
