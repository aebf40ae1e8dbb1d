/*
 * On each call, builds a parameter holder from the inspection id in the fragment's params.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import parameterbuilder.parametersOf

class StateOwnerProvider(private val fragment: AuctionEndedFragment) : () -> Any {
  override fun invoke(): Any {
    return parametersOf(fragment.getParams().inspectionId)
  }
}
