/*
 * Forwards each IncompleteInspectionError to showNotification on the wrapped fragment, so it can
 * be handed over wherever an error callback is expected.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import api.SubmitError.IncompleteInspectionError
import app.base.BaseMvpFragment

/**
 * Reference version of the lambda handler
 */
class ShowNotificationReferenceCopy(
    private val fragment: BaseMvpFragment<*>,
) : (IncompleteInspectionError) -> Unit {
    /**
     * The fragment must be a CarSummaryFragment, or the cast throws.
     */
    override fun invoke(it: IncompleteInspectionError) {
        (fragment as CarSummaryFragment).showNotification(it)
    }
}
