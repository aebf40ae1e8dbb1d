package app.infra

import app.domain.NetworkResult
import io.reactivex.Observable

/**
 * Syncs the reference data that the evaluation screens pick from (damage options and the user's
 * branches) from the backend into the local database.
 */
interface ExecutorConfig {
    fun syncDamage(): Observable<NetworkResult<Unit>>
    fun syncBranches(): Observable<NetworkResult<Unit>>
}
