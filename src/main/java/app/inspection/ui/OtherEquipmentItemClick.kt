/*
 * Turns an equipment click into a new screen state by passing it through the view model's success
 * mapper and assigning the result to liveState.
 */
package app.inspection.ui

import com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment.OtherEquipmentViewModel
import equipment.EquipmentClick

internal class OtherEquipmentItemClick(
    private val viewModel: OtherEquipmentViewModel
) : (EquipmentClick) -> Unit {
    override fun invoke(click: EquipmentClick) {
        viewModel.liveState.value = viewModel.otherEquipmentSuccessMapper.invoke(click)
    }
}
