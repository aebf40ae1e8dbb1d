package app.solrira.telravik

import app.car.model.CarEntity
import app.data.db.EntityUpdater
import auction.CalveNex
import auction.state.BidFetcher
import auction.state.TelraVikDataState
import lf0.i_2
import lf0.l_2
import vf0.p_2
import xf0.b0_2

class TelraVikRepository(
    private val appDatabase: EntityUpdater,
    private val mapper: TelraVikDataMapper
) : BidFetcher {

    /**
     * Falls back to an entity with null car data, so the mapper always receives a CarEntity even
     * with no stored car.
     */
    override fun fetch(params: CalveNex): l_2<TelraVikDataState> {
        // Stored car, paired with an entity without car data as second source
        val carEntity: l_2<CarEntity> =
            p_2(
                appDatabase.holder.database.carDao().findCar(params.carId, params.userId),
                i_2.c(CarEntity(params.carId, params.userId, null)),
            ).h()
        // Every emitted entity is mapped to a view state.
        return b0_2(carEntity, mapper::map)
    }
}
