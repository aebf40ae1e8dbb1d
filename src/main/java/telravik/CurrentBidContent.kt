package telravik

import app.pricing3.PriceFormatterProviders
import auction.state.BidData
import runtime.CompositionLocalProvider
import runtime.Composer
import runtime.internal.ComposableLambdas

class CurrentBidContent(val resources: PriceContext, val bidData: BidData) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the composer allows skipping unchanged input
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Provides translations to the price row below, so the row's label key resolves
            // against this context's translations.
            CompositionLocalProvider(arrayOf(PriceFormatterProviders.localTranslations.provides(resources.translationsWrapper)), ComposableLambdas.composableLambda(composer, 1527513392, CurrentBidComposable(resources, bidData)), composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
