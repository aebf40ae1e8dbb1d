/*
 * Builds a ReRunAuctionUseCase for the container, taking both of its constructor arguments from
 * the calling scope.
 */
package app.di13

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import app.jalraria.domain.ReRunAuctionUseCase

object ApiExecutorFactory : Function2<Scope2, ParametersHolder, ReRunAuctionUseCase> {

    /**
     * The params holder is never read, so the result depends only on the scope's bindings.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): ReRunAuctionUseCase {
        // api and executor
        return ReRunAuctionUseCase(scope.get(), scope.get())
    }
}
