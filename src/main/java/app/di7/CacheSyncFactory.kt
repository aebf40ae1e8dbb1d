package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import di.core.ParametersHolder
import di.core.Scope2
import di.dsl.QualifierFactory
import kotlinx.coroutines.CoroutineScope
import inspection.items.ScheduledActionStore

/**
 * Launches on APPLICATION_SCOPE, so retries are not tied to a screen's lifetime.
 */
object CacheSyncFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return RetryOfferSubmitUseCase(
        scheduledActions = scope.get(null, ScheduledActionStore::class, null),
        scope = scope.get(null, CoroutineScope::class, QualifierFactory.create("APPLICATION_SCOPE")),
    )
    }
}
