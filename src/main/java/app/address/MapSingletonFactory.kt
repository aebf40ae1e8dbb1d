/*
 * Koin definition function; ignores scope and parameters and returns a new AddressViewHelper on
 * every invocation.
 */
package app.address

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapSingletonFactory : Function2<Scope, ParametersHolder, AddressViewHelper> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): AddressViewHelper = AddressViewHelper()
}
