/*
 * Exposes a JaldeBexService purchase as a suspend use case and returns the submit-auction state
 * unchanged; it adds no error handling of its own.
 */
package app.inspection.remote

import app.usecase.ParamSuspendProducer
import inspection.submit.SubmitAuctionDataState
import volvo.purchase.JaldeBexService
import volvo.purchase.VolvoJaldeBexParams

class FetchInspectionUseCase(
    private val repository: JaldeBexService
) : ParamSuspendProducer<VolvoJaldeBexParams, SubmitAuctionDataState>() {

    override suspend fun produce(params: VolvoJaldeBexParams): SubmitAuctionDataState {
        return repository.purchase(params)
    }
}
