/*
 * Maps the stored car entity for an inspection and user into a bid state. If the DAO's Maybe
 * completes empty, a bare CarEntity with only those two ids takes its place, so the mapper still
 * gets an entity when no row is stored.
 */
package app.auction4

import auction.CalveNex
import app.bid.BidStateMapper
import app.car.model.CarEntity
import app.data.db.EntityUpdater
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty

class AuctionEndedRepositoryImpl(
        private val appDatabase: EntityUpdater,
        private val auctionEndedStateMapper: AuctionStateMapper
) : BidStateMapper {
    override fun toSingle(params: CalveNex) =
            MaybeSwitchIfEmpty(
                    appDatabase.appDatabaseManager.database.carEntityDao().observeCarEntity(params.inspectionId, params.userId),
                    Maybe.just(
                        CarEntity(
                                inspectionId = params.inspectionId, userId = params.userId
                        )
                    )
            ).h()
                    .map(auctionEndedStateMapper::map)
}
