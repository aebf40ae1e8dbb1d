/*
 * Koin definition function that builds a PiAnalyticsTracker around an EditPiTracker for one
 * evaluation. SingletonModules registers it as a factory.
 */
package app.di7

import analytics.EditPiTracker
import app.graphql.ParameterListFactory
import app.overview2.PiAnalyticsTracker
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelFactory : Function2<Scope, ParametersHolder, PiAnalyticsTracker> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): PiAnalyticsTracker {
        val (evaluationParams: EvaluationParams) = params

        // The caller's EvaluationParams are passed on through ParameterListFactory.of, so the
        // EditPiTracker definition receives the same evaluation.
        return PiAnalyticsTracker(
            scope.get<EditPiTracker> { ParameterListFactory.of(evaluationParams) },
        )
    }
}
