package app.evaluation.sync

import branch.BranchAllQuery
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import java.util.concurrent.Callable
import io.reactivex.Maybe
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap

class BranchMaybeProvider(
    private val repository: CarInfoRepository,
    private val branchId: Int
) :
    Callable<Maybe<BranchEntity>> {
    /**
     * Prefers the branch from the branches query; a blank placeholder with the same id is used
     * when none matches.
     */
    override fun call(): Maybe<BranchEntity> {
        val branchMatcher = BranchIdMatcher(branchId)
        val branches = ObservableMap(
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
        // The combined result also takes in a branch loaded by id through BranchIdCallable.
        return MaybeSwitchIfEmpty(
            Maybe.just(branch ?: defaultBranch),
            vf0.c_2(BranchIdCallable(repository, branchId))
        )
    }
}
