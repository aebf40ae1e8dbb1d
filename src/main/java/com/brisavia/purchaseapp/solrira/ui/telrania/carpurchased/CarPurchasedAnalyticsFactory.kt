/*
 * Koin definition building an InspectionAnalytics from the scope's tracker and the inspection id
 * passed as a parameter.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.purchased.InspectionAnalytics

object CarPurchasedAnalyticsFactory : (Scope, ParametersHolder) -> InspectionAnalytics {
    override fun invoke(scope: Scope, params: ParametersHolder): InspectionAnalytics {
        // The first parameter must be an Int, and it is stored as a string, e.g. 512 becomes
        // "512".
        val (inspectionId: Int) = params

        return InspectionAnalytics(
            baseTracker = scope.get(),
            inspectionId = inspectionId.toString()
        )
    }
}
