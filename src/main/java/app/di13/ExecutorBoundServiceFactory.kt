/*
 * Builds a ReRunAuctionUseCase from the scope's RerunApi and Executor bindings; OfferModuleHolder2
 * repeats these two lookups inline, so a constructor change touches both places.
 */
package app.di13

import java.util.concurrent.Executor
import app.jalraria.domain.ReRunAuctionUseCase
import app.rerun.RerunApi

object ExecutorBoundServiceFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> ReRunAuctionUseCase {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): ReRunAuctionUseCase {
        return ReRunAuctionUseCase(
            repository = scope.get(RerunApi::class) as RerunApi,
            threadExecutor = scope.get(Executor::class) as Executor
        )
    }
}
