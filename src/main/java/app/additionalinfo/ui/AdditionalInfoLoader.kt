/*
 * Loads screen state on each call. The view model's use case produces data for the stored request,
 * stateMapper converts it, and the result is emitted into liveState.
 */
package app.additionalinfo.ui

import app.additionalinfo.AdditionalInfoGetParams
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoViewModel

/**
 * выполняет загрузку данных
 */
class AdditionalInfoLoader(
    private val viewModel: AdditionalInfoViewModel,
    private val request: AdditionalInfoGetParams,
) {
    suspend fun load(){
        viewModel.liveState.emit(
            viewModel
                .stateMapper
                .map(viewModel.useCase.produce(request))
        )
    }
}
