/*
 * Writes a batch of branches to the branch table in one insert call and reports success. Nothing
 * here catches an exception from the insert, so it propagates to the caller.
 */
package sync2

import app.domain.NetworkResult
import app.domain.NetworkState
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity

internal class BranchesSaver(private val repository: DrataTorRepository) :
    (List<BranchEntity>) -> NetworkResult<Unit> {
    override fun invoke(branches: List<BranchEntity>): NetworkResult<Unit> {
        repository.appDatabase.appDatabaseManager.appDatabase.branchDao().insertBranches(*branches.toTypedArray())
        return NetworkResult(Unit, NetworkState.SUCCESS)
    }
}
