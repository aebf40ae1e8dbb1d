/*
 * Creates a ConfigSource with no dependencies; testDriveModule binds it as a single, so Koin keeps
 * one instance.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.ConfigSource

object ConfigSourceDefinition : (Scope, ParametersHolder) -> Any {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ConfigSource {
        return ConfigSource()
    }
}
