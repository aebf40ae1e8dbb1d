/*
 * Reducer that replaces the banner info in view state with the price banner it was built with.
 */
package app.trade.ui

import app.report.price.PriceBannerInfo

class SetPriceMessageLambda(private val priceInfo: PriceBannerInfo) : (ViewState) -> ViewState {
  override fun invoke(state: ViewState): ViewState = state.copy(
      priceInfo = priceInfo,
  )
}
