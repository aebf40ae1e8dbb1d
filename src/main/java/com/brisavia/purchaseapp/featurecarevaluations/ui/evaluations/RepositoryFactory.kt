/*
 * Builds an EvaluationTrackingHolder around the EventSender resolved from the Koin scope.
 * PresenterFactory and PresenterProviderFactory both look up this type.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import analytics2.EventSender
import app.evaluations.ui.EvaluationTrackingHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object RepositoryFactory : (Scope2, ParametersHolder) -> EvaluationTrackingHolder {
    override fun invoke(scope: Scope2, params: ParametersHolder): EvaluationTrackingHolder {
        return EvaluationTrackingHolder(scope.get(EventSender::class))
    }
}
