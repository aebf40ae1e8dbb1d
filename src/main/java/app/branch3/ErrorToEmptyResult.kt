/*
 * Recovery function that replaces every error with an empty list result marked NetworkState.ERROR,
 * dropping the throwable itself.
 */
package app.branch3

import app.domain.NetworkResult
import app.domain.NetworkState

object ErrorToEmptyResult : (Throwable) -> NetworkResult<List<Any?>> {
    override fun invoke(throwable: Throwable): NetworkResult<List<Any?>> =
        NetworkResult(data = emptyList(), result = NetworkState.ERROR())
}
