package parameterbuilder

import org.koin.core.parameter.ParametersHolder

/** Koin's definition parameters. */
fun parametersOf(vararg values: Any?): ParametersHolder = org.koin.core.parameter.parametersOf(*values)
