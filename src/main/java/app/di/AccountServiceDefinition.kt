/*
 * Koin definition that builds an UpdateLicensePlateUseCase, taking its one dependency from the
 * given scope by inferred type.
 */
package app.di

import app.inspection6.UpdateLicensePlateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountServiceDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateLicensePlateUseCase {
        return UpdateLicensePlateUseCase(p1.get())
    }

}
