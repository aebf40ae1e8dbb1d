/*
 * Builds a MelteLioUseCase whose one dependency is the WishlistDataSource resolved by type from
 * the scope; parameters passed at lookup are ignored.
 */
package app.di13

import app.auction.flow.MelteLioUseCase
import app.wishlist.WishlistDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WishlistStoreFactory : (Scope, ParametersHolder) -> MelteLioUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MelteLioUseCase {
        val wishlistDataSource = scope.get<WishlistDataSource>()
        val melteLioUseCase = MelteLioUseCase(wishlistDataSource)
        return melteLioUseCase
    }
}
