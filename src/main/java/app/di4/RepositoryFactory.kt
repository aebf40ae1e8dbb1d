package app.di4

import pricing3.GetPriceTypeUseCase
import profileapi.ProfileApi

object RepositoryFactory : (yi0.b_2, vi0.a_2) -> GetPriceTypeUseCase {

    /**
     * Looks up ProfileApi in the scope to build the price-type use case.
     */
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): GetPriceTypeUseCase {
        return GetPriceTypeUseCase(scope.a(null, ProfileApi::class, null) as ProfileApi)
    }
}
