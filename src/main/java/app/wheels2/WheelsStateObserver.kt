/*
 * Turns a wheels validation result into a WheelsState and passes it to the view model's liveState
 * through l. An Empty result first runs submission with the given params and then yields Idle,
 * while a Failed result yields ValidationError carrying the result's items.
 */
package app.wheels2

import app.wheel2.SubmitWheelsParams
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsLoadResult
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsState
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsViewModel

class WheelsStateObserver(
    private val viewModel: WheelsViewModel,
    private val params: SubmitWheelsParams
) : Function1<WheelsLoadResult, Unit> {
    override operator fun invoke(state: WheelsLoadResult) {
        val liveState = viewModel.liveState
        val stateReducer = viewModel.stateReducer
        val submitParams = params

        val command: WheelsState = when (state) {
            is WheelsLoadResult.Empty -> {
                // Submission is reached through the state reducer's view model and runs before
                // Idle is passed on.
                stateReducer.viewModel.submitWheelsUseCase.execute(submitParams)
                WheelsState.Idle
            }
            is WheelsLoadResult.Failed -> WheelsState.ValidationError(state.items)
        }

        liveState.l(command)
    }
}
