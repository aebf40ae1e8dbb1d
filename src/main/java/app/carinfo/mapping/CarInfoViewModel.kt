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
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoState
import evaluation.EvaluationParams

/**
 * Holds the use cases and mapper for the car info screen; the mapping and sink classes reach
 * stateMapper and liveState through it.
 */
class CarInfoViewModel(
    private val useCase: ObservableUseCase<CreateCarInfoParams, CreateCarInfoDataState>,
    val updateUseCase: ExecutorTask<SaveCarInfoParams>,
    private val navigatorUseCase: ExecutorTask<EvaluationParams>,
    val stateMapper: StateMapper<CreateCarInfoDataState, AdditionalInfoInteractor>
) : BaseViewModel<UiMarker>() {

    /** The car details host's navigation that the page's next button moves on with ("CarDetailsHostNavUseCase"). */
    val hostNavUseCase: ExecutorTask<EvaluationParams>
        get() = navigatorUseCase

    /**
     * The page shows nothing until the rows are loaded.
     */
    override fun initialState(): UiMarker {
        return CreateCarInfoState.Loading
    }

    /** Loads the inspection's car info rows; each load is mapped by [stateMapper] and becomes the page's state. */
    fun obtainData(params: CreateCarInfoParams) {
        subscribeTo(
            useCase.executeObservable(params).map(CarInfoStateMapper(this)),
            onNext = CarInfoStateSink(this),
            onError = { liveState.emit(CreateCarInfoState.Error) }
        )
    }
}
