/*
 * Builds a ReRunAuctionUseCase from the scope's RerunApi and Executor; because OfferModuleHolder
 * registers it with factory, this runs again on every lookup.
 */
package app.di13

import app.jalraria.domain.ReRunAuctionUseCase
import app.rerun.RerunApi
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OfferRepositoryFactory : (Scope, ParametersHolder) -> ReRunAuctionUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReRunAuctionUseCase {
        val rerunApi = scope.get<RerunApi>()
        val executor = scope.get<Executor>()
        val reRunAuctionUseCase = ReRunAuctionUseCase(rerunApi, executor)
        return reRunAuctionUseCase
    }
}
