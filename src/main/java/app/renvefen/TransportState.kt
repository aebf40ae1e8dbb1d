/*
 * Immutable screen state: price banner, expiry text, available actions, progress flag, and pending
 * confirmation action.
 */
package app.renvefen

import app.report.action.PriceAction
import app.report.price.PriceBannerInfo

data class TransportState(
    val priceInfo: PriceBannerInfo? = null,
    val expireOn: String? = null,
    val actions: List<PriceAction> = emptyList(),
    val showProgress: Boolean = false,
    val confirmAction: PriceAction? = null
)
