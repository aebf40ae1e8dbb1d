package auctionended

import androidx.lifecycle.x0_2
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.FetchAuctionStateLambda
import og0.g_2

class OnAuctionTypeSelectedHandler(
    private val fragment: AuctionEndedFragment,
) : (EvaAuctionType) -> Unit {

    /**
     * The rerun action is resolved from the chosen type before the fetch starts, so the fetch sees
     * the new action.
     */
    override fun invoke(auctionType: EvaAuctionType) {
        fragment.binding?.primaryButton?.startLoading()
        with(fragment.viewModel) {
            reRunAction = resolveAuctionUseCase.resolve(auctionType)
            // Runs in the view model's scope; the primary button stays loading until the state is
            // updated elsewhere.
            g_2.b(x0_2.e(this), null, 0, FetchAuctionStateLambda(this, null), 3)
        }
    }
}
