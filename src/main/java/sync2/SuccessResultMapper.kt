/*
 * Wraps a finished Unit step in a NetworkResult marked SUCCESS.
 */
package sync2

import app.domain.NetworkResult
import app.domain.NetworkState

internal object SuccessResultMapper : (Unit) -> NetworkResult<Unit> {

    override fun invoke(unit: Unit): NetworkResult<Unit> {
        return NetworkResult(unit, NetworkState.SUCCESS)
    }
}
