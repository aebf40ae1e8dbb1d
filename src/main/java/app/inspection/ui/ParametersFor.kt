package app.inspection.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The Koin parameters of one value, as the extended paint-thickness page passes its evaluation and inspection. */
fun parametersFor(value: Any): ParametersHolder = parametersOf(value)
