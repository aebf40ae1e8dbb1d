/*
 * Koin definition function that builds VinCheckUseCase, passing the scope's
 * VinInspectionRepository first and its Executor second; injected parameters are ignored.
 */
package app.di

import app.carrepository.impl.VinCheckUseCase
import inspection.vin.VinInspectionRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleDataSourceSingle : Function2<Scope, ParametersHolder, VinCheckUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): VinCheckUseCase = VinCheckUseCase(p1.get<VinInspectionRepository>(), p1.get<Executor>())
}
