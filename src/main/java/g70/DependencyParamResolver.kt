package g70

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definitions' parameter reader under the obfuscated name and member that the car-details additional-info view model's factory calls: resolver.DependencyParamResolver. */
object DependencyParamResolver {
    fun requireParameter(scope: Scope, receiverName: String, params: ParametersHolder, parameterName: String, clazz: Class<*>, index: Int): Any? =
        resolver.DependencyParamResolver.getParameter(scope, receiverName, params, parameterName, clazz, index)
}
