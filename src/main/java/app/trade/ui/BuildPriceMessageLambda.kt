/*
 * Formats each incoming price into a banner and pushes it into view state through the view model's
 * reducer. It is the collector used when the price flow is observed.
 */
package app.trade.ui

import app.report.action.FixedPrice
import app.report.action.Price
import app.report.action.RangedPrice
import app.report.price.PriceBannerInfo
import app.status.CaseStatus
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus

class BuildPriceMessageLambda(
  private val viewModel: PiGivenViewModel,
) : suspend (Price) -> Unit {

  override suspend fun invoke(price: Price) {
    // A fixed price fills one formatter argument, while a range passes its minimum and then its
    // maximum to formatRange.
    val formattedPrice = when (price) {
      is FixedPrice -> viewModel.priceDataMapper.priceFormatter.format(
          R.string.overview_pi_guaranteed_price,
          price.price,
      )

      is RangedPrice -> viewModel.priceDataMapper.priceFormatter.formatRange(
          R.string.overview_pi_min_max_price,
          price.minPrice,
          price.maxPrice,
      )
    }
    // The case and transport statuses are constant here, so the banner color never depends on the
    // price itself.
    val caseStatus = CaseStatus.A1_PRICE_INDICATOR_GIVEN
    val transportStatus = TransportStatus.UNDEFINED
    val priceColor = viewModel.priceDataMapper.statusColor(caseStatus, transportStatus)
    val priceInfo = PriceBannerInfo(
        valuationStage = "eva_app_pi_carOverview_a1_pi",
        carPrice = formattedPrice,
        priceColor = priceColor,
    )
    viewModel.applyReducer(SetPriceMessageLambda(priceInfo))
  }
}
