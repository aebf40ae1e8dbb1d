package di.util

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A definition's destructured parameter, as Koin's `val (a) = params` compiles it: the parameter at [index], which must be
 * of [clazz]. The receiver and names are those of the definition's lambda and change nothing.
 */
object DependencyParamResolver {
    @JvmStatic
    fun resolve(scope: Scope, receiverName: String, parameters: ParametersHolder, parameterName: String, clazz: Class<*>, index: Int): Any? =
        parameters.elementAt(index, clazz.kotlin)
}
