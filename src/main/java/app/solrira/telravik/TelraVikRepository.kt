/*
 * Reads the car for an inspection and user from the database and maps it to a TelraVikDataState.
 * When the lookup completes empty, a placeholder CarEntity with null car data is used instead.
 */
package app.solrira.telravik

import app.car.model.CarEntity
import app.data.db.EntityUpdater
import auction.CalveNex
import auction.state.BidFetcher
import auction.state.TelraVikDataState
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap

class TelraVikRepository(
    private val appDatabase: EntityUpdater,
    private val mapper: TelraVikDataMapper
) : BidFetcher {

    /**
     * The source is a Maybe turned into an Observable, so at most one state is emitted per fetch.
     */
    override fun fetch(params: CalveNex): Observable<TelraVikDataState> {
        // Stored car, paired with an entity without car data as second source
        val carEntity: Observable<CarEntity> =
            MaybeSwitchIfEmpty(
                appDatabase.appDatabaseManager.database.verificationSyncDao().observeVerification(params.inspectionId, params.userId),
                Maybe.just(CarEntity(params.inspectionId, params.userId, null)),
            ).toObservable()
        // Each emitted CarEntity, whether stored or placeholder, goes through
        // TelraVikDataMapper.map, so the mapper sees null car data in the fallback case.
        return ObservableMap(carEntity, mapper::map)
    }
}
