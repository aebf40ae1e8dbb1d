package auction.data

import app.data.db.EntityUpdater
import auction.CalveNex
import app.car.model.CarEntity
import com.brisavia.purchaseapp.solrira.api.auction.auctionrunning.AuctionRunningDataState
import app.bid.state.BidSource
import javax.inject.Inject
import lf0.i_2
import lf0.l_2
import of0.g_2
import vf0.p_2
import xf0.b0_2

internal class LocalAuctionRunningRepository @Inject constructor(
    private val appDatabase: EntityUpdater,
    private val auctionRunningStateMapper: AuctionRunningStateMapper
) : BidSource {

    /**
     * Loads the locally stored car and maps it through AuctionRunningStateMapper::map to the
     * running auction state.
     */
    override fun fetchBids(params: CalveNex): b0_2<CarEntity, AuctionRunningDataState> {
        return b0_2(
            loadLocalCarData(params),
            g_2<CarEntity, AuctionRunningDataState>(auctionRunningStateMapper::map)
        )
    }

    // Falls back to an empty car entity when nothing is stored locally
    private fun loadLocalCarData(params: CalveNex): l_2<CarEntity> {
        // Looks up the car stored for this user and inspection.
        val localCar = appDatabase.databaseProvider.database.carDao().getCar(
            params.userId,
            params.inspectionId
        )
        // When nothing is stored, emits a car with the same ids and a null item, so the mapper
        // returns IdleState.
        return p_2(
            localCar,
            i_2.c(
                CarEntity(
                    params.userId,
                    params.inspectionId,
                    null
                )
            )
        ).h()
    }
}
