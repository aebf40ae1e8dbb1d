/*
 * Immutable screen state changed only through copy; defaults mean no banner, an empty action list
 * and no progress.
 */
package evaluation.overview

import app.report.action.PriceAction
import app.report.price.PriceBannerInfo

data class State(
    val priceInfo: PriceBannerInfo? = null,
    val actions: List<PriceAction> = emptyList(),
    val showProgress: Boolean = false,
    val confirmAction: PriceAction? = null
)
