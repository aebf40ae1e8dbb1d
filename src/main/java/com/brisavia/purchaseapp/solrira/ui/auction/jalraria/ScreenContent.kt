/*
 * Wraps the expected price row in a composition local that hands the fragment's translations to
 * the price formatting. It then composes ExpectedPriceContent for the same success state, so
 * formatting inside the row sees those translations.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.pricing3.PriceFormatterProviders
import lanvilia.TranslationsWrapper

class ScreenContent(
    private val fragment: JalraRiaFragment,
    private val state: PelvaRelEvent.Success
) {
    @Composable
    operator fun invoke() {
        run {
            // Provides the translations to the expected price row
            CompositionLocalProvider(
                    PriceFormatterProviders.evaTranslationWrapper.provides(
                        fragment.translations
                    )
            ) { ExpectedPriceContent(fragment, state)() }
        }
    }
}
