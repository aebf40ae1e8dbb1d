package auctionended

import android.view.View
import androidx.lifecycle.x0_2
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedEffect
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.FetchAuctionStateLambda
import og0.g_2

class OnBidClickHandler(
    private val f: AuctionEndedFragment,
) : (View) -> Unit {

    override fun invoke(view: View) {
        with(f.viewModel) {
            // With exactly one rerun action it is fetched at once; with zero or several, the
            // hidden effect is emitted.
            if (bidInfo.rerunActions.size != 1) job.value = AuctionEndedEffect.HiddenEffect
            else g_2.b(x0_2.e(this), null, 0, FetchAuctionStateLambda(this, null), 3)
        }
    }
}
