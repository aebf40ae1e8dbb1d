/*
 * Koin definition that builds SaveOtherInfoUseCase from an executor and repository resolved from
 * the scope. carStatusModule binds it as the save ExecutorTask.
 */
package app.di.carstatus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otherinfo2.SaveOtherInfoUseCase

object ExecutorGatewayDefinition :
    Function2<Scope, ParametersHolder, SaveOtherInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveOtherInfoUseCase {
        return SaveOtherInfoUseCase(
            executor = scope.get(),
            repository = scope.get()
        )
    }

}
