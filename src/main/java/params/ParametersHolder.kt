package params

/** Koin's parameters holder under the package the PI damages page's compiled definitions import it from. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
