package app.di13

import resolve.ResolveAuctionUseCase

/**
 * Returns a new ResolveAuctionUseCase with no dependencies resolved.
 */
object FaPlainFactory : (yi0.b_2, vi0.a_2) -> ResolveAuctionUseCase {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): ResolveAuctionUseCase {
        return ResolveAuctionUseCase()
    }
}
