/*
 * Creates an EvaluationHandler for Koin, with all five constructor arguments resolved from the
 * scope by parameter type; a missing definition for any of them makes resolution fail.
 */
package app.di5

import app.duration.EvaluationHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleEvaluationDefinition : Function2<Scope, ParametersHolder, EvaluationHandler> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EvaluationHandler {
        return EvaluationHandler(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
