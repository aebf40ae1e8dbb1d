package app.di20

import tortatec.validation.RemoteMediaValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultDefinition : Function2<Scope, ParametersHolder, RemoteMediaValidator>  {
    override fun invoke(scope: Scope, params: ParametersHolder): RemoteMediaValidator {
        // Has no dependencies; the validator is a single object.
        return RemoteMediaValidator
    }

}
