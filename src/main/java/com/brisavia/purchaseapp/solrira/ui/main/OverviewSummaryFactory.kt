/*
 * Koin definition that builds an inspection overview tracker for a single inspection. It pairs a
 * dependency resolved by type with the inspection id passed in as a definition parameter.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import app.analytics2.InspectionOverviewTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OverviewSummaryFactory : (Scope, ParametersHolder) -> InspectionOverviewTracker {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InspectionOverviewTracker {
        // The first definition parameter is the inspection id.
        val (inspectionId: Int) = parameters
        // The id is passed on as text, so 42 becomes "42".
        return InspectionOverviewTracker(scope.get(), inspectionId.toString())
    }

    companion object {
        @JvmField
        val INSTANCE = OverviewSummaryFactory()
    }
}
