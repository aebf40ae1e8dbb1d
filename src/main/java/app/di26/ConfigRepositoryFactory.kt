/*
 * Supplies a FileManager as a Koin definition function, taking the Android context, a CacheCleaner
 * and AnalyticsDependencies from the resolving scope.
 */
package app.di26

import analytics2.AnalyticsDependencies
import app.util3.CacheCleaner
import app.util3.FileManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigRepositoryFactory : Function2<Scope, ParametersHolder, FileManager> {
    override operator fun invoke(scope: Scope, args: ParametersHolder): FileManager {
        // Each invocation constructs a new FileManager, so whether one is shared depends on how
        // this function is registered.
        return FileManager(
            scope.androidContext(),
            scope.get<CacheCleaner>(),
            scope.get<AnalyticsDependencies>()
        )
    }
}
