/*
 * Resolves the stock number for an inspection id, first from an in-memory map and otherwise by
 * reading the inspection from the database for the user id emitted by the user service. An empty
 * or failing query falls back to an entity built from just the ids. Non-empty results are stored
 * in the map for later calls. Any failure in the chain ends in a single empty string.
 */
package app.duration

import app.analytics.StockNumberRepository
import app.data.db.EntityUpdater
import app.inspection.model.InspectionEntity
import app.user.data.UserService
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class EvaluationController @Inject constructor(
    private val database: EntityUpdater,
    private val userSessionRepository: UserService,
) : StockNumberRepository {
    /**
     * Holds only non-empty stock numbers keyed by inspection id, so a blank result is looked up
     * again on the next call.
     */
    private val cache = hashMapOf<Int, String>()

    override fun extractStockNumber(inspectionId: Int): Observable<String> =
        if (cache.contains(inspectionId)) {
            Observable.just(cache.getValue(inspectionId))
        } else {
            userSessionRepository.getNetworkStatus()
                .flatMap { userId ->
                    val query = database.appDatabaseManager.database
                        .inspectionDao()
                        .observeByIdFlow(inspectionId, userId) as Maybe<InspectionEntity>
                    // An empty query and a query error both fall back to an entity made from the
                    // two ids, so each user id still yields one value.
                    query.switchIfEmpty(justInspectionEntity(inspectionId, userId))
                        .onErrorResumeNext(justInspectionEntity(inspectionId, userId))
                        .toObservable()
                        .map {
                            if (it.stockNumber.isNotEmpty()) {
                                cache[inspectionId] = it.stockNumber
                            }
                            it.stockNumber
                        }
                }
                .onErrorResumeNext(Observable.just(""))
        }

    companion object {
        private fun justInspectionEntity(inspectionId: Int, userId: Long): Maybe<InspectionEntity> {
            return Maybe.just(InspectionEntity(inspectionId, userId))
        }
    }
}
