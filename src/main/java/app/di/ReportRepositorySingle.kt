/*
 * Koin definition function that builds ObserveCarDetailUseCase, passing the scope's
 * CarDetailRepository first and its Executor second; injected parameters are ignored.
 */
package app.di

import carinfo2.ObserveCarDetailUseCase
import car.detail.CarDetailRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportRepositorySingle : Function2<Scope, ParametersHolder, ObserveCarDetailUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ObserveCarDetailUseCase = ObserveCarDetailUseCase(p1.get<CarDetailRepository>(), p1.get<Executor>())
}
