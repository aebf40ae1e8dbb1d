/*
 * Applies edited text to the first DatePickerTextItem in itemsHolder with TitleItemUpdate, then
 * hands the result to the view model.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import ui.items.Item

internal class DetailTextChangeAction(
    val fragment: CarDetailsAdditionalInfoFragment
) : Function2<Int, String, Unit> {
    override fun invoke(position: Int, text: String) {
        fragment.itemsHolder.updateItem(Item.DatePickerTextItem::class.java, TitleItemUpdate(text))?.let {
            fragment.viewModel.rememberUpdatedItem(it)
        }
    }
}
