/*
 * Pairs an evaluation item with the tab state it is shown in; withState builds a new instance with
 * the same item and a replaced state, leaving the original unchanged.
 */
package carinfo

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

public data class HostTabInfo(
    val item: EvaluationItem,
    val state: TabState,
) {
    override fun toString(): String = "HostTabInfo(item=$item, state=$state)"

    public companion object {
        public fun withState(
            carHostEvaluationItem: HostTabInfo,
            selectionState: TabState
        ): HostTabInfo {
            return HostTabInfo(
                item = carHostEvaluationItem.item,
                state = selectionState
            )
        }
    }
}
