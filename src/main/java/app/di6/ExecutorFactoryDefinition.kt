package app.di6

import app.testdrive.AnswersUpdateCallback
import java.util.concurrent.Executor
import sync.TaskScheduler
import vi0.a_2
import yi0.b_2

internal object ExecutorFactoryDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Builds a TaskScheduler from the scope's AnswersUpdateCallback and Executor; its constructor
     * arguments match BackgroundScheduler's exactly.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        TaskScheduler(
            answersUpdateCallback = scope.a(null, AnswersUpdateCallback::class, null) as AnswersUpdateCallback,
            executor = scope.a(null, Executor::class, null) as Executor
        )
}
