/*
 * On a click, sends a PrimaryAction command with the fragment's inspection and user ids to its
 * view model; the clicked view is not used.
 */
package app.wheels2

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.VelraVioWheelsFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsCommand

class WheelsPrimaryActionHandler(
    private val fragment: VelraVioWheelsFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.handleCommand(
            WheelsCommand.PrimaryAction(fragment.inspectionData.inspectionId, fragment.inspectionData.userId)
        )
    }
}
