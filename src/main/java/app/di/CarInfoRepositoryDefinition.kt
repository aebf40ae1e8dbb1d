package app.di

import carinfo2.CarInfoMapper
import app.carinfo2.CarInfoRepository
import app.data.db.EntityUpdater
import kotlin.jvm.functions.Function2

/**
 * Argument order must match the constructor: the entity updater first, then the mapper.
 */
object CarInfoRepositoryDefinition : Function2<yi0.b_2, vi0.a_2, CarInfoRepository> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): CarInfoRepository {
        return CarInfoRepository(
            p1.a(null, EntityUpdater::class, null),
            p1.a(null, CarInfoMapper::class, null),
        )
    }
}
