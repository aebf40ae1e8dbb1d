/*
 * Koin definition that builds a PhoneValidationHelper around a PhoneNumberParser taken from the
 * scope; the parameters holder is not read.
 */
package app.location

import app.location2.PhoneNumberParser
import app.location2.PhoneValidationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationRepositoryDefinition : Function2<Scope, ParametersHolder, PhoneValidationHelper> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneValidationHelper {
        // The explicit type argument fixes which binding is looked up.
        return PhoneValidationHelper(
            phoneNumberParser = scope.get<PhoneNumberParser>(),
        )
    }
}
