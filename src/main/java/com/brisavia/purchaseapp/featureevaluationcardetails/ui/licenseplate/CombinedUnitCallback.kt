/*
 * Merges two callbacks into one that runs firstAction, then secondAction; if the first throws, the
 * second never runs.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

class CombinedUnitCallback(
    val firstAction: () -> Unit,
    val secondAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        firstAction.invoke()
        secondAction.invoke()
    }
}
