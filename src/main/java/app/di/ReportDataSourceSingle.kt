/*
 * Koin definition function that builds InsertCarDetailUseCase, passing the scope's
 * CarDetailRepository first and its Executor second; injected parameters are ignored.
 */
package app.di

import carinfo2.InsertCarDetailUseCase
import car.detail.CarDetailRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReportDataSourceSingle : Function2<Scope, ParametersHolder, InsertCarDetailUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InsertCarDetailUseCase = InsertCarDetailUseCase(p1.get<CarDetailRepository>(), p1.get<Executor>())
}
