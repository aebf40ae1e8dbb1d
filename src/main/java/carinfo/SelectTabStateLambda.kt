package carinfo

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * Marks the tab of the given item as selected and resets all other tabs to default.
 */
public class SelectTabStateLambda(
    private val item: EvaluationItem,
) : (CarInfoHostViewState) -> CarInfoHostViewState {

    override fun invoke(
        currentState: CarInfoHostViewState
    ): CarInfoHostViewState {
        val currentTabs = currentState.tabs
        val newTabs = currentTabs.toMutableList()

        val iterator = newTabs.listIterator()

        while (iterator.hasNext()) {
            val currentTabItem = iterator.next()

            // Tabs are matched by translation key, so every tab sharing the item's key becomes
            // selected.
            val newTabItem = if (item.translationKey == currentTabItem.item.translationKey) {
                // DISABLED tabs are also rewritten here, to SELECTED or DEFAULT, so no disabled
                // state survives a selection.
                HostTabInfo.withState(currentTabItem, TabState.SELECTED)
            } else {
                HostTabInfo.withState(currentTabItem, TabState.DEFAULT)
            }

            // withState always builds a new object, so this identity check never skips a
            // replacement.
            if (newTabItem !== currentTabItem) {
                iterator.set(newTabItem)
            }
        }

        // Copying to an immutable list keeps later edits to the working list out of the state.
        return CarInfoHostViewState(
            tabs = newTabs.toList(),
        )
    }
}
