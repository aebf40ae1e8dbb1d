package app.di13

import java.util.concurrent.Executor
import app.jalraria.domain.ReRunAuctionUseCase
import app.rerun.RerunApi

/**
 * Builds ReRunAuctionUseCase from a RerunApi and an Executor, both resolved without a qualifier.
 */
object ExecutorBoundServiceFactory : (yi0.b_2, vi0.a_2) -> ReRunAuctionUseCase {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): ReRunAuctionUseCase {
        // Each scope.a result is cast; a definition of the wrong type fails here with
        // ClassCastException.
        return ReRunAuctionUseCase(
            rerunApi = scope.a(
                null,
                RerunApi::class,
                null
            ) as RerunApi,
            executor = scope.a(
                null,
                Executor::class,
                null
            ) as Executor
        )
    }
}
