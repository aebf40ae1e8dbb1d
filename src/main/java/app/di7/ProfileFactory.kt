package app.di7

import analytics.EditPiTracker
import app.trade.ui.EditPiAnalyticsHolder
import app.util3.EvaluationParams
import di.core.ParametersHolder
import di.core.Scope2
import di.params.DependencyParamResolver

/**
 * Builds EditPiAnalyticsHolder from parameter index 0, which must be EvaluationParams or the cast
 * fails.
 */
object ProfileFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        val params = DependencyParamResolver.resolve(scope, "\$this\$factory", parameters, "<name for destructuring parameter 0>", EvaluationParams::class.java, 0) as EvaluationParams
        return EditPiAnalyticsHolder(
        tracker = scope.get(ScopeLazyProvider(params), EditPiTracker::class, null),
    )
    }
}
