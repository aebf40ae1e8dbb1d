package injection

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The parameter reader of Koin definitions, under the package its users import it from; it stands in resolver. */
typealias DependencyParamResolver = resolver.DependencyParamResolver

/** Reads a definition's destructured parameter at index, under the name the Koin factories importing it from here call. */
fun resolver.DependencyParamResolver.resolve(
    scope: Scope,
    receiverName: String,
    params: ParametersHolder,
    parameterName: String,
    clazz: Class<*>,
    index: Int,
): Any? = getParameter(scope, receiverName, params, parameterName, clazz, index)
