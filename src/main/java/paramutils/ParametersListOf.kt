package paramutils

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin's definition parameters, from the values in their order. */
fun parametersListOf(vararg values: Any?): ParametersHolder = parametersOf(*values)
