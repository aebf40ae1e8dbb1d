package app.di12

import cardetails.CarDetailsUseCase
import talnetec.TalneTecDetailsSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import java.util.concurrent.Executor

/**
 * Builds CarDetailsUseCase from the scope's TalneTecDetailsSource and Executor; the parameters
 * holder is not read.
 */
internal object ExecutorServiceModule : Function2<Scope, ParametersHolder, CarDetailsUseCase> {
    override fun invoke(scope: Scope, args: ParametersHolder) = CarDetailsUseCase(
        scope.get<TalneTecDetailsSource>(),
        scope.get<Executor>()
    )
}
