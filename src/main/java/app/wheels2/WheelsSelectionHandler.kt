/*
 * On a click, sends the fragment's current wheel list and extra-set flag to its view model as a
 * SelectionChanged command, together with the inspection and user ids.
 */
package app.wheels2

import android.view.View
import app.wheel2.Wheel
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.getItems
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.VelraVioWheelsFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.WheelsCommand

class WheelsSelectionHandler(
    private val fragment: VelraVioWheelsFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.viewModel.handleCommand(
            WheelsCommand.SelectionChanged(
                fragment.inspectionData.inspectionId,
                fragment.inspectionData.userId,
                fragment.wheelsAdapter.getItems() as ArrayList<Wheel>,
                fragment.isExtraSet
            )
        )
    }
}
