package dependencyparams

/** Koin's parameters under the name the 24-hour auction sheet's definitions take them by. */
typealias DependencyParameters = org.koin.core.parameter.ParametersHolder
