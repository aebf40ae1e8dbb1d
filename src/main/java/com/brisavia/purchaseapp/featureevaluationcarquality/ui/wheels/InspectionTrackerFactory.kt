/*
 * Builds an InspectionTracker from the scope's EventSender and the inspection id carried as the
 * first parameter.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import analytics2.EventSender
import app.wheels2.InspectionTracker

internal object InspectionTrackerFactory : (Scope, ParametersHolder) -> InspectionTracker {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InspectionTracker {
        // Destructuring reads the first parameter as an Int, so a holder with 42 produces the
        // tracker id "42". A missing or non-Int first value fails here.
        val (inspectionId: Int) = parametersHolder

        return InspectionTracker(
            baseTracker = scope.get<EventSender>(),
            inspectionId = inspectionId.toString()
        )
    }
}
