/*
 * Builds RepairedStatusUseCase, bound as the ParamSuspendProducer keyed
 * AccidentSetRepairedByUseCase, from the scope's AccidentRepository alone; no Executor is resolved
 * and params go unread.
 */
package app.di15

import app.accident.model.AccidentRepository
import app.accident2.RepairedStatusUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CollectEventsCoroutine : Function2<Scope, ParametersHolder, RepairedStatusUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): RepairedStatusUseCase {
        val repository : AccidentRepository = scope.get(clazz = AccidentRepository::class)
        return RepairedStatusUseCase(repository)
    }
}
