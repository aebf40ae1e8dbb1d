package app.evaluation.sync

import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import java.util.concurrent.Callable
import io.reactivex.Maybe

class BranchIdCallable(
    private val repository: CarInfoRepository,
    private val branchId: Int
) :
    Callable<Maybe<BranchEntity>> {
    /**
     * Defers the branch load until the callable is invoked.
     */
    override fun call(): Maybe<BranchEntity> {
        return repository.loadBranch(branchId)
    }
}
