/*
 * Koin definition building a CheckEltaTorUseCase from the InspectionApi resolved in the given
 * scope; lookup parameters are unused.
 */
package app.di

import app.inspection.state.InspectionApi
import app.inspection6.CheckEltaTorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ListPresenterDefinition : Function2<Scope, ParametersHolder, Any?>{
    override fun invoke(p1: Scope, p2: ParametersHolder): CheckEltaTorUseCase {
        return CheckEltaTorUseCase(p1.get<InspectionApi>())
    }

}
