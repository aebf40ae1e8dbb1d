/*
 * Koin definition that assembles LocationDependencies from a PhoneValidationHelper and a
 * BranchParser, both resolved from the scope.
 */
package app.location

import app.location4.BranchParser
import app.location2.PhoneValidationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocationUseCaseDefinition : Function2<Scope, ParametersHolder, LocationDependencies> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LocationDependencies {
        // Arguments are named, so each resolved instance goes to the parameter written beside it
        // rather than by position.
        return LocationDependencies(
            locationManager = scope.get<PhoneValidationHelper>(),
            phoneNumberParser = scope.get<BranchParser>(),
        )
    }
}
