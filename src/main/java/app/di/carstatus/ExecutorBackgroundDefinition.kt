/*
 * Koin definition that builds SyncOtherInfoUseCase from an executor and repository resolved from
 * the scope. carStatusModule binds it as the confirm-data ExecutorTask.
 */
package app.di.carstatus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otherinfo2.SyncOtherInfoUseCase

object ExecutorBackgroundDefinition :
    Function2<Scope, ParametersHolder, SyncOtherInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncOtherInfoUseCase {
        return SyncOtherInfoUseCase(
            executor = scope.get(),
            repository = scope.get()
        )
    }

}
