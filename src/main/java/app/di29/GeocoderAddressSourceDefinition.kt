/*
 * Creates GeocoderAddressSource from a geocoder and a data state mapper resolved from the scope.
 * Both must be resolvable wherever this factory is invoked.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.address.GeocoderAddressSource

internal class GeocoderAddressSourceDefinition : (Scope, ParametersHolder) -> GeocoderAddressSource {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GeocoderAddressSource {
        return GeocoderAddressSource(
            geocoder = scope.get(),
            dataStateMapper = scope.get()
        )
    }

    companion object {
        val instance = GeocoderAddressSourceDefinition()
    }
}
