/*
 * Applies a checkbox change to the first Co2EmissionItem in itemsHolder and hands the updated item
 * to the view model.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import ui.items.Item

internal class CheckItemFlagChangeAction(
    val fragment: CarDetailsAdditionalInfoFragment
) : Function2<Int, Boolean, Unit> {
    override fun invoke(position: Int, enabled: Boolean) {
        // The position is ignored, and nothing is stored when the list has no such item.
        fragment.itemsHolder.updateItem(Item.Co2EmissionItem::class.java, CheckItemFlagUpdate(enabled))?.let {
            fragment.viewModel.rememberUpdatedItem(it)
        }
    }
}
