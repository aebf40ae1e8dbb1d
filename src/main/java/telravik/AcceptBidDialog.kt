/*
 * Handles a chosen auction type by putting the fragment's button into a loading state, storing the
 * resolved type on the view model and launching the rerun coroutine in the view model's scope. If
 * there is no binding or no button, the loading step is skipped and the rest still runs.
 */
package telravik

import androidx.lifecycle.viewModelScope
import auctiontype.ResolveAuctionUseCase
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikFragment
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.RerunCoroutine
import coroutines.CoroutineLauncher
import databinding.ButtonViewHolder

class AcceptBidDialog(val fragment: TelraVikFragment) : Function1<EvaAuctionType, Unit> {
    override fun invoke(type: EvaAuctionType) {
        val button = (fragment.binding.get() as ButtonViewHolder?)?.button
        if (button != null) {
            button.startLoading()
        }
        val viewModel = fragment.viewModel
        // The type is stored before the launch, so it is already set when the coroutine starts.
        viewModel.selectedAuctionType = ResolveAuctionUseCase.resolve(type)
        CoroutineLauncher.launch(viewModel.viewModelScope, null, 0, RerunCoroutine(viewModel, null), 3)
    }
}
