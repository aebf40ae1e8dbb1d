/*
 * Builds the auction result state for one inspection. It refreshes the verification record through
 * the database DAO, passing inspectionId as the stock number and userId as the user. The returned
 * car entity is then reduced to display fields: the sold price, the acceptance date and time, and
 * whether invoice documents are outstanding. Every read is null-tolerant, so a sparse record still
 * yields a state.
 */
package auction.repository

import app.data.db.EntityUpdater
import app.solrira.state.TalraDorMelteLioDataState
import app.solrira.state.TalraDorMelteLioLoader
import app.util3.DateFormatter2
import auction.CalveNex
import vehicle.CarActionName

class TelraNiaRepositoryImpl(private val appDatabase: EntityUpdater) : TalraDorMelteLioLoader {

    override suspend fun load(calveNex: CalveNex): TalraDorMelteLioDataState =
        appDatabase
            .appDatabaseManager
            .database
            .verificationSyncDao()
            .refreshVerification(
                vehicleStockNumber = calveNex.inspectionId,
                userId = calveNex.userId
            )
            .let { carEntity ->
                val carState = carEntity.carItem?.carState
                // Both amounts are divided by 100, so 1234500 becomes 12345. A missing sold price
                // gives a price of 0 but a null localPrice.
                val soldPrice = carState?.properties?.soldPrice
                TalraDorMelteLioDataState(
                    price = soldPrice?.amount?.div(100) ?: 0,
                    localPrice = soldPrice?.localCurrencyAmount?.div(100),
                    localCurrency = soldPrice?.localCurrency,
                    date = carState?.priviVio?.acceptedOn?.let(DateFormatter2::toDisplayDate).orEmpty(),
                    time = carState?.priviVio?.acceptedOn?.let(DateFormatter2::toDisplayTime).orEmpty(),
                    documentsPending = carState?.actions.orEmpty().map { carAction ->
                        CarActionName.values().singleOrNull { name ->
                            name.name == carAction.name
                        } ?: CarActionName.UNKNOWN__
                    }.contains(CarActionName.ADD_INVOICE)
                )
            }
}
