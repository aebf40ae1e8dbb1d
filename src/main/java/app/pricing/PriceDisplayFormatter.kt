package app.pricing

import app.pi.price.PiPrice
import app.util3.ConnectivityChecker
import lanvilia.TranslationsWrapper

/**
 * The ConnectivityChecker is held under the name priceFormatter; no method here uses either
 * dependency.
 */
class PriceDisplayFormatter(
    private val priceFormatter: ConnectivityChecker,
    private val translationsWrapper: TranslationsWrapper
) {
    /**
     * Bundles the price with whether it is guaranteed.
     */
    data class Params(
        val piPrice: PiPrice,
        val isGalvaLio: Boolean
    )
}
