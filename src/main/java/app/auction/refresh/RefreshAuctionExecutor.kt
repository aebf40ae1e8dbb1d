/*
 * Waits one second, asks the CarStatusRepository passed to each call for the inspection's status,
 * and writes each successful result to the local database before passing it on. The repository is
 * an argument to execute, not a field, and the database writes happen as side effects inside the
 * stream.
 */
package app.auction.refresh

import app.data.db.EntityUpdater as AppDatabase
import app.inspection2.SummaryMappers
import auction.CalveNex
import auction.AuctionResult
import carstatus.CarStatusRepository
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class RefreshAuctionExecutor(private val appDatabase: AppDatabase) {

    /**
     * Refreshes the auction after a short delay and stores the latest car and status information.
     */
    fun execute(
        params: CalveNex,
        refreshAuctionStrategy: CarStatusRepository
    ): Observable<AuctionResult> {
        // The delay runs once per subscription, and retry(3) resubscribes the whole chain after an
        // error. A failing status call, or a failing database write below, can therefore run up to
        // four times, each after its own one-second delay.
        return Observable.just(params)
            .delay(1, TimeUnit.SECONDS)
            .flatMap {
                refreshAuctionStrategy.observeStatus(params)
            }
            .doOnNext {
                // Only Success results whose car fragment is non-null are stored, and every
                // result, stored or not, is passed downstream unchanged.
                if (it is AuctionResult.Success) {
                    val inspectionCarFragment = it.response.data?.inspection?.inspectionCarFragment
                    if (inspectionCarFragment != null) {
                        val carFragment = inspectionCarFragment.car?.carFragment
                        if (carFragment != null) {
                            // The car row is saved before the inspection status is updated, and
                            // both writes are skipped when the car fragment is missing, even if a
                            // status is present.
                            appDatabase.appDatabaseManager.database.verificationSyncDao().saveVerification(
                                SummaryMappers.toCarEntity(
                                    params.inspectionId,
                                    params.userId,
                                    carFragment
                                )
                            )
                            appDatabase.appDatabaseManager.database.inspectionDao().updateStatus(
                                id = params.inspectionId,
                                userId = params.userId,
                                inspectionStatus = inspectionCarFragment.status.rawValue
                            )
                        }
                    }
                }
            }
            .retry(3)
    }
}
