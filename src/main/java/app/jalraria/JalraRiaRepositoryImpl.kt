/*
 * Loads one car row for an inspection and user from the local database and turns it into a
 * JalraRiaItem with price, expected price, remaining reruns, rerun actions and auction type.
 * Missing car data at any level leaves the matching field null instead of failing. The stream
 * comes from a Maybe, so it emits at most one item.
 */
package app.jalraria

import app.car.model.Bid
import app.car.model.CarEntity
import app.car.model.Price
import app.data.db.EntityUpdater
import app.pelvarel.ExpiredItemLoader
import app.pelvarel.JalraRiaItem
import app.jalraria.domain.ReRunResolver
import auction.CalveNex
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import io.reactivex.Maybe
import io.reactivex.Observable

class JalraRiaRepositoryImpl(
        private val database: EntityUpdater,
        private val reRunResolver: ReRunResolver
) : ExpiredItemLoader {

    override fun loadItem(params: CalveNex): Observable<JalraRiaItem> {
        // A missing or unreadable row falls back to a car entity without car data
        return database.appDatabaseManager.appDatabase.verificationSyncDao()
                .observeVerification(params.inspectionId, params.userId)
                .switchIfEmpty(Maybe.just(CarEntity(carItem = null, id = params.inspectionId, userId = params.userId)))
                .onErrorResumeNext(Maybe.just(CarEntity(carItem = null, id = params.inspectionId, userId = params.userId)))
                .map { carEntity ->
                    val carState = carEntity.carItem?.carState
                    val carAuctionProperties = carState?.properties
                    // buildPrice runs only when a current bid exists; otherwise expiredBid stays
                    // null.
                    val price = carAuctionProperties?.currentBid?.buildPrice()
                    val highestPrice = carAuctionProperties?.expectedPrice
                    // auctionType is the EvaAuctionType whose name equals the stored string
                    // exactly, or null when none matches or no car state exists.
                    JalraRiaItem(
                            expiredBid = price,
                            expectedPrice = highestPrice,
                            reRunLeft = reRunResolver.remainingReRuns(carAuctionProperties),
                            reRunActions = reRunResolver.filterReRunActions(carState?.actions),
                            auctionType = EvaAuctionType.values().find { it.name == carState?.auctionType }
                    )
                }
                .toObservable()
    }

    /**
     * Copies the bid's first four components by position, so their order must line up with the
     * parameters of Price's constructor.
     */
    private fun Bid.buildPrice(): Price = Price(component1(), component2(), component3(), component4())

}
