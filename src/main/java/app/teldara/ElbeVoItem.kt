/*
 * Evaluation item whose copy builds a new ElbeVoItem from the same translation key, position,
 * selected and locked values, so the copy keeps its concrete type.
 */
package app.teldara

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class ElbeVoItem constructor(
    translationKey: String,
    id: Int,
    selected: Boolean,
    locked: Boolean
) :
    EvaluationItem(translationKey, id, selected, locked) {

    override fun copy(): EvaluationItem {
        return ElbeVoItem(
            this.translationKey,
            this.position,
            this.selected,
            this.locked
        )
    }
}
