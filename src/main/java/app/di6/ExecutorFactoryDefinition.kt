/*
 * Builds a TaskScheduler for Koin from the same two dependencies that ExecutorDispatchDefinition
 * uses, AnswersUpdateCallback and Executor.
 */
package app.di6

import app.testdrive.AnswersUpdateCallback
import java.util.concurrent.Executor
import sync.TaskScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorFactoryDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call resolves both from the scope and returns a new scheduler.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        TaskScheduler(
            answersUpdateCallback = scope.get(AnswersUpdateCallback::class),
            executor = scope.get(Executor::class)
        )
}
