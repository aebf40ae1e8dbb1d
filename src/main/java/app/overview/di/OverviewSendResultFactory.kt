/*
 * Builds a BaseTrackerHolder around the unqualified EventSender; OverviewModule registers it with
 * factory, so every injection gets a new holder.
 */
package app.overview.di

import analytics2.EventSender
import app.tracking7.BaseTrackerHolder

internal object OverviewSendResultFactory : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, BaseTrackerHolder> {
    override fun invoke(factory: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): BaseTrackerHolder {
        return BaseTrackerHolder(factory.get(EventSender::class))
    }
}
