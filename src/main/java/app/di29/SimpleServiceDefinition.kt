/*
 * Each invocation returns a new AddressFormatterImpl. It takes no dependencies and ignores both
 * the scope and the parameters.
 */
package app.di29

import app.validation2.AddressFormatterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimpleServiceDefinition : (Scope, ParametersHolder) -> AddressFormatterImpl {

    override fun invoke(scope: Scope, holder: ParametersHolder): AddressFormatterImpl =
        AddressFormatterImpl()
}
