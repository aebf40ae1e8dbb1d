/*
 * Wraps the fragment's finish call as a no-argument function, used by AuctionContent as the
 * summary screen's navigate-out action.
 */
package auction.volvo.ui

import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.TelraNiaFragment

/**
 * Delegates every call to [TelraNiaFragment.finish].
 */
internal class AuctionFragmentCallback(
    private val fragment: TelraNiaFragment,
) : () -> Unit {
    
    override fun invoke() {
        fragment.finish()
    }
}
