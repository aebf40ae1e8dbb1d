package app.di7

import app.evaluation2.OverviewSyncUseCase
import di.core.ParametersHolder
import di.core.Scope2
import di.dsl.QualifierFactory
import kotlinx.coroutines.CoroutineScope
import inspection.items.ScheduledActionStore

/**
 * Runs on the coroutine scope qualified APPLICATION_SCOPE, so its work is not bound to a screen's
 * lifetime.
 */
object SettingsSyncFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return OverviewSyncUseCase(
        scheduledActions = scope.get(null, ScheduledActionStore::class, null),
        scope = scope.get(null, CoroutineScope::class, QualifierFactory.create("APPLICATION_SCOPE")),
    )
    }
}
