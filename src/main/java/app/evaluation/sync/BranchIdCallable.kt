/*
 * Defers a branch load: each call asks the repository's loadBranch for branchId and returns that
 * result as is.
 */
package app.evaluation.sync

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import java.util.concurrent.Callable

class BranchIdCallable(
    private val repository: CarInfoRepository,
    private val branchId: Int
) :
    Callable<lf0.i_2<BranchEntity>> {
    override fun call(): lf0.i_2<BranchEntity> {
        return repository.loadBranch(branchId)
    }
}
