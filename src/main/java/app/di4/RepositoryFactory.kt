/*
 * Produces a GetPriceTypeUseCase from the pricing.ProfileApi in the scope. PiModuleDefinition
 * registers it as the GetPITabUseCase producer.
 */
package app.di4

import pricing3.GetPriceTypeUseCase
import pricing.ProfileApi

object RepositoryFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> GetPriceTypeUseCase {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): GetPriceTypeUseCase {
        return GetPriceTypeUseCase(scope.get<ProfileApi>())
    }
}
