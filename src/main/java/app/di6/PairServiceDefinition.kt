package app.di6

import app.testdrive.TestDriveRepository
import auth.AuthProvider
import sync.SyncManager
import vi0.a_2
import yi0.b_2

internal object PairServiceDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * Resolves TestDriveRepository and AuthProvider from the scope, ignoring params; both must be
     * registered before this runs.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        SyncManager(
            repository = scope.a(null, TestDriveRepository::class, null) as TestDriveRepository,
            authManager = scope.a(null, AuthProvider::class, null) as AuthProvider
        )
}
