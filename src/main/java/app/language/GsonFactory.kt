/*
 * Builds a new Gson on every call and ignores the scope and parameters.
 */
package app.language

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import com.google.gson.Gson

object GsonFactory {
    fun instance(scope: Scope, parameters: ParametersHolder) = Gson()
}
