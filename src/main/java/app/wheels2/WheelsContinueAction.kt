/*
 * When invoked, sends a Continue command with the fragment's current inspection and user ids to
 * the fragment's view model.
 */
package app.wheels2

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.VelraVioWheelsFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsCommand

class WheelsContinueAction(
    private val fragment: VelraVioWheelsFragment
) : Function0<Unit> {
    override fun invoke() {
        val command = WheelsCommand.Continue(fragment.inspectionData.inspectionId, fragment.inspectionData.userId)
        fragment.viewModel.handleCommand(command)
    }
}
