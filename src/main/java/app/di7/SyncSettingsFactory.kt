/*
 * Koin definition that builds a SubmitEvaluationUseCase from the scope's ScheduledActionStore and
 * the APPLICATION_SCOPE CoroutineScope. ServiceModuleDefinitions registers it as a factory.
 */
package app.di7

import app.evaluation2.SubmitEvaluationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import org.koin.core.qualifier.named
import kotlinx.coroutines.CoroutineScope
import inspection.items.ScheduledActionStore

object SyncSettingsFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        // Passed parameters are unused, and every call constructs a new use case.
        return SubmitEvaluationUseCase(
        repository = scope.get(ScheduledActionStore::class),
        applicationScope = scope.get(CoroutineScope::class, named("APPLICATION_SCOPE")),
    )
    }
}
