package app.graphql

import org.koin.core.parameter.ParametersHolder

/** Koin's parametersOf, as the purchased page's view model imports it from this package. */
fun parametersOf(vararg parameters: Any?): ParametersHolder = org.koin.core.parameter.parametersOf(*parameters)
