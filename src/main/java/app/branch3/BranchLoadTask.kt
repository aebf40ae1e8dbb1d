/*
 * Use case that runs the repository's branch fetch for a BranchAllQuery on the given executor.
 */
package app.branch3

import app.domain.ObservableUseCase
import branch.BranchAllQuery
import io.reactivex.Observable
import branch.BranchRepository
import java.util.concurrent.Executor

class BranchLoadTask(
    private val repository: BranchRepository,
    executor: Executor
) : ObservableUseCase<BranchAllQuery, Any?>(executor) {
    /**
     * The identity map only retypes the stream's elements as Any? to match the use case signature.
     */
    override fun buildObservable(params: BranchAllQuery): Observable<Any?> = repository.fetchBranches(params).map { it }
}
