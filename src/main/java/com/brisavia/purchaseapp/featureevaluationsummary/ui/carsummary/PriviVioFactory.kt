/*
 * Koin definition that builds an InspectionSubmittedTracker from the scope's EventSender and the
 * first parameter, an Int token passed on as text, so 42 becomes "42".
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import analytics2.EventSender
import summary.InspectionSubmittedTracker

val PriviVioFactory: org.koin.core.scope.Scope.(org.koin.core.parameter.ParametersHolder) -> InspectionSubmittedTracker = { (buyerToken: Int) ->
    InspectionSubmittedTracker(
        get(EventSender::class, null, null),
        buyerToken.toString(),
    )
}
