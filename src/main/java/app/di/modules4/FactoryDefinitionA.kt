package app.di.modules4

import app.priceindicator.PriceIndicatorUseCase
import parameter.ParametersHolder
import scope.Scope2

// Registered with factory { }
val factoryDefinitionA: Scope2.(ParametersHolder) -> PriceIndicatorUseCase = {
    PriceIndicatorUseCase()
}
