/*
 * Pairs an evaluation item with its mutable row state.
 */
package app.buildyear

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

data class EvaluationItemViewData(
    val sellerItem: EvaluationItem,
    var viewState: ViewState
) {
    /**
     * Two instances are equal when their items share a runtime class, ignoring viewState and item
     * contents; EvaluationListUpdater's contains and indexOf depend on this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (EvaluationItemViewData::class.java != other?.javaClass) {
            return false
        }
        if (other is EvaluationItemViewData) return other.sellerItem.javaClass.name == sellerItem.javaClass.name
        return true
    }

    override fun hashCode(): Int {
        return sellerItem.hashCode()
    }

    override fun toString(): String {
        return "ListItemViewData(sellerItem=$sellerItem, viewState=$viewState)"
    }
}
