package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.base.BaseViewModel
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import app.domain.ExecutorTask
import app.domain.NetworkResult
import app.domain.ObservableUseCase
import app.dordetix.TiresAndBrakesDordeTix
import overview.navigation.OverviewItemNavParams
import app.wheel2.AddExtraWheelsParams
import app.wheel2.CopyWheelsParams
import app.wheel2.GetWheelsParams
import app.wheel2.RemoveExtraWheelsParams
import app.wheel2.SaveWheelsParams
import app.wheel2.SubmitWheelsParams
import app.wheel2.UpdateWheelDOTParams
import app.wheel2.UpdateWheelParams
import app.wheel2.Wheel
import app.wheel2.WheelValidationState

/**
 * Reducer and navigation wiring for the wheels screen.
 */
class WheelsViewModel(
    val getWheelsUseCase: ObservableUseCase<GetWheelsParams, NetworkResult<List<Wheel>>>,
    val submitWheelsUseCase: ExecutorTask<SubmitWheelsParams>,
    val saveWheelsUseCase: ExecutorTask<SaveWheelsParams>,
    val updateWheelUseCase: ExecutorTask<UpdateWheelParams>,
    val copyWheelUseCase: ExecutorTask<CopyWheelsParams>,
    val updateWheelDOTUseCase: ExecutorTask<UpdateWheelDOTParams>,
    val addExtraWheels: ExecutorTask<AddExtraWheelsParams>,
    val removeExtraWheels: ExecutorTask<RemoveExtraWheelsParams>,
    val globalNavigatorUseCase: ExecutorTask<OverviewItemNavParams>,
    val localNavigatorUseCase: ExecutorTask<TiresAndBrakesDordeTix>,
    val stateReducer: WheelsStateReducer,
    val validationUseCase: ObservableUseCase<SubmitWheelsParams, WheelValidationState>,
    val dataStateMapper: DataStateMapper,
) : BaseViewModel() {
    var shouldRefreshOnResume = false

    /**
     * The reducer keeps a back reference to this view model and must be given it before any
     * command is dispatched.
     */
    init {
        stateReducer.viewModel = this
    }

    override val uiMarker: UiMarker
        get() = WheelsViewState.Initial

    fun navigateToHostCarStatus() {
        globalNavigatorUseCase.execute(
            OverviewItemNavParams(
                startDestination = R.id.host_car_status_fragment,
            ),
        )
    }

    /**
     * Commands are ignored until a first state exists, so the reducer never works without a base
     * state. Unlike the forwarder, this sets the value directly and must run on the main thread.
     */
    fun dispatchCommand(command: WheelsCommand) {
        if (liveState.value != null) {
            liveState.value = stateReducer.reduce(command)
        }
    }
}
