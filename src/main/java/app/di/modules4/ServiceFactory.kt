/*
 * A Koin definition function that builds a new BuildYearRepositoryImpl on each call. It resolves
 * the DatabaseSyncManager from the given scope and leaves the parameters unused.
 */
package app.di.modules4

import app.buildyear.BuildYearRepositoryImpl
import app.data.db.DatabaseSyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory : Function2<Scope, ParametersHolder, BuildYearRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BuildYearRepositoryImpl {
        return BuildYearRepositoryImpl(p1.get(DatabaseSyncManager::class))
    }
}
