package app.di

import app.evaluation3.EvaluationObservableTask
import evaluation.EvaluationRepository
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2

/**
 * Resolves the unqualified Executor and EvaluationRepository; CarDetailsModule registers this
 * under the "CarDetailsHostUseCase" qualifier.
 */
object EvaluationObservableTaskDefinition :
    Function2<yi0.b_2, vi0.a_2, EvaluationObservableTask> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): EvaluationObservableTask {
        return EvaluationObservableTask(
            p1.a(null, Executor::class, null),
            p1.a(null, EvaluationRepository::class, null),
        )
    }
}
