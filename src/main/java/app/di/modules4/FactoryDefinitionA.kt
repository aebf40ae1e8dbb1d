package app.di.modules4

import app.priceindicator.PriceIndicatorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with factory { }
val factoryDefinitionA: Scope2.(ParametersHolder) -> PriceIndicatorUseCase = {
    PriceIndicatorUseCase()
}
