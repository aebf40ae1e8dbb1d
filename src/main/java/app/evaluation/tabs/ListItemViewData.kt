package app.evaluation.tabs

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * viewState is mutable and ignored by equals, so changing it never affects equality.
 */
data class ListItemViewData(
    val sellerItem: EvaluationItem,
    var viewState: ViewState
) {

    // Two entries are equal when their seller items are of the same class
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so a subclass instance is never equal.
        if (ListItemViewData::class.java != other?.javaClass) {
            return false
        }
        if (other is ListItemViewData) {
            return other.sellerItem::class.java.name == sellerItem::class.java.name
        }
        return true
    }

    override fun hashCode(): Int = sellerItem.hashCode()
}
