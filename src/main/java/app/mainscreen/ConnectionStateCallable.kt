/*
 * Works out the connection state for ConnectionStateRepository when called, reading that
 * repository's connection checker and database.
 */
package app.mainscreen

import app.domain.api.ConnectionState
import app.domain.api.ConnectionStateResult
import java.util.concurrent.Callable

internal class ConnectionStateCallable(private val owner: ConnectionStateRepository) : Callable<ConnectionStateResult> {

    override fun call() = owner.run {
        // The state is Offline when not connected, and NoData when connected but the branch count
        // is zero or less; otherwise the result carries null.
        ConnectionStateResult(
            if (connectionChecker.isConnected())
                if (database.appDatabaseManager.database.branchDao().getBranchCount() <= 0)
                    ConnectionState.NoData
                else
                    null
            else
                ConnectionState.Offline
        )
    }

}
