/*
 * Creates a SystemLanguageRepository. Koin registers it as a single, so this runs once per
 * container.
 */
package app.language

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SystemLanguageRepositoryFactory {
    fun instance(scope: Scope, parameters: ParametersHolder) = SystemLanguageRepository()
}
