/*
 * Koin definition that builds InspectionValidators from one dependency resolved from the scope;
 * passed parameters are not read.
 */
package app.injection

import app.servicebook.InspectionValidators
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ValidationServiceFactory2 : (Scope, ParametersHolder) -> InspectionValidators {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = InspectionValidators(scope.get())
}
