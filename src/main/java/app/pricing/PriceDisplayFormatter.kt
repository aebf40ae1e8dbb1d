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

    /**
     * The overview's price line for a price indicator result (BuildYearFactory): its title says whether the
     * price is guaranteed (the tree names no key for either title; these are placeholders), its text the
     * fixed price or the range.
     */
    fun format(params: Params): priceui.PiPriceUiModel = priceui.PiPriceUiModel(
        title = translationsWrapper.getLabel(
            if (params.isGalvaLio) "carOverview_galvaLioPrice_title" else "carOverview_priceIndicator_title"
        ),
        priceText = when (val price = params.piPrice) {
            is PiPrice.Fixed -> "${price.price}"
            is PiPrice.Ranged -> "${price.min} - ${price.max}"
        }
    )
}
