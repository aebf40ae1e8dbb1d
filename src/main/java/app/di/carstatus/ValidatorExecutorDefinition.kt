/*
 * Koin definition that builds ValidateOtherInfoUseCase from an executor and validatorUtil resolved
 * from the scope. carStatusModule binds it as the validate-data ObservableUseCase.
 */
package app.di.carstatus

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.otherinfo2.ValidateOtherInfoUseCase

object ValidatorExecutorDefinition :
    Function2<Scope, ParametersHolder, ValidateOtherInfoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ValidateOtherInfoUseCase {
        return ValidateOtherInfoUseCase(
            executor = scope.get(),
            validatorUtil = scope.get()
        )
    }

}
