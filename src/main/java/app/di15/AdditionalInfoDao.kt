package app.di15

import app.accident.model.AccidentRepository
import app.accident2.ObserveAccidentTask
import app.parameters.Scope2
import app.params.ParametersHolder
import java.util.concurrent.Executor

/**
 * Builds ObserveAccidentTask from the scope's Executor and AccidentRepository; the params are not
 * read by this factory.
 */
object AdditionalInfoDao : Function2<Scope2, ParametersHolder, ObserveAccidentTask> {
    override fun invoke(scope: Scope2, params: ParametersHolder): ObserveAccidentTask {
       // Both Executor and AccidentRepository must be registered in reach of this scope.
       val executor : Executor = scope.get(validator = Executor::class)
       val repository : AccidentRepository = scope.get(validator = AccidentRepository::class)
        return ObserveAccidentTask(executor = executor,repository = repository)
    }
}
