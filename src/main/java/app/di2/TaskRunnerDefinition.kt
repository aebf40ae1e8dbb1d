/*
 * Builds the MerchantScoreUseCase, which is registered as an ObservableUseCase named
 * EvaluationUseCase.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.infra.ConnectionStateSource
import app.mainscreen.MerchantScoreUseCase
import java.util.concurrent.Executor

object TaskRunnerDefinition : (Scope, ParametersHolder) -> MerchantScoreUseCase {

    override fun invoke(p1: Scope, p2: ParametersHolder): MerchantScoreUseCase {
        // ConnectionStateSource resolves to the ConnectionStateRepository from BranchDefinition.
        // The Executor is resolved by the same class the sync tasks use.
        return MerchantScoreUseCase(
            executor = p1.get(clazz = Executor::class),
            repository = p1.get(clazz = ConnectionStateSource::class)
        )
    }
}
