package app.auction4

import auction.CalveNex
import app.bid.BidStateMapper
import app.car.model.CarEntity
import app.data.db.EntityUpdater
import lf0.i_2
import vf0.p_2

class AuctionEndedRepositoryImpl(
        private val appDatabase: EntityUpdater,
        private val auctionEndedStateMapper: AuctionStateMapper
) : BidStateMapper {
    /**
     * A stored car entity is merged with a default built from the params, then mapped to auction
     * state.
     */
    override fun toSingle(params: CalveNex) =
            p_2(
                    appDatabase.appDatabaseManager.database.carEntityDao().observeCarEntity(params.inspectionId, params.userId),
                    i_2.c(
                        CarEntity(
                                inspectionId = params.inspectionId, userId = params.userId
                        )
                    )
            ).h()
                    .map(auctionEndedStateMapper::map)
}
