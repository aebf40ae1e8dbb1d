/*
 * Reads the car saved for an inspection and user from the local database and maps it into a
 * running-auction state. The lookup is a Maybe. When it completes empty, an entity holding only
 * the two ids and a null third field is emitted instead, so an empty lookup still yields one
 * state.
 */
package auction.data

import app.data.db.EntityUpdater
import auction.CalveNex
import app.car.model.CarEntity
import com.brisavia.purchaseapp.solrira.api.auction.auctionrunning.AuctionRunningDataState
import app.bid.state.BidSource
import javax.inject.Inject
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap

internal class LocalAuctionRunningRepository @Inject constructor(
    private val appDatabase: EntityUpdater,
    private val auctionRunningStateMapper: AuctionRunningStateMapper
) : BidSource {

    /**
     * Each loaded entity passes through AuctionRunningStateMapper.map.
     */
    override fun fetchBids(params: CalveNex): ObservableMap<CarEntity, AuctionRunningDataState> {
        return ObservableMap(
            loadLocalCarData(params),
            Function<CarEntity, AuctionRunningDataState>(auctionRunningStateMapper::map)
        )
    }

    // Falls back to an empty car entity when nothing is stored locally
    private fun loadLocalCarData(params: CalveNex): Observable<CarEntity> {
        // Looks up the car stored for this inspection and user.
        val localCar = appDatabase.appDatabaseManager.database.verificationSyncDao().observeVerification(
            params.inspectionId,
            params.userId
        )
        // Converting to Observable gives at most one emission, followed by completion.
        return MaybeSwitchIfEmpty(
            localCar,
            Maybe.just(
                CarEntity(
                    params.inspectionId,
                    params.userId,
                    null
                )
            )
        ).toObservable()
    }
}
