/*
 * Immutable view state: price banner, expiry text, offered actions, a progress flag and an action
 * awaiting confirmation.
 */
package app.priceindicator.overview

import app.report.action.PriceAction
import app.report.price.PriceBannerInfo

data class ReportState(
    val priceInfo: PriceBannerInfo? = null,
    val expireOn: String? = null,
    val actions: List<PriceAction> = emptyList(),
    val showProgress: Boolean = false,
    val confirmAction: PriceAction? = null,
)
