package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import runtime.Composer
import runtime.LocalProviders
import lambdas.ComposableLambdas
import app.pricing3.PriceFormatterProviders
import lanvilia.TranslationsWrapper

/**
 * Same wrapper as ScreenContent, but for the expired bid row.
 */
class ScreenWrapper(private val fragment: JalraRiaFragment, private val state: PelvaRelEvent.Success) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.isSkipping()) {
            // Provides the translations to the expired bid row
            LocalProviders.provide(
                arrayOf(
                    PriceFormatterProviders.evaTranslationWrapper.provides(
                        fragment.translations.value as TranslationsWrapper
                    )
                ),
                ComposableLambdas.create(
                    composer,
                    1290762735,
                    ExpiredBidContent(fragment, state)
                ),
                composer,
                56
            )
            // Returning here keeps skipToGroupEnd for the skip case only.
            return
        }
        composer.skipToGroupEnd()
    }
}
