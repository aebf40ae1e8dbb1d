/*
 * Validates every wheel in a WheelValidationState. It returns Empty when all wheels pass and
 * Failed, carrying the whole wheel list, otherwise; params.isExtraSet decides whether a wheel's
 * full result or only its rim and tire type fields must pass.
 */
package app.wheels2

import app.wheel2.SubmitWheelsParams
import app.wheel2.WheelValidationState
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsLoadResult
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsViewModel

class WheelsStateReducer(
    private val viewModel: WheelsViewModel,
    private val params: SubmitWheelsParams
) : Function1<WheelValidationState, WheelsLoadResult> {
    override fun invoke(dataState: WheelValidationState): WheelsLoadResult {
        val isExtraSet = params.isExtraSet
        // Starts true, so an empty wheel list yields Empty; once it turns false, the && chain
        // keeps it false for the rest of the loop.
        var isValid = true
        for (wheel in dataState.wheels) {
            val result = wheel.validate()
            if (isExtraSet) {
                // Extra wheels only need a valid rim type and tire type
                val rimType = result?.fieldResults?.get("rimTypeIndex")
                val tireType = result?.fieldResults?.get("tireTypeIndex")
                isValid = isValid && (rimType?.isValid ?: false) && (tireType?.isValid ?: false)
            } else if (result != null) {
                isValid = isValid && result.isValid
            }
            // The DOT (tire) and profile depth checks run in both modes, and a null result is ignored.
            val tireResult = wheel.tire.validate()
            if (tireResult != null) {
                isValid = isValid && tireResult.isValid
            }
            val brakeResult = wheel.profileDepth.validate()
            if (brakeResult != null) {
                isValid = isValid && brakeResult.isValid
            }
        }
        // Failed carries all the wheels, not only the invalid ones.
        return if (isValid) WheelsLoadResult.Empty else WheelsLoadResult.Failed(dataState.wheels)
    }
}
