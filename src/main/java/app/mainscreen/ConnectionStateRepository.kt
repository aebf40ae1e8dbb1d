/*
 * Exposes the connection state as a Single that runs ConnectionStateCallable on each subscription,
 * so every subscriber triggers a fresh check; params are ignored.
 */
package app.mainscreen

import app.data.db.EntityUpdater
import app.domain.api.ConnectionStateParams
import app.domain.api.ConnectionStateSource
import app.util3.BranchSource
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

internal class ConnectionStateRepository(val database: EntityUpdater, val connectionChecker: BranchSource) : ConnectionStateSource {

    override fun observeState(params: ConnectionStateParams) =
        SingleFromCallable(ConnectionStateCallable(this))

}
