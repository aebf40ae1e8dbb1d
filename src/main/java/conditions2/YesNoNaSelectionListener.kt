/*
 * Saves the chosen answer into a three-way item as the AnswerOption name, the same strings
 * YesNoNaItemDelegate maps back to options when binding.
 */
package conditions2

import com.brisavia.purchaseapp.commonui.view.AnswerOption
import conditions.BaseConditionItem
import dialog.SelectionListener

class YesNoNaSelectionListener(private val item: BaseConditionItem.YesNoNaItem) : SelectionListener {
    override fun onYesSelected() {
        item.selected = AnswerOption.YES.name
    }

    override fun onNoSelected() {
        item.selected = AnswerOption.NO.name
    }

    override fun onNaSelected() {
        item.selected = AnswerOption.NA.name
    }
}
