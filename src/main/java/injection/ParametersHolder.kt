package injection

/** Koin's parameters, under the name the full evaluation VIN page's view model initializer imports them by. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
