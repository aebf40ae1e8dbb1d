package params

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The definition parameters that a screen hands to its Koin definition (Koin's parametersOf). */
fun toParameters(vararg values: Any?): ParametersHolder = parametersOf(*values)
