/*
 * Koin definition that builds a SubmissionSyncUseCase from the scope's ScheduledActionStore and
 * the CoroutineScope qualified as APPLICATION_SCOPE, ignoring passed parameters.
 */
package app.di7

import app.evaluation2.SubmissionSyncUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import org.koin.core.qualifier.named
import kotlinx.coroutines.CoroutineScope
import inspection.items.ScheduledActionStore

object SettingsSyncFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        // The lookup throws if no CoroutineScope named APPLICATION_SCOPE is registered.
        return SubmissionSyncUseCase(
        repository = scope.get(ScheduledActionStore::class),
        applicationScope = scope.get(CoroutineScope::class, named("APPLICATION_SCOPE")),
    )
    }
}
