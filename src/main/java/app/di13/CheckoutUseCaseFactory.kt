/*
 * Builds a MelteLioLocalRepository from an EntityUpdater, an ApiClient and a MelteLioMapper, each
 * resolved by type alone from the scope.
 */
package app.di13

import app.auction.flow.MelteLioLocalRepository
import app.auction.flow.MelteLioMapper
import app.data.db.EntityUpdater
import app.network.ApiClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutUseCaseFactory : (Scope, ParametersHolder) -> MelteLioLocalRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MelteLioLocalRepository {
        val updater = scope.get<EntityUpdater>()
        val apiClient = scope.get<ApiClient>()
        // The mapper is looked up rather than constructed here, so whether it is shared is decided
        // by how MelteLioMapper is registered.
        val melteLioMapper = scope.get<MelteLioMapper>()
        val melteLioLocalRepository = MelteLioLocalRepository(updater, apiClient, melteLioMapper)
        return melteLioLocalRepository
    }
}
