package parameters

/** Koin's parametersOf under the package its users import it from. */
fun parametersOf(vararg parameters: Any?): ParametersHolder = org.koin.core.parameter.parametersOf(*parameters)
