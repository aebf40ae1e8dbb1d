package injection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The parameters handed to a Koin definition (Koin's parametersOf). */
fun paramsOf(vararg values: Any?): ParametersHolder = parametersOf(*values)
