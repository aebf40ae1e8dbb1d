package app.di.params

/** Koin's definition parameters, under the package the location module's definitions import them from. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
