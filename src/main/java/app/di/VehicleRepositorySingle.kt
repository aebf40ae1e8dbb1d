/*
 * Koin definition function that builds InspectionStatusUseCase, passing the scope's VinStateStore
 * first and its Executor second; injected parameters are ignored.
 */
package app.di

import app.carrepository.impl.InspectionStatusUseCase
import inspection.vin.VinStateStore
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VehicleRepositorySingle : Function2<Scope, ParametersHolder, InspectionStatusUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): InspectionStatusUseCase = InspectionStatusUseCase(p1.get<VinStateStore>(), p1.get<Executor>())
}
