/*
 * Builds a SaveCarInfoUseCase from a CarInfoRepository and an Executor resolved by class, in that
 * constructor order; the injection parameters go unused.
 */
package app.di

import carinfo2.SaveCarInfoUseCase
import car.info.CarInfoRepository
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SaveCarInfoUseCaseDefinition :
    Function2<Scope, ParametersHolder, SaveCarInfoUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SaveCarInfoUseCase {
        return SaveCarInfoUseCase(
            p1.get(CarInfoRepository::class),
            p1.get(Executor::class),
        )
    }
}
