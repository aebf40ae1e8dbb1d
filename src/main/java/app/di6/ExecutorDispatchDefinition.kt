package app.di6

import app.testdrive.AnswersUpdateCallback
import java.util.concurrent.Executor
import sync.BackgroundScheduler
import vi0.a_2
import yi0.b_2

internal object ExecutorDispatchDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Resolves the same AnswersUpdateCallback and Executor as ExecutorFactoryDefinition but builds
     * a BackgroundScheduler instead.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        BackgroundScheduler(
            answersUpdateCallback = scope.a(null, AnswersUpdateCallback::class, null) as AnswersUpdateCallback,
            executor = scope.a(null, Executor::class, null) as Executor
        )
}
