/*
 * Builds an OverviewViewModel from injection parameters and the scope. The EvaluationParams
 * becomes the first constructor argument and is also passed on when the last dependency is
 * resolved.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui

import app.inspection.ui.stringQualifier
import app.util3.EvaluationParams
import app.overview.OverviewViewModel
import parameter.ParametersHolder
import paramutils.parametersListOf
import scope.Scope

object OverviewInspectionViewModelFactory : (Scope, ParametersHolder) -> OverviewViewModel {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OverviewViewModel {
        // Expects the EvaluationParams as the first injection parameter.
        val params: EvaluationParams = parametersHolder.component1()

        return OverviewViewModel(
            params,
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(qualifier = stringQualifier("SendUpdateInspectionUseCase")),
            scope.get(parameters = { parametersListOf(params) })
        )
    }
}
