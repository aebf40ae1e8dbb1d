/*
 * Builds a CarInfoRepository from the EntityUpdater and CarInfoMapper bindings, resolved by class
 * in that constructor order; the injection parameters are ignored, and a missing binding makes
 * resolution fail.
 */
package app.di

import carinfo2.CarInfoMapper
import carinfo2.CarInfoRepository
import app.data.db.EntityUpdater
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarInfoRepositoryDefinition : Function2<Scope, ParametersHolder, CarInfoRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): CarInfoRepository {
        return CarInfoRepository(
            p1.get(EntityUpdater::class),
            p1.get(CarInfoMapper::class),
        )
    }
}
