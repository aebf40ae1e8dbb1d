/*
 * Builds an InspectionResultsPresenter from the SkeletonRenderer resolved in the Koin scope and
 * ignores the parameters. Whether that renderer instance is shared depends on how its definition
 * is registered.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.inspection.search.SkeletonRenderer
import app.inspection.search.InspectionResultsPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object MapperFactory : (Scope2, ParametersHolder) -> InspectionResultsPresenter {
    override fun invoke(scope: Scope2, params: ParametersHolder): InspectionResultsPresenter =
        InspectionResultsPresenter(scope.get(SkeletonRenderer::class))
}
