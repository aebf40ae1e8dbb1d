/*
 * Creates an EvaluationController for Koin from two scope-resolved dependencies, matched by the
 * constructor's parameter types; the parameters holder is ignored.
 */
package app.di5

import app.duration.EvaluationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VehicleServiceDefinition : Function2<Scope, ParametersHolder, EvaluationController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EvaluationController {
        return EvaluationController(scope.get(), scope.get())
    }
}
