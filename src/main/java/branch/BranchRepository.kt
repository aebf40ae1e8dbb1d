/*
 * Declares a branch fetch returning an RxJava onErrorReturn observable of NetworkResult-wrapped
 * lists.
 */
package branch

import app.domain.NetworkResult
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn

interface BranchRepository {
    fun fetchBranches(query: BranchAllQuery): ObservableOnErrorReturn<NetworkResult<List<Any?>>>
}
