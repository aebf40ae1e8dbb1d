/*
 * Koin definition that creates a Placeholder with no dependencies, using neither the scope nor the
 * passed parameters.
 */
package app.injection

import app.service.appointments.Placeholder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SecondaryStoreFactory : (Scope, ParametersHolder) -> Placeholder {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = Placeholder()
}
