package app.di.modules4

import app.pricing.PriceDisplayFormatter
import app.util3.ConnectivityChecker
import lanvilia.TranslationsWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

// Registered with factory { }
val translationsDefinition: Scope2.(ParametersHolder) -> PriceDisplayFormatter = {
    PriceDisplayFormatter(
        get(ConnectivityChecker::class),
        get(TranslationsWrapper::class)
    )
}
