/*
 * Koin definition function that builds a RejectReasonCheckUseCase around the CarDataSource
 * resolved from the scope. It ignores the passed parameters.
 */
package app.di7

import app.evaluation2.RejectReasonCheckUseCase
import inspection.items.CarDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleUseCaseFactory : Function2<Scope, ParametersHolder, RejectReasonCheckUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RejectReasonCheckUseCase {
        return RejectReasonCheckUseCase(scope.get<CarDataSource>())
    }
}
