/*
 * Koin definition function that builds a RetryOfferSubmitUseCase from the scheduled-action store
 * and the coroutine scope registered under the APPLICATION_SCOPE qualifier.
 */
package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ApplicationScopeFactory : Function2<Scope, ParametersHolder, RetryOfferSubmitUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RetryOfferSubmitUseCase {
        val scheduledActionStore = scope.get<ScheduledActionStore>()
        // The qualifier picks that named CoroutineScope binding. A lookup without it, or with a
        // different string, targets another definition.
        val coroutineScope = scope.get<CoroutineScope>(qualifier = named("APPLICATION_SCOPE"))

        return RetryOfferSubmitUseCase(
            scheduledActionStore,
            coroutineScope,
        )
    }
}
