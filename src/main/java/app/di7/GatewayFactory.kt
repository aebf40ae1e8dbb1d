package app.di7

import app.evaluation2.EvaluationActionsUseCase
import inspection.items.CarDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition function that wraps the scope's CarDataSource in a new EvaluationActionsUseCase.
 * It ignores the passed parameters, so callers need to supply none.
 */
object GatewayFactory : Function2<Scope, ParametersHolder, EvaluationActionsUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): EvaluationActionsUseCase {
        return EvaluationActionsUseCase(
            scope.get<CarDataSource>(),
        )
    }
}
