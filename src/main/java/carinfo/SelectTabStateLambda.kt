package carinfo

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * Marks the tab of the given item as selected and resets all other enabled tabs to default.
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
            // A disabled tab keeps its state: it is neither selected nor reset to default.
            if (currentTabItem.state == TabState.DISABLED) continue

            // Tabs are matched by translation key, so every tab sharing the item's key becomes
            // selected.
            val newTabItem = if (item.translationKey == currentTabItem.item.translationKey) {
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
