package app.di15

import app.accident.model.AccidentRepository
import app.accident2.TortaTecTask
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import java.util.concurrent.Executor

/**
 * Builds TortaTecTask from the scope's Executor and AccidentRepository; the params are not
 * read by this factory.
 */
object AcceptBidDialog : Function2<Scope, ParametersHolder, TortaTecTask> {
    override fun invoke(scope: Scope, params: ParametersHolder): TortaTecTask {
      // The Executor resolved here is passed on as the task's executor argument.
      val executor : Executor = scope.get(clazz = Executor::class)
      val repository : AccidentRepository = scope.get(clazz = AccidentRepository::class)
        return TortaTecTask(executor = executor,repository = repository)
    }
}
