package app.data.db

import app.di.core.ParametersHolder
import app.di.core.QualifierFactory
import app.di.core.Scope2
import com.brisavia.purchaseapp.db.database.DatabaseApi
import com.brisavia.purchaseapp.db.database.PurchaseLocalAppDatabase
import kotlin.jvm.functions.Function2

/**
 * The qualifier names must match the names the database instances are registered under. Two of the
 * arguments are resolved by type alone, so their order follows the constructor signature.
 */
object DatabaseRepositoryProvider: Function2<Scope2, ParametersHolder, DatabaseSyncManager> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): DatabaseSyncManager {
        return DatabaseSyncManager(
            p1.get<PurchaseLocalAppDatabase>(qualifier = QualifierFactory.named("dbLocal")),
            p1.get<DatabaseApi>(qualifier = QualifierFactory.named("dbRemote")),
            p1.get<DatabaseApi>(qualifier = QualifierFactory.named("dbConfirmed")),
            p1.get<DatabaseApi>(qualifier = QualifierFactory.named("dbPending")),
            p1.get(),
            p1.get(),
        )
    }
}
