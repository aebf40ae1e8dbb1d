package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import analytics2.EventSender
import app.inspection.ui.Scope
import injection.ParametersHolder
import app.zendebex.InspectionCreatedTracker

/**
 * Factory for the inspection-created tracker; it takes no parameters and only needs the event
 * sender from the scope.
 */
object VinUseCaseFactory : (Scope, ParametersHolder) -> InspectionCreatedTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionCreatedTracker {
        return InspectionCreatedTracker(scope.getDependency(null, EventSender::class, null))
    }
}
