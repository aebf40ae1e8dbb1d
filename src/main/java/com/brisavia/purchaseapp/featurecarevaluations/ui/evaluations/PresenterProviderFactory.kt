/*
 * Builds a SearchViewController from three collaborators resolved in the Koin scope and uses no
 * parameters.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.evaluations.ui.EvaluationTrackingHolder
import app.inspection.search.SearchErrorRenderer
import app.inspection.search.SearchViewController
import app.inspection.search.SkeletonRenderer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object PresenterProviderFactory : (Scope2, ParametersHolder) -> SearchViewController {
    override fun invoke(scope: Scope2, params: ParametersHolder): SearchViewController =
        SearchViewController(
            errorRenderer = scope.get(SkeletonRenderer::class),
            inspectionResultsPresenter = scope.get(SearchErrorRenderer::class),
            snackbarPresenter = scope.get(EvaluationTrackingHolder::class))
}
