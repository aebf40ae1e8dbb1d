package app.di7

import app.evaluation2.SubmitEvaluationUseCase
import di.core.ParametersHolder
import di.core.Scope2
import di.dsl.QualifierFactory
import kotlinx.coroutines.CoroutineScope
import inspection.items.ScheduledActionStore

/**
 * Uses the APPLICATION_SCOPE coroutine scope and gets a new ScheduledActionStore, since that store
 * is a factory.
 */
object SyncSettingsFactory : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder) : Any {
        return SubmitEvaluationUseCase(
        scheduledActions = scope.get(null, ScheduledActionStore::class, null),
        scope = scope.get(null, CoroutineScope::class, QualifierFactory.create("APPLICATION_SCOPE")),
    )
    }
}
