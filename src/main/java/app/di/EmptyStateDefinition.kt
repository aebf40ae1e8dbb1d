/*
 * Koin definition returning a new VinValidator, which takes no dependencies, so neither argument
 * is read.
 */
package app.di

import app.cardetails.data.VinValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyStateDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): VinValidator {
        return VinValidator()
    }

}
