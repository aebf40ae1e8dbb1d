/*
 * Each invocation builds a fresh LocationFactory, ignoring both the Koin scope and the parameters.
 */
package app.di29

import app.location.create.LocationFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultServiceDefinition : (Scope, ParametersHolder) -> LocationFactory {

    override fun invoke(scope: Scope, holder: ParametersHolder): LocationFactory =
        LocationFactory()
}
