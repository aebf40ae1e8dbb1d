package app.di.modules4

import app.user.UserRoleChecker
import parameter.ParametersHolder
import scope.Scope2

// Registered with factory { }
val factoryDefinitionF: Scope2.(ParametersHolder) -> AdditionalInfoInteractor = {
    AdditionalInfoInteractor(get(null, UserRoleChecker::class, null))
}
