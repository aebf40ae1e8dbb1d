/*
 * Koin definition that builds GetOtherInfoUseCase from an executor and repository resolved from
 * the scope. carStatusModule binds it as the get ObservableUseCase.
 */
package app.di.carstatus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otherinfo2.GetOtherInfoUseCase

object ExecutorWorkerDefinition :
    Function2<Scope, ParametersHolder, GetOtherInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetOtherInfoUseCase {
        return GetOtherInfoUseCase(
            executor = scope.get(),
            repository = scope.get()
        )
    }
}
