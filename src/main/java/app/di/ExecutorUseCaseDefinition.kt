/*
 * Builds a GetCarInfoUseCase from the CarInfoRepository and Executor bindings. AppModule registers
 * this lambda as the "FetchCreateCarInfoUseCase" singleton.
 */
package app.di

import car.info.CarInfoRepository
import carinfo2.GetCarInfoUseCase
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ExecutorUseCaseDefinition: (Scope, ParametersHolder) -> GetCarInfoUseCase = run {
    ({ scope: Scope, params: ParametersHolder ->
        GetCarInfoUseCase(
            scope.get<CarInfoRepository>(),
            scope.get<Executor>()
        )
    })
}
