/*
 * Applies typed text to the first Co2EmissionItem in itemsHolder and passes the updated item to
 * rememberUpdatedItem.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import ui.items.Item

internal class CheckItemTextChangeAction(
    val fragment: CarDetailsAdditionalInfoFragment
) : Function2<Int, String, Unit> {
    /**
     * The position is ignored, and nothing happens when no such item exists.
     */
    override fun invoke(position: Int, text: String) {
        fragment.itemsHolder.updateItem(Item.Co2EmissionItem::class.java, CheckItemTextUpdate(text))?.let {
            fragment.viewModel.rememberUpdatedItem(it)
        }
    }
}
