/*
 * Builds a branch lookup on each call: it watches all branches, keeps the one whose id equals
 * branchId, maps it to a BranchEntity and waits for it, then combines that result with a
 * repository load made through BranchIdCallable.
 */
package app.evaluation.sync

import branch.BranchAllQuery
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import java.util.concurrent.Callable

class BranchMaybeProvider(
    private val repository: CarInfoRepository,
    private val branchId: Int
) :
    Callable<lf0.i_2<BranchEntity>> {
    override fun call(): lf0.i_2<BranchEntity> {
        val branchMatcher = BranchIdMatcher(branchId)
        val branches = xf0.b0_2(
            repository.getBranchesUseCase.observe(BranchAllQuery)
                .i { result ->
                    val items = result.data as Iterable<*>? ?: throw NullPointerException("source is null")
                    xf0.u_2(items)
                }
                .h { branchMatcher.invoke(it) as Boolean }
        ) { BranchEntityMapper.invoke(it) }
        val defaultBranch = BranchEntity(branchId, "", "", false)
        // Blocks until the first matching branch arrives; falls back to an empty placeholder
        val observer = sf0.d_2<BranchEntity>()
        branches.a(observer)
        val branch = observer.c()
        return vf0.p_2(
            lf0.i_2.c(branch ?: defaultBranch),
            vf0.c_2(BranchIdCallable(repository, branchId))
        )
    }
}
