/*
 * Builds a BaseTrackerHolder around the scope's EventSender. It is registered with factory, so
 * each request gets a new holder.
 */
package app.di19

import analytics2.EventSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking5.BaseTrackerHolder

object ReportUseCaseFactory : (Scope, ParametersHolder) -> BaseTrackerHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BaseTrackerHolder =
        BaseTrackerHolder(scope.get<EventSender>())
}
