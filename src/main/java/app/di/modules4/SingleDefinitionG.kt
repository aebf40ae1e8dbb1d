package app.di.modules4

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with single { }
val singleDefinitionG: Scope2.(ParametersHolder) -> OverviewViewModel = {
    OverviewViewModel()
}
