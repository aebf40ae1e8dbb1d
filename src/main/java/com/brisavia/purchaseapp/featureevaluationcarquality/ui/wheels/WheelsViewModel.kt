/*
 * Holds the wheels page's use cases and routes its commands and navigation. Construction links the
 * state reducer back to this instance before any command is reduced. handleCommand and updateWheel
 * both go through dispatchCommand, which replaces the live state with the reducer's result.
 * initialState reports Loading, and local and global navigation each run a single task.
 */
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
) : BaseViewModel<UiMarker>() {
    var shouldRefreshOnResume = false

    /** Set when the page is recreated from saved state: its next load asks for the stored wheels again. */
    var needsRefresh = false

    /**
     * Read-only aliases that expose the two extra-wheel tasks under use-case names.
     */
    val addExtraWheelsUseCase get() = addExtraWheels
    val removeExtraWheelsUseCase get() = removeExtraWheels

    fun handleCommand(command: CarDetailsSaveFactory) = dispatchCommand(command)

    fun updateWheel(command: CarDetailsSaveFactory) = dispatchCommand(command)

    fun navigateToDestination(params: TiresAndBrakesDordeTix) = localNavigatorUseCase.execute(params)

    init {
        // This runs in init after every constructor property is set, so the back reference is in
        // place before dispatchCommand can call reduce.
        stateReducer.viewModel = this
    }

    override fun initialState(): UiMarker =
        WheelsState.Loading

    fun navigateToHostCarStatus() {
        globalNavigatorUseCase.execute(
            OverviewItemNavParams(
                hostDestination = R.id.show_car_status,
            ),
        )
    }

    fun dispatchCommand(command: CarDetailsSaveFactory) {
        // Commands that arrive before the live state holds a value are dropped, not queued, and
        // the reducer is not called.
        if (liveState.value != null) {
            // Setting value directly needs the main thread, unlike the postValue in
            // WheelsStateForwarder.
            liveState.value = stateReducer.reduce(command)
        }
    }
}
