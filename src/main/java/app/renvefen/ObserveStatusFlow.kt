/*
 * Turns each price emission for the evaluation parameters into a blue guaranteed-price banner and
 * a formatted expiry text in state. It then starts or cancels the expiry countdown. collectLatest
 * abandons work on an emission still in progress when a newer one arrives. The countdown runs in
 * the view model's scope with AcceptTopBidAction as its reducer.
 */
package app.renvefen

import androidx.lifecycle.viewModelScope
import app.report.price.BannerColor
import app.report.price.PriceBannerInfo
import app.status.CaseStatus
import com.brisavia.purchaseapp.featureevaluation.api.TransportStatus
import kotlinx.coroutines.flow.collectLatest

class ObserveStatusFlow(private val viewModel: GalvaLioViewModel) : Effect {

    override suspend fun execute() {
        viewModel
            .priceUseCase
            .observe(viewModel.evaluationParams)
            .collectLatest {
                // Null emissions are skipped, so the last banner stays in state.
                it ?: return@collectLatest
                val expireOnText = viewModel.priceDataMapper.formatDate(it.expireOn)
                val status = viewModel.priceDataMapper.formatPrice(it.price)
                // Case status is fixed to GP_ACCEPTED, so only the transport status varies the
                // colour.
                val statusColor = viewModel.priceDataMapper.statusColor(
                    caseStatus = CaseStatus.GP_ACCEPTED,
                    transportStatus = it.transportStatus
                )
                // An undefined transport gives no description line, and the other two statuses map
                // to text keys.
                val statusDesc = when (it.transportStatus) {
                    TransportStatus.UNDEFINED -> null
                    TransportStatus.TRANSPORT_REQUESTED -> "gp_given_transport_requested"
                    TransportStatus.EVALUATION_COMPLETED -> "gp_given_pick_up_completed"
                }
                val priceInfo = PriceBannerInfo(
                    headerKey = "guaranteed_price_label",
                    price = status,
                    bidStatus = statusColor,
                    statusDesc = statusDesc,
                    bannerColor = BannerColor.BLUE
                )
                viewModel.applyReducer {
                    // Here it is the state, shadowing the emitted price.
                    it.copy(
                        priceInfo = priceInfo,
                        expireOn = expireOnText
                    )
                }
                if (it.expireOn != null) {
                    viewModel.expiryTimer.start(
                        startDate = it.expireOn.time,
                        reducer = AcceptTopBidAction(viewModel),
                        scope = viewModel.viewModelScope
                    )
                } else {
                    // With no expiry date, any countdown started for an earlier emission is
                    // cancelled.
                    viewModel.expiryTimer.cancel()
                }
            }
    }
}
