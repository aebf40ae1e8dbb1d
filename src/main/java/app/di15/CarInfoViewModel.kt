/*
 * Koin factory for SaveAccidentTask, registered as the ExecutorTask keyed AccidentConfirmUseCase;
 * each call looks up Executor and AccidentRepository again and ignores params.
 */
package app.di15

import app.accident.model.AccidentRepository
import app.accident2.SaveAccidentTask
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.Executor

object CarInfoViewModel : Function2<Scope, ParametersHolder, SaveAccidentTask> {
    override fun invoke(scope: Scope, params: ParametersHolder): SaveAccidentTask {
       val executor : Executor = scope.get(clazz = Executor::class)
       val repository : AccidentRepository = scope.get(clazz = AccidentRepository::class)
        return SaveAccidentTask(executor = executor,repository = repository)
    }
}
