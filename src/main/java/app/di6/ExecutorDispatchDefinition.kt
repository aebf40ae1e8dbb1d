/*
 * Builds a BackgroundScheduler for Koin from the scope's AnswersUpdateCallback and Executor.
 */
package app.di6

import app.testdrive.AnswersUpdateCallback
import java.util.concurrent.Executor
import sync.BackgroundScheduler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExecutorDispatchDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The Executor is resolved by type alone, so whichever Executor binding the scope holds is the
     * one used.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        BackgroundScheduler(
            answersUpdateCallback = scope.get(AnswersUpdateCallback::class),
            executor = scope.get(Executor::class)
        )
}
