/*
 * Koin factory for ObserveAccidentTask, bound under the AccidentGetUseCase key, which pairs the
 * scope's Executor with its AccidentRepository and ignores params.
 */
package app.di15

import app.accident.model.AccidentRepository
import app.accident2.ObserveAccidentTask
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.Executor

object AdditionalInfoDao : Function2<Scope, ParametersHolder, ObserveAccidentTask> {
    override fun invoke(scope: Scope, params: ParametersHolder): ObserveAccidentTask {
       // Scope.get fails when either type has no definition reachable from this scope.
       val executor : Executor = scope.get(clazz = Executor::class)
       val repository : AccidentRepository = scope.get(clazz = AccidentRepository::class)
        return ObserveAccidentTask(executor = executor,repository = repository)
    }
}
