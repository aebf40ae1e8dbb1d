package telravik

import app.pricing3.PriceFormatterProviders
import auction.state.BidData
import runtime.CompositionLocalProvider
import runtime.Composer
import runtime.internal.ComposableLambdas

class ExpectedPriceContent(val resources: PriceContext, val bidData: BidData) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the composer allows skipping unchanged input
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Provides translations to the expected price row so its label key resolves within
            // this scope.
            CompositionLocalProvider(arrayOf(PriceFormatterProviders.localTranslations.provides(resources.translationsWrapper)), ComposableLambdas.composableLambda(composer, -995884263, ExpectedPriceComposable(resources, bidData)), composer, 56)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
