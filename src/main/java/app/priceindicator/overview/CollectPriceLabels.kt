/*
 * Turns each price emitted for evaluationParams into the expiry text and banner shown by the
 * overview. The date and price are formatted by priceDataMapper, and the banner colour is chosen
 * from the transport status. Both values are written in a single reducer step.
 */
package app.priceindicator.overview

import app.report.price.PriceBannerInfo
import app.report.price.PriceFormatHelper
import app.status.CaseStatus
import kotlinx.coroutines.flow.collectLatest

internal suspend fun OverviewViewModel.collectPriceLabels() {
    priceUseCase.produce(evaluationParams).collectLatest { priceInfo ->
        priceInfo?.let {
            val expireOnText = priceDataMapper.formatDate(priceInfo.expireOn)
            val priceText = priceDataMapper.formatPrice(priceInfo.price)
            // The colour is always looked up under GP_EXPIRED, whatever the price's own status is,
            // so only transportStatus changes it.
            val expiredStatusColor =
                PriceFormatHelper.statusColor(CaseStatus.GP_EXPIRED, priceInfo.transportStatus)
            val priceBannerInfo =
                PriceBannerInfo("guaranteed_price_label", priceText, expiredStatusColor)

            applyReducer {
                it.copy(
                    expireOn = expireOnText,
                    priceInfo = priceBannerInfo
                )
            }
        }
    }
}
