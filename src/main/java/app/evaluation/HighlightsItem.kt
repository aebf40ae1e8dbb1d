/*
 * Highlights evaluation entry with a default label key and fragment id, placed last by
 * EvaluationItemFactory; copy() keeps its key, position, selected and locked values.
 */
package app.evaluation

import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class HighlightsItem(
    translationKey: String = "highlights_label",
    position: Int = R.id.show_highlights_fragment,
    selected: Boolean = false,
    showTick: Boolean = true
) : EvaluationItem(translationKey, position, selected, showTick) {

    override fun copy(): EvaluationItem = HighlightsItem(translationKey, position, selected, locked)
}
