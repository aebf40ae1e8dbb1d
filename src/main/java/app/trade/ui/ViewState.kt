/*
 * Immutable screen state; the defaults give no price info, no error, no actions, no progress and
 * no pending confirmation.
 */
package app.trade.ui

import app.report.action.PriceAction
import app.report.price.PriceBannerInfo

data class ViewState(
  val priceInfo: PriceBannerInfo? = null,
  val error: Boolean = false,
  val actions: List<PriceAction> = emptyList(),
  val showProgress: Boolean = false,
  val confirmAction: PriceAction? = null
)
