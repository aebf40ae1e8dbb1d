package app.di.modules4

import parameter.ParametersHolder
import scope.Scope2

// Registered with single { }
val singleDefinitionG: Scope2.(ParametersHolder) -> OverviewViewModel = {
    OverviewViewModel()
}
