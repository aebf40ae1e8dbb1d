/*
 * Builds a CountryNameResolver around the LanguageRepository singleton resolved from the Koin
 * scope. The parameters are ignored.
 */
package app.language

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import app.util3.CountryNameResolver

object LanguageSettingsFactory {
    fun instance(scope: Scope, parameters: ParametersHolder) = CountryNameResolver(
        scope.get<LanguageRepository>()
    )
}
