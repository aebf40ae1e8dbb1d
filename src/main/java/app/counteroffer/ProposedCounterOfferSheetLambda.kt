package app.counteroffer

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.ProposedCounterOfferFragment

/**
 * The proposed counter offer's sheet content: the counter offer form on a surface, with the fragment's price
 * formatter provided to everything composed inside, so CounterOfferScreen can format prices from it.
 */
class ProposedCounterOfferSheetLambda(val fragment: ProposedCounterOfferFragment) {

    @Composable
    operator fun invoke() {
        Surface {
            CompositionLocalProvider(PriceFormatterProviders.LocalNavState provides fragment.priceFormatter) {
                val args = fragment.args
                CounterOfferScreen(args.expectedPrice, args.currentPrice, args.otherCurrentPrice,
                    args.sellerOfferThresholdDiff, fragment)
            }
        }
    }
}
