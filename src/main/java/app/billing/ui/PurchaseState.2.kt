/*
 * Holds the purchase screen's price details and action list, plus flags for the confirm dialog and
 * progress indicator.
 */
package app.billing.ui

import app.report.action.PriceAction
import app.report.price.PriceBannerInfo

data class State(
    val priceInfo: PriceBannerInfo? = null,
    val expireOn: String? = null,
    val actions: List<PriceAction> = emptyList(),
    val showConfirmDialog: Boolean = false,
    val showProgress: Boolean = false
)
