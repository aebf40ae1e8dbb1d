/*
 * Builds a PriceTypeRepository from the EntityUpdater resolved through Koin's scope.get.
 * PiModuleDefinition registers it under the ProfileApi key.
 */
package app.di4

import app.data.db.EntityUpdater
import pricing3.PriceTypeRepository

object DataSourceFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PriceTypeRepository {

    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): PriceTypeRepository {
        return PriceTypeRepository(scope.get<EntityUpdater>())
    }
}
