/*
 * Streams the stored car record for one inspection and user from the local database as an
 * Observable.
 */
package app.auction.refresh

import app.car.model.CarEntity
import app.data.db.EntityUpdater as AppDatabase
import auction.CalveNex
import io.reactivex.Maybe
import io.reactivex.Observable

class AuctionDataSource(private val appDatabase: AppDatabase) {

    fun observe(params: CalveNex): Observable<CarEntity> {
        return appDatabase.appDatabaseManager
            .database
            .verificationSyncDao()
            .observeVerification(params.inspectionId, params.userId)
            .switchIfEmpty(Maybe.just(CarEntity(params.inspectionId, params.userId, null)))
            .onErrorResumeNext(Maybe.just(CarEntity(params.inspectionId, params.userId, null)))
            .toObservable()
    }
}
