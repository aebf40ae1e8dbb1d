package app.di4

import app.data.db.EntityUpdater
import pricing3.PriceTypeRepository

object DataSourceFactory : (yi0.b_2, vi0.a_2) -> PriceTypeRepository {

    /**
     * Builds a price-type repository around the shared entity updater.
     */
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): PriceTypeRepository {
        return PriceTypeRepository(scope.a(null, EntityUpdater::class, null) as EntityUpdater)
    }
}
