/*
 * Koin definition function that builds UpdateCarDetailUseCase, passing the scope's
 * CarDetailRepository first and its Executor second; injected parameters are ignored.
 */
package app.di

import carinfo2.UpdateCarDetailUseCase
import car.detail.CarDetailRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportSourceSingle : Function2<Scope, ParametersHolder, UpdateCarDetailUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateCarDetailUseCase = UpdateCarDetailUseCase(p1.get<CarDetailRepository>(), p1.get<Executor>())
}
