/*
 * Builds a CarInfoRepository from the AdditionalInfoMapper and EntityUpdater resolved in the given
 * scope, passing both by name and leaving the parameters holder unused.
 */
package app.di

import additionalinfo.CarInfoRepository
import app.cardetails.mapper.AdditionalInfoMapper
import app.data.db.EntityUpdater
import parameter.ParametersHolder
import scope.Scope

object HandlerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            CarInfoRepository(
                additionalInfoMapper = get<AdditionalInfoMapper>(),
                updater = get<EntityUpdater>()
            )
        }
    }
}
