/*
 * Koin definition building an EditPiAnalyticsHolder. Its EditPiTracker is resolved with the
 * EvaluationParams passed at index 0, rewrapped by ScopeLazyProvider for the tracker's own
 * definition.
 */
package app.di7

import analytics.EditPiTracker
import app.trade.ui.EditPiAnalyticsHolder
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ProfileFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        val params = parameters.get<EvaluationParams>(0)
        return EditPiAnalyticsHolder(
        editPiAnalytics = scope.get(EditPiTracker::class, null, ScopeLazyProvider(params)),
    )
    }
}
