/*
 * Wraps the fragment's whole argument object as Parameters, reading it at each call.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import parameters.Parameters

class ArgsProvider(val fragment: AuctionEndedFragment) : () -> Any {
    override fun invoke(): Any = Parameters.of(fragment.args)
}
