/*
 * Builds the EvaluationSubmitTask that CarDetailsModule binds as ExecutorTask under
 * "CarDetailsHostNavUseCase", passing an Executor then an EvaluationRepository, each resolved by
 * class.
 */
package app.di

import app.evaluation3.EvaluationSubmitTask
import evaluation.EvaluationRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EvaluationSubmitTaskDefinition :
    Function2<Scope, ParametersHolder, EvaluationSubmitTask> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EvaluationSubmitTask {
        return EvaluationSubmitTask(
            p1.get(Executor::class),
            p1.get(EvaluationRepository::class),
        )
    }
}
