package com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec

import androidx.lifecycle.SavedStateHandle
import app.base.BaseViewModel
import app.base.UiMarker
import talnetec.ui.OnInspectionChangedListener
import com.brisavia.purchaseapp.commonui.navigation.args.EvaluationType
import app.domain.ObservableUseCase
import app.domain.ExecutorTask
import evaluation.EvaluationParams
import request.CarDetailParams
import result.CarInfoResult

/**
 * Loads car info for a selected inspection and publishes it as view state.
 */
class TalneTecViewModel(
    private val talneTecUseCase: ObservableUseCase<CarDetailParams, CarInfoResult>,
    private val stateReducer: TalneTecStateReducer,
    private val viewStateMapper: TalneTecViewStateMapper,
    private val savedStateHandle: SavedStateHandle,
    private val navigatorUseCase: ExecutorTask<EvaluationParams>,
) : BaseViewModel<UiMarker>(),
    OnInspectionChangedListener {
    var evaluationType: EvaluationType? = null

    override fun initialState(): TalneTecState = TalneTecState.Initial

    /**
     * Each call starts a new subscription; earlier ones are not cancelled here.
     */
    override fun onInspectionSelected(
        inspectionId: Int,
        userId: Long,
    ) {
        subscribeWithHandler(
            talneTecUseCase.executeObservable(CarDetailParams(inspectionId, userId)),
            { liveState.value = viewStateMapper.map(it) },
        )
    }

    /** Hands the page's command to its reducer and shows the state it gives. */
    fun executeCommand(command: TalneTecCommand) {
        liveState.value = stateReducer.reduce(command)
    }

    /** The new inspection's VIN info page's name for executeCommand. */
    fun dispatch(command: TalneTecCommand) = executeCommand(command)

    /** Keeps the evaluation type that the page shows, read back as "PREV_STATE" when the page is made again. */
    fun setPrevState(evaluationType: EvaluationType) {
        savedStateHandle["PREV_STATE"] = evaluationType
    }

    /** Moves the car details host on to the next page. */
    fun onNavigate(params: EvaluationParams) = navigatorUseCase.execute(params)

    override fun onCleared() {
        // Detached so the reducer, a single instance, keeps no reference to a cleared view model.
        stateReducer.listener = null
        super.onCleared()
    }

    override fun onModelReady() {
        // Registers for inspection changes; stays null until the model is ready.
        stateReducer.listener = this
        // Null when no "PREV_STATE" entry was saved.
        evaluationType = savedStateHandle["PREV_STATE"]
    }
}
