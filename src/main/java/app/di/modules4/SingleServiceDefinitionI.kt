/*
 * Koin definition that creates a new DotDateParser on each invocation, ignoring scope and
 * parameters.
 */
package app.di.modules4

import app.buildyear.DotDateParser
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleServiceDefinitionI : (Scope, ParametersHolder) -> DotDateParser {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DotDateParser {
        return DotDateParser()
    }
}
