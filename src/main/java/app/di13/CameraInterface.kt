package app.di13

import resolve.ResolveAuctionUseCase

/**
 * Returns a fresh ResolveAuctionUseCase and uses nothing from the scope.
 */
object CameraInterface : (yi0.b_2, vi0.a_2) -> ResolveAuctionUseCase {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): ResolveAuctionUseCase {
        return ResolveAuctionUseCase()
    }
}
