package di.parameter

/** Koin's definition parameters under the name the module code imports. */
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
