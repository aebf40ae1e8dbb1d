/*
 * Builds an AddressConfig on request, taking its address extractor from the same scope, so that
 * extractor must already be resolvable there.
 */
package app.di29

import app.di.params.ParametersHolder
import app.di.scope.Scope
import app.address.AddressConfig

internal class AddressConfigDefinition : (Scope, ParametersHolder) -> AddressConfig {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AddressConfig {
        return AddressConfig(
            addressExtractor = scope.get()
        )
    }

    companion object {
        val instance = AddressConfigDefinition()
    }
}
