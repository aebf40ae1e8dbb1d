package resolver

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Reads a definition's destructured parameter: the value at [index] of the parameters that the
 * caller handed to Koin, as [clazz]. The scope and the two names only say which definition asks.
 */
object DependencyParamResolver {
    fun getParameter(
        scope: Scope,
        receiverName: String,
        params: ParametersHolder,
        parameterName: String,
        clazz: Class<*>,
        index: Int,
    ): Any? = params.elementAt<Any?>(index, clazz.kotlin)
}
