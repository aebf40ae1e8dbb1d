/*
 * Creates a JsonDateUtils with no arguments, so nothing is fetched from the scope.
 */
package app.di24

import app.invoice.JsonDateUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HelperBindingSingleton: Scope.(ParametersHolder) -> JsonDateUtils = {
    JsonDateUtils()
}
