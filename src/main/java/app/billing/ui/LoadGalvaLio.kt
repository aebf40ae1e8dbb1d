/*
 * Collects price info for the evaluation params, formats it into a price banner and expiry date
 * stored in the view model's state, then starts or cancels the expiry timer. When the timer fires,
 * it runs ScheduleRefresh in the view model scope, which submits an inspection update.
 */
package app.billing.ui

import androidx.lifecycle.viewModelScope
import app.report.price.PriceBannerInfo
import app.status.CaseStatus
import kotlinx.coroutines.flow.collectLatest

internal class LoadGalvaLio(
    private val viewModel: GalvaLioViewModel,
) {

    suspend operator fun invoke() {
        viewModel.priceUseCase.load(viewModel.evaluationParams)
            .collectLatest { priceInfo ->
                priceInfo ?: return@collectLatest
                val expireOn = viewModel.priceDataMapper.formatDate(priceInfo.expireOn)
                val formattedPrice = viewModel.priceDataMapper.formatPrice(priceInfo.price)
                // The case status is fixed to GP_PENDING_ACTION, so only the transport status
                // changes the color from one emission to the next.
                val statusColor = viewModel.priceDataMapper
                    .statusColor(
                        status = CaseStatus.GP_PENDING_ACTION,
                        transportStatus = priceInfo.transportStatus,
                    )
                val priceBannerInfo = PriceBannerInfo(
                    priceLabelKey = "guaranteed_price_label",
                    price = formattedPrice,
                    bgColor = statusColor,
                )
                // The banner and the formatted expiry date go into one copy, so they are updated
                // together.
                viewModel.setState {
                    copy(
                        priceInfo = priceBannerInfo,
                        expireOn = expireOn,
                    )
                }
                // Refresh once the price expires; without an expiry date no timer runs.
                priceInfo.expireOn?.let { expireDate ->
                    viewModel.expiryTimer
                        .start(
                            expireOn = expireDate.time,
                            onExpired = ScheduleRefresh(
                                viewModel = viewModel,
                            ),
                            scope = viewModel.viewModelScope,
                        )
                } ?: viewModel.expiryTimer.cancel()
            }
    }
}
