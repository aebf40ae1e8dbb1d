/*
 * Wraps a loaded list unchanged in a NetworkResult with state Idle, the success counterpart of
 * ErrorToEmptyResult.
 */
package app.branch3

import app.domain.NetworkResult
import app.domain.NetworkState

object ListToPagedResult : (List<Any?>) -> NetworkResult<List<Any?>> {
    override fun invoke(branchList: List<Any?>) =
        NetworkResult(data = branchList, result = NetworkState.Idle)
}
