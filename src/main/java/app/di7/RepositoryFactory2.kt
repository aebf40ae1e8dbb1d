/*
 * Builds a PriceFormatHelper from the scope's price formatter and language provider.
 */
package app.di7

import app.report.price.PriceFormatHelper
import org.koin.core.definition.Definition

internal val repositoryFactory2: Definition<PriceFormatHelper> = {
    PriceFormatHelper(priceFormatter = get(), languageProvider = get())
}
