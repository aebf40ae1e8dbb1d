package app.di.modules4

import parameter.ParametersHolder
import scope.Scope2

// Registered with single { }
val emptyDefinition: Scope2.(ParametersHolder) -> GetVinFactory = {
    GetVinFactory()
}
