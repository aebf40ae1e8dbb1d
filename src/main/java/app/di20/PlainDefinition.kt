package app.di20

import tortatec.validation.ExistingLocalMediaValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlainDefinition : Function2<Scope, ParametersHolder, ExistingLocalMediaValidator>  {
    override fun invoke(scope: Scope, params: ParametersHolder): ExistingLocalMediaValidator {
        // Has no dependencies; the validator is a single object.
        return ExistingLocalMediaValidator
    }

}
