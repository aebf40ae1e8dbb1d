package app.di.modules4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val emptyDefinition: Scope2.(ParametersHolder) -> GetVinFactory = {
    GetVinFactory()
}
