/*
 * Creates an AddressLookupService from a geocoder manager and a data state mapper. Both are
 * resolved from the calling scope at construction time.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.address.AddressLookupService

internal class AddressLookupServiceDefinition : (Scope, ParametersHolder) -> AddressLookupService {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddressLookupService {
        return AddressLookupService(
            geocoderManager = scope.get(),
            dataStateMapper = scope.get()
        )
    }

    companion object {
        val instance = AddressLookupServiceDefinition()
    }
}
