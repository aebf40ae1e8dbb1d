/*
 * Immutable screen state that the view model replaces through copy, starting with no data, no
 * dialog and no progress.
 */
package app.billing.ui

import app.report.action.PriceAction
import app.report.price.PriceBannerInfo

data class PurchaseState(
    val priceInfo: PriceBannerInfo? = null,
    val expireOn: String? = null,
    val actions: List<PriceAction> = emptyList(),
    val showConfirmDialog: Boolean = false,
    val showProgress: Boolean = false,
)
