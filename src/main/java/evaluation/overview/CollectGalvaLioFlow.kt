/*
 * Collects price emissions for the evaluation parameters and writes each one into view state as a
 * labeled, colored price banner.
 */
package evaluation.overview

import app.report.price.PriceBannerInfo
import app.report.price.PriceFormatHelper
import app.status.CaseStatus

internal class CollectGalvaLioFlow(private val viewModel: EvaluationViewModel) {
    suspend fun collectGalvaLio() {
        viewModel.priceUseCase.produce(viewModel.evaluationParams).collect {
            // Null emissions are skipped, so the current banner stays in place.
            if (it != null) {
                val text = viewModel.priceDataMapper.formatPrice(it.price)
                // The color comes from a fixed GP_REJECTED case status paired with the emission's
                // transport status.
                val color = PriceFormatHelper.statusColor(CaseStatus.GP_REJECTED, it.transportStatus)
                val priceInfo = PriceBannerInfo("guaranteed_price_label", text, color)
                viewModel.applyReducer { s -> s.copy(priceInfo = priceInfo) }
            }
        }
    }
}
