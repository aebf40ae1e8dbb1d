package app.di.modules4

import app.user.UserRoleChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with factory { }
val factoryDefinitionF: Scope2.(ParametersHolder) -> AdditionalInfoInteractor = {
    AdditionalInfoInteractor(get(UserRoleChecker::class))
}
