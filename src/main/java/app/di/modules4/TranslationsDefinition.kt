package app.di.modules4

import app.pricing.PriceDisplayFormatter
import app.util3.ConnectivityChecker
import lanvilia.TranslationsWrapper
import parameter.ParametersHolder
import scope.Scope2

// Registered with factory { }
val translationsDefinition: Scope2.(ParametersHolder) -> PriceDisplayFormatter = {
    PriceDisplayFormatter(
        get(null, ConnectivityChecker::class, null),
        get(null, TranslationsWrapper::class, null)
    )
}
