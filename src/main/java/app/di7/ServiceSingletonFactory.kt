/*
 * Internal Koin definition building PriceFormatHelper from a resolved price formatter and language
 * provider.
 */
package app.di7

import org.koin.core.definition.Definition
import app.report.price.PriceFormatHelper

internal val priceFormatHelperDefinition: Definition<PriceFormatHelper> = {
    PriceFormatHelper(
        priceFormatter = get(),
        languageProvider = get(),
    )
}
