/*
 * Builds an InspectionAdapter around the InspectionItemFormatter resolved from the Koin scope, the
 * same formatter type that AnalyticsFactory consumes.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.inspection11.InspectionAdapter
import app.inspection11.InspectionItemFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object UseCaseFactory : (Scope2, ParametersHolder) -> InspectionAdapter {
    override fun invoke(scope: Scope2, params: ParametersHolder): InspectionAdapter =
        InspectionAdapter(scope.get(InspectionItemFormatter::class))
}
