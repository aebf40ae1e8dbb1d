/*
 * Middle layer of the composable chain: it exposes the fragment's current tracker value as
 * LocalPriceFormatter to all composables beneath it, then renders AuctionContent for the same
 * fragment inside that scope, so the summary screen reads its price formatter from here.
 */
package auction.volvo.ui

import androidx.compose.runtime.CompositionLocalProvider
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.TelraNiaFragment
import app.pricing3.PriceFormatterProviders
import w1.b_2

/**
 * Provides the price formatter and delegates to [AuctionContent].
 */
internal class AuctionScaffold(
    private val fragment: TelraNiaFragment,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (changed and 0b1011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The tracker value is read on each run of this body, not cached.
            CompositionLocalProvider(
                arrayOf(PriceFormatterProviders.LocalPriceFormatter provides fragment.tracker.value),
                b_2.b(
                    composer,
                    -1637418892,
                    AuctionContent(fragment),
                ),
                composer,
                56 or (0 and 896),
            )
        }
    }
}
