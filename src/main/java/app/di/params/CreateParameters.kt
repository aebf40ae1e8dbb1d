package app.di.params

import org.koin.core.parameter.parametersOf

/** The Koin parameters of an injection, in the order given. */
fun createParameters(vararg values: Any?): ParametersHolder = parametersOf(*values)
