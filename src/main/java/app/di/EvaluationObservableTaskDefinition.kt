/*
 * Builds the EvaluationObservableTask that CarDetailsModule binds as ObservableUseCase under
 * "CarDetailsHostUseCase", passing an Executor and an EvaluationRepository resolved by class, in
 * that constructor order.
 */
package app.di

import app.evaluation3.EvaluationObservableTask
import evaluation.EvaluationRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EvaluationObservableTaskDefinition :
    Function2<Scope, ParametersHolder, EvaluationObservableTask> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EvaluationObservableTask {
        return EvaluationObservableTask(
            p1.get(Executor::class),
            p1.get(EvaluationRepository::class),
        )
    }
}
