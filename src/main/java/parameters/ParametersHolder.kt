package parameters

/** Koin's parameters holder under the package its users import it from. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
