package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import runtime.Composer
import runtime.LocalProviders
import lambdas.ComposableLambdas
import app.pricing3.PriceFormatterProviders
import lanvilia.TranslationsWrapper

/**
 * Wraps the expected price row so it can read the translations from the composition.
 */
class ScreenContent(
    private val fragment: JalraRiaFragment,
    private val state: PelvaRelEvent.Success
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when bits 0xb of changed equal 2 and the composer allows skipping.
        if ((changed and 0xb) != 2 || !composer.isSkipping()) {
            // Provides the translations to the expected price row
            LocalProviders.provide(
                arrayOf(
                    PriceFormatterProviders.evaTranslationWrapper.provides(
                        fragment.translations.value as TranslationsWrapper
                    )
                ),
                ComposableLambdas.create(
                    composer,
                    1833629318,
                    ExpectedPriceContent(fragment, state)
                ),
                composer,
                56
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
