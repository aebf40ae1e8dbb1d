/*
 * Wires a DatabaseSyncManager from the local database and three DatabaseApi instances told apart
 * only by the qualifiers "dbRemote", "dbConfirmed" and "dbPending", plus two more dependencies
 * resolved by type.
 */
package app.data.db

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase

object DatabaseRepositoryProvider: Function2<Scope, ParametersHolder, DatabaseSyncManager> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DatabaseSyncManager {
        // Arguments are positional and three share the DatabaseApi type, so swapping two qualifier
        // strings still compiles but hands the manager the wrong store.
        return DatabaseSyncManager(
            p1.get<PurchaseLocalAppDatabase>(qualifier = named("dbLocal")),
            p1.get<DatabaseApi>(qualifier = named("dbRemote")),
            p1.get<DatabaseApi>(qualifier = named("dbConfirmed")),
            p1.get<DatabaseApi>(qualifier = named("dbPending")),
            p1.get(),
            p1.get(),
        )
    }
}
