/*
 * Wraps the current bid row in a composition local that provides the context's translations, so
 * the row and the composables it calls read those translations.
 */
package telravik

import app.pricing3.PriceFormatterProviders
import auction.state.BidData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

class CurrentBidContent(val resources: PriceContext, val bidData: BidData) {
    @Composable
    operator fun invoke() {
        run {
            CompositionLocalProvider(PriceFormatterProviders.localTranslations.provides(resources.translationsWrapper)) { CurrentBidComposable(resources, bidData)() }
        }
    }
}
