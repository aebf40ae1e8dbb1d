/*
 * Produces an AddressService that needs nothing from the scope. The companion keeps one shared
 * factory object to register.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.address.AddressService

internal class AddressServiceDefinition : (Scope, ParametersHolder) -> AddressService {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddressService {
        return AddressService()
    }

    companion object {
        val instance = AddressServiceDefinition()
    }
}
