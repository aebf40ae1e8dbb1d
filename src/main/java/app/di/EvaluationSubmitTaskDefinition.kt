package app.di

import app.evaluation3.EvaluationSubmitTask
import evaluation.EvaluationRepository
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2

/**
 * Resolves the unqualified Executor and EvaluationRepository; CarDetailsModule registers this
 * under the "CarDetailsHostNavUseCase" qualifier.
 */
object EvaluationSubmitTaskDefinition :
    Function2<yi0.b_2, vi0.a_2, EvaluationSubmitTask> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): EvaluationSubmitTask {
        return EvaluationSubmitTask(
            p1.a(null, Executor::class, null),
            p1.a(null, EvaluationRepository::class, null),
        )
    }
}
