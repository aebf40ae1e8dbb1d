package app.di

import car.info.CarInfoRepository
import carinfo2.SaveCarInfoUseCase
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AppModule's "UpdateCreateCarInfoUseCase": saves the car info page's note through the car info repository, on the
 * app's executor.
 */
object UpdateCreateCarInfoDefinition : Function2<Scope, ParametersHolder, SaveCarInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveCarInfoUseCase =
        SaveCarInfoUseCase(scope.get(CarInfoRepository::class), scope.get(Executor::class))
}
