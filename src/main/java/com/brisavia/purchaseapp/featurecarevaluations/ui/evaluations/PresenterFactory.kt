/*
 * Creates a SearchErrorRenderer that depends on the EvaluationTrackingHolder resolved from the
 * scope. RepositoryFactory produces that same type around an EventSender.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.evaluations.ui.EvaluationTrackingHolder
import app.inspection.search.SearchErrorRenderer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object PresenterFactory : (Scope2, ParametersHolder) -> SearchErrorRenderer {
    override fun invoke(scope: Scope2, params: ParametersHolder): SearchErrorRenderer =
        SearchErrorRenderer(scope.get(EvaluationTrackingHolder::class))
}
