package app.carinfo.mapping

import app.base.BaseViewModel
import app.base.StateMapper
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import car.info.CreateCarInfoDataState
import car.info.CreateCarInfoParams
import car.info.SaveCarInfoParams
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.AdditionalInfoInteractor
import evaluation.EvaluationParams

/**
 * Holds the use cases and mapper for the car info screen; the mapping and sink classes reach
 * stateMapper and liveState through it.
 */
class CarInfoViewModel(
    private val useCase: ObservableUseCase<CreateCarInfoParams, CreateCarInfoDataState>,
    private val updateUseCase: ExecutorTask<SaveCarInfoParams>,
    private val navigatorUseCase: ExecutorTask<EvaluationParams>,
    val stateMapper: StateMapper<CreateCarInfoDataState, AdditionalInfoInteractor>
) : BaseViewModel<UiMarker>() {

    /**
     * Tags this view model with the car info screen marker.
     */
    override fun marker(): UiMarker {
        return AdditionalInfoInteractor.Markers.carInfo
    }
}
