/*
 * Tires-and-brakes entry for installed wheels, listed first; copy() recreates it from its key,
 * position, selected and locked values.
 */
package app.evaluation

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class InstalledWheelsItem(
    translationKey: String,
    position: Int,
    selected: Boolean = false,
    showTick: Boolean = true
) : EvaluationItem(translationKey, position, selected, showTick) {
    override fun copy(): EvaluationItem = InstalledWheelsItem(translationKey, position, selected, locked)
}
