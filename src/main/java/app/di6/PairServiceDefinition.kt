/*
 * Builds a SyncManager for Koin from the scope's TestDriveRepository and AuthProvider.
 */
package app.di6

import app.testdrive.TestDriveRepository
import auth.AuthProvider
import sync.SyncManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairServiceDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The AuthProvider is passed under the parameter name authManager, and a missing binding for
     * either type makes scope.get fail.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        SyncManager(
            repository = scope.get(TestDriveRepository::class),
            authManager = scope.get(AuthProvider::class)
        )
}
