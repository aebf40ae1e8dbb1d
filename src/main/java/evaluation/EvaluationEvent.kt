package evaluation

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

/**
 * What the car details' evaluation repository emits: the section's menu items and the item that the requested
 * destination selects (null when none matches).
 */
data class EvaluationEvent(
    val items: List<EvaluationItem>,
    val selection: EvaluationItem?
) {
    /** The items, under the name the host's state mapper reads. */
    val list: List<EvaluationItem> get() = items

    /** The selected item, under the name the host's state mapper reads. */
    val item: EvaluationItem? get() = selection
}
