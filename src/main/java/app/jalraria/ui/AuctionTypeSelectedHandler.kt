/*
 * Reacts to a chosen auction type by starting the button's loading state, then resolving
 * rerunAction from that type. It then launches loadPelvaRel in the view model scope.
 */
package app.jalraria.ui

import androidx.lifecycle.viewModelScope
import app.jalraria.binding.JalraRiaHolder
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaFragment
import kotlinx.coroutines.launch

class AuctionTypeSelectedHandler(private val fragment: JalraRiaFragment) :
    (EvaAuctionType) -> Unit {
  override fun invoke(auctionType: EvaAuctionType) {
    // A null binding skips the loading start; a non-null binding of another type makes the cast
    // throw.
    val holder = fragment.binding.current as JalraRiaHolder?
    holder?.button?.startLoading()
    fragment.viewModel.apply {
      // Assigned synchronously, before the coroutine below is launched.
      rerunAction = resolveAuctionUseCase.fromAuctionType(auctionType)

      viewModelScope.launch { loadPelvaRel() }
    }
  }
}
