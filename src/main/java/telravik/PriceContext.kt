/*
 * Bundles the price formatter and the translations that the price rows use.
 */
package telravik

import auction3.AuctionPriceFormatter
import lanvilia.TranslationsWrapper

class PriceContext(val priceBinder: AuctionPriceFormatter, val translationsWrapper: TranslationsWrapper)
