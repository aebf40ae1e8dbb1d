package app.di

import app.cardetails.data.VinValidator
import vi0.ParametersHolder
import yi0.Scope

/**
 * VinValidator takes no dependencies, so nothing is resolved from the scope.
 */
object EmptyStateDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): VinValidator {
        return VinValidator()
    }

}
