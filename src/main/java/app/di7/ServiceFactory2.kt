/*
 * Koin definition assembling a RetryOfferSubmitUseCase from the ScheduledActionStore and the scope
 * registered as the application scope.
 */
package app.di7

import app.evaluation2.RetryOfferSubmitUseCase
import inspection.items.ScheduledActionStore
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceFactory2 : Function2<Scope, ParametersHolder, RetryOfferSubmitUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RetryOfferSubmitUseCase {
        val store = p1.get<ScheduledActionStore>()
        // Resolution fails unless a CoroutineScope is registered under this exact qualifier.
        val appScope = p1.get<CoroutineScope>(named("APPLICATION_SCOPE"))
        return RetryOfferSubmitUseCase(store, appScope)
    }
}
