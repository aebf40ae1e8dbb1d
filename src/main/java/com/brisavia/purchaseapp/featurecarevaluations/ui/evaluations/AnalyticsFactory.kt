/*
 * Builds an InspectionItemAdapter around the InspectionItemFormatter resolved from the Koin scope,
 * so that formatter must be resolvable there. The parameters are unused.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.inspection11.InspectionItemFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import search.InspectionItemAdapter

object AnalyticsFactory : (Scope2, ParametersHolder) -> InspectionItemAdapter {
    override fun invoke(scope: Scope2, params: ParametersHolder) = InspectionItemAdapter(
        scope.get(InspectionItemFormatter::class))
}
