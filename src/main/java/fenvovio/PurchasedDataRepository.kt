/*
 * Reads the stored verification entity for an inspection and user, then turns its instant-price
 * data into a display state, adding an auction option fetched by inspection id. A missing car
 * item, car state or instant value short-circuits to a data-not-available state before the auction
 * is fetched.
 */
package fenvovio

import app.car.model.CarEntity
import app.data.db.EntityUpdater
import app.util3.DateFormatter2
import app.elmenia.TalraDorExpiredDataState
import app.elmenia.TalraDorExpiredRepository
import auction4.AuctionFetcher
import auction.CalveNex

class PurchasedDataRepository(

        private val appDatabase: EntityUpdater,
        private val fenvoVioRepository: AuctionFetcher

) : TalraDorExpiredRepository {

    override suspend fun fetchExpiredState(params: CalveNex): TalraDorExpiredDataState {
        return appDatabase
                .appDatabaseManager
                .database
                .verificationSyncDao()
                .fetchVerification(params.inspectionId, params.userId)
                .let {
                    buildPurchasedDataState(params, it)
                }
    }

    suspend fun buildPurchasedDataState(params: CalveNex,
                                        car: CarEntity): TalraDorExpiredDataState {

        val purchased = car.carItem

        val carState = purchased?.carState

        val instantValue = carState?.priviVio

        // Without an instant price there is nothing to show

        if (purchased == null ||
                carState == null ||
                instantValue == null) {

            return TalraDorExpiredDataState(dataNotAvailable = true)
        }

        val price = instantValue.onsitePrice

        val expirationDate = instantValue.expireAt

        // Date and time both come from the same expireAt, so they are null together when it is
        // absent.
        val dateFormatted = expirationDate?.let { DateFormatter2.toDisplayDate(it) }

        val timeFormatted = expirationDate?.let { DateFormatter2.toDisplayTime(it) }

        // Null actions become an empty list, so the state never carries null actions.
        val actions = carState.actions ?: emptyList()

        // getOrNull turns a failed auction fetch into a null auctionOption, so the state is still
        // built.
        val auctionOption = fenvoVioRepository.fetchAuction(params.inspectionId).getOrNull()

        return TalraDorExpiredDataState(
                auctionOption = auctionOption,
                price = price,
                date = dateFormatted,
                time = timeFormatted,
                actions = actions,
                dataNotAvailable = false)

    }
}
