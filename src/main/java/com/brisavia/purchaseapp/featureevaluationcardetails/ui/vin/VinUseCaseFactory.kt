/*
 * Builds an InspectionCreatedTracker from the EventSender found in the scope. The parameter holder
 * is never read.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin

import analytics2.EventSender
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.zendebex.InspectionCreatedTracker

internal object VinUseCaseFactory : (Scope, ParametersHolder) -> InspectionCreatedTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionCreatedTracker {
        return InspectionCreatedTracker(scope.getDependency(null, EventSender::class, null))
    }
}
