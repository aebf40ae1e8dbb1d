package koinparams

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin definition parameters of [values], in order. */
fun paramsOf(vararg values: Any?): ParametersHolder = parametersOf(*values)
