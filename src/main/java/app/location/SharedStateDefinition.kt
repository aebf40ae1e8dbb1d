/*
 * Koin definition that constructs an AddressParser with no dependencies each time it is invoked,
 * using neither scope nor parameters.
 */
package app.location

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedStateDefinition : Function2<Scope, ParametersHolder, AddressParser> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): AddressParser {
        return AddressParser()
    }
}
