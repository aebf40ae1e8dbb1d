/*
 * A Koin definition lambda that builds a CarInfoLoader from the scope's Executor and
 * CarInfoSource, both looked up by class. Injection parameters are ignored.
 */
package app.di

import app.carinfo6.CarInfoLoader
import carinfosource.CarInfoSource
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ExecutorSyncFactoryModule: Function2<Scope, ParametersHolder, CarInfoLoader> =
    {
            scope, TwoParameterArrays ->
        CarInfoLoader(
            scope.get(Executor::class),
            scope.get(CarInfoSource::class)
        )
    }
