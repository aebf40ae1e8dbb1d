/*
 * Koin definition that returns the FullDateValidator object itself, so every resolution yields the
 * same instance.
 */
package app.di.modules4

import app.buildyear.FullDateValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryServiceDefinitionJ : (Scope, ParametersHolder) -> FullDateValidator {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FullDateValidator {
        return FullDateValidator
    }
}
