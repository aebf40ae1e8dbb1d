/*
 * Builds a TimerRepositoryImpl for Koin from the scope's TestDriveRepository.
 */
package app.di6

import app.testdrive.TestDriveRepository
import timer.TimerRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDependencyDefinition :
    Function2<Scope, ParametersHolder, Any> {
    /**
     * The repository is passed as entityRepository, and PairServiceDefinition resolves the same
     * TestDriveRepository type for SyncManager.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        TimerRepositoryImpl(
            entityRepository = scope.get(TestDriveRepository::class)
        )
}
