/*
 * Koin definition that builds a RetryOfferSubmitUseCase from the requesting scope's
 * ScheduledActionStore and the CoroutineScope qualified as APPLICATION_SCOPE.
 */
package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import org.koin.core.qualifier.named
import kotlinx.coroutines.CoroutineScope
import inspection.items.ScheduledActionStore

object CacheSyncFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        // Passed parameters are ignored, and every call constructs a new use case.
        return RetryOfferSubmitUseCase(
        repository = scope.get(ScheduledActionStore::class),
        applicationScope = scope.get(CoroutineScope::class, named("APPLICATION_SCOPE")),
    )
    }
}
