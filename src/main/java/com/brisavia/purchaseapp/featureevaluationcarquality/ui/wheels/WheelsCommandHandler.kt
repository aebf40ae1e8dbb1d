/*
 * Turns each wheels command into a use-case call on the view model and returns the next
 * WheelsState at once. Loading and submitting build an observable, map it through a mapper or
 * reducer and hand it to viewModel.subscribeSingle with a forwarder or observer, so the real
 * outcome arrives later while the immediate return is Ready. The other command branches start a
 * use case and return a fixed state: Ready in most cases, Closed for CopyWheels, and the carried
 * state for SetViewState. viewModel must be assigned before the first computeState call.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import app.base.StateReducer
import app.wheel2.AddExtraWheelsParams
import app.wheel2.CopyWheelsParams
import app.wheel2.GetWheelsParams
import app.wheel2.RemoveExtraWheelsParams
import app.wheel2.SaveWheelsParams
import app.wheel2.SubmitWheelsParams
import app.wheel2.UpdateWheelDOTParams
import app.wheel2.UpdateWheelParams
import app.wheels2.WheelsStateObserver
import app.wheels2.WheelsStateReducer

class WheelsCommandHandler : StateReducer<CarDetailsSaveFactory, WheelsState>() {
    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, so whoever
     * creates the handler must set it first.
     */
    lateinit var viewModel: WheelsViewModel

    /**
     * The incoming state is never read; the result depends only on the command type.
     */
    override fun computeState(command: CarDetailsSaveFactory, state: WheelsState?): WheelsState {
        return when (command) {
            is CarDetailsSaveFactory.GeWheels -> {
                // needsRefresh is read into the params here, before it is reset below, so this
                // request still carries the old flag.
                viewModel.getWheelsUseCase.executeObservable(
                    GetWheelsParams(
                        inspectionId = command.inspectionId,
                        gradingMode = command.gradingMode,
                        velraVioArea = command.velraVioArea,
                        isAddInnovaWheels = command.isAddInnovaWheels,
                        isExtraWheels = command.isExtraWheels,
                        needsRefresh = viewModel.needsRefresh
                    )
                )
                    .map(WheelsListMapper(command))
                    .also {
                        viewModel.subscribeSingle(
                            it,
                            WheelsStateForwarder(viewModel)
                        )
                    }
                // Clearing the flag after the request is built means later GeWheels commands ask
                // without refresh until something sets it true again.
                viewModel.needsRefresh = false
                WheelsState.Ready
            }

            is CarDetailsSaveFactory.AddExtraWheels -> {
                viewModel.addExtraWheelsUseCase.execute(
                    params = AddExtraWheelsParams(
                        inspectionId = command.inspectionId,
                        gradingMode = command.gradingMode
                    )
                )
                WheelsState.Ready
            }

            is CarDetailsSaveFactory.CopyWheels -> {
                viewModel.copyWheelUseCase.execute(
                    params = CopyWheelsParams(command.wheel)
                )
                // Copying is the only branch that closes the screen instead of leaving it Ready.
                WheelsState.Closed
            }

            is CarDetailsSaveFactory.RemoveExtraWheels -> {
                viewModel.removeExtraWheelsUseCase.execute(
                    params = RemoveExtraWheelsParams(command.inspectionId, command.gradingMode)
                )
                WheelsState.Ready
            }

            is CarDetailsSaveFactory.SubmitWheels -> {
                // The same params object goes to both the reducer and the observer, so both see
                // identical inspection, mode and wheel data.
                val params = SubmitWheelsParams(
                    inspectionId = command.inspectionId,
                    gradingMode = command.gradingMode,
                    isTireDataRequired = command.isTireDataRequired,
                    wheels = command.wheels
                )
                viewModel.validationUseCase.buildObservable(params)
                    .map(
                        WheelsStateReducer(
                            viewModel,
                            params
                        )
                    )
                    .also {
                        viewModel.subscribeSingle(
                            it,
                            WheelsStateObserver(viewModel, params)
                        )
                    }
                // Ready is returned before validation finishes; the validation result reaches the
                // view model through WheelsStateObserver.
                WheelsState.Ready
            }

            is CarDetailsSaveFactory.SaveWheels -> {
                viewModel.saveWheelsUseCase.execute(
                    params = SaveWheelsParams(
                        inspectionId = command.inspectionId,
                        gradingMode = command.gradingMode,
                        wheels = command.wheels,
                        isTireDataRequired = command.isTireDataRequired
                    )
                )
                WheelsState.Ready
            }

            is CarDetailsSaveFactory.UpdateWheel -> {
                viewModel.updateWheelUseCase.execute(
                    params = UpdateWheelParams(
                        wheelUpdatePayload = command.wheelUpdatePayload,
                        isTireDataRequired = command.isTireDataRequired
                    )
                )
                WheelsState.Ready
            }

            is CarDetailsSaveFactory.UpdateWheelDOT -> {
                viewModel.updateWheelDOTUseCase.execute(
                    params = UpdateWheelDOTParams(
                        wheelDOTUpdatePayload = command.wheelDotUpdatePayload
                    )
                )
                WheelsState.Ready
            }

            is CarDetailsSaveFactory.SetViewState -> command.state
        }
    }
}
