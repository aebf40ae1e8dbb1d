/*
 * Koin definition lambda that builds a CarInfoUseCase from the Executor and CarInfoLoader resolved
 * in the given scope, ignoring its parameters argument.
 */
package app.di10

import app.evaluation.sync.CarInfoUseCase
import app.feature.overview.CarInfoLoader
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

val executorReviewManagerDefinition: Function2<b_2, a_2, CarInfoUseCase> =
    {scope: b_2, _: a_2 ->
        CarInfoUseCase(scope.get(Executor::class), scope.get(CarInfoLoader::class))
    }
