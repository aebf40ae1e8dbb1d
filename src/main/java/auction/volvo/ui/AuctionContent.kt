/*
 * Innermost composable lambda of the screen: it shows the summary screen from the fragment's
 * current view-model value, with finishing the fragment as the navigate-out action.
 */
package auction.volvo.ui

import app.auction.tracksscreen.AuctionSummaryScreens
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.TelraNiaFragment

/**
 * Delegates to [AuctionSummaryScreens.showTelraNiaSummary].
 */
internal class AuctionContent(
    private val fragment: TelraNiaFragment,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Masked changed flags equal to 0b0010 on a skipping composer mean the body is not re-run.
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AuctionSummaryScreens.showTelraNiaSummary(
                input = fragment.viewModel.value,
                navigateOut = AuctionFragmentCallback(fragment),
                composer = composer,
                changed = 0b1000,
            )
        }
    }
}
