/*
 * Applies edited text to the first PlainEditTextItem in itemsHolder using DetailTextUpdate, then
 * hands the result to the view model.
 */
package additionalinfo.ui

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import ui.items.Item

internal class TitleTextChangeAction(
    val fragment: CarDetailsAdditionalInfoFragment
) : Function2<Int, String, Unit> {
    override fun invoke(position: Int, text: String) {
        fragment.itemsHolder.updateItem(Item.PlainEditTextItem::class.java, DetailTextUpdate(text))?.let {
            fragment.viewModel.rememberUpdatedItem(it)
        }
    }
}
