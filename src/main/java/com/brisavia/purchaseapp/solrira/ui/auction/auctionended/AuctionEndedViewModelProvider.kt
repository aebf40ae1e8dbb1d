/*
 * Resolves the auction-ended view model from the view model store of the fragment that storeOwner
 * returns. It uses this fragment's creation extras and scope, and passes stateOwner as the source
 * of parameters.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import androidx.fragment.app.Fragment
import scopeextensions.scopeOf
import viewmodelresolution.resolveViewModel

class AuctionEndedViewModelProvider(
  private val fragment: Fragment,
  private val storeOwner: FragmentSupplier,
  private val stateOwner: ArgsProvider
) : () -> AuctionEndedViewModel {
  override fun invoke(): AuctionEndedViewModel {
    return resolveViewModel(
      AuctionEndedViewModel::class,
      storeOwner().viewModelStore,
      fragment.defaultViewModelCreationExtras,
      null,
      fragment.scopeOf(),
      stateOwner
    )
  }
}
