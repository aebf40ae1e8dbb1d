/*
 * Stores a yes/no answer on the item as a Boolean and reports it, with the item's translation key,
 * through the delegate's listener.
 */
package conditions2

import dialog.SelectionListener
import conditions.BaseConditionItem

class YesNoSelectionListener(private val item: BaseConditionItem.YesNoItem, private val adapter: YesNoItemDelegate) : SelectionListener {
    override fun onYesSelected() {
        item.selected = true
        adapter.listener.invoke(item.translationKey, true)
    }

    override fun onNoSelected() {
        item.selected = false
        adapter.listener.invoke(item.translationKey, false)
    }

    /**
     * Left empty; the yes/no view created by YesNoItemDelegate hides its NA option.
     */
    override fun onNaSelected() {

    }
}
