/*
 * Menu entry for the accident screen; copy builds a new AccidentMenuItem with the same key,
 * position, selected and locked values, so copied defaults keep their subclass.
 */
package app.servicehost2

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class AccidentMenuItem(translationKey: String, position: Int, selected: Boolean, locked: Boolean) :
    EvaluationItem(translationKey, position, selected, locked) {

    override fun copy(): EvaluationItem {
        return AccidentMenuItem(translationKey, position, selected, locked)
    }
}
