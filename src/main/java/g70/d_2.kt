package g70

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The definitions' parameter reader under the obfuscated name that the decompiled factories call (g70.d_2.b): resolver.DependencyParamResolver. */
object d_2 {
    fun b(scope: Scope, receiverName: String, params: ParametersHolder, parameterName: String, clazz: Class<*>, index: Int): Any? =
        resolver.DependencyParamResolver.getParameter(scope, receiverName, params, parameterName, clazz, index)
}
