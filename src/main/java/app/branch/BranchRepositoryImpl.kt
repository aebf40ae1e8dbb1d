package app.branch

import app.data.db.EntityUpdater
import app.location4.GetLocationByIdParams
import app.location4.LocationBranchResult
import app.location4.LocationByIdSource
import io.reactivex.Observable

class BranchRepositoryImpl(
    private val database: EntityUpdater
) : LocationByIdSource {

    /**
     * Observes the stored branch by id, so later database changes emit new results.
     */
    override fun fetchLocationById(params: GetLocationByIdParams): Observable<LocationBranchResult> {
        // Maps the stored branch to a result and falls back to an empty result on errors
        return database.appDatabaseManager.localDatabase.branchDao().observeBranchById(params.id)
            .map { BranchToStateMapper(it) }
            .onErrorReturn { ErrorToEmptyMapper(it) }
            .toObservable()
    }
}
