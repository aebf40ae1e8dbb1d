/*
 * A Koin definition lambda that builds a CarInfoRepository from the scope's EntityUpdater and
 * CarBodyTypeKeyMapper, both looked up by class. Injection parameters are ignored.
 */
package app.di

import app.carinfo6.CarInfoRepository
import app.data.db.EntityUpdater
import app.inspection2.CarBodyTypeKeyMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SyncManagerFactoryModule:
        Function2<Scope, ParametersHolder, CarInfoRepository> =
    { scope, TwoParameterArrays ->
        CarInfoRepository(
            scope.get(EntityUpdater::class),
            scope.get(CarBodyTypeKeyMapper::class)
        )
    }
