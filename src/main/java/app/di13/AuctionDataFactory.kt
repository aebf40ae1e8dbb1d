/*
 * Assembles an AcceptPriceUseCase from three dependencies resolved out of the scope, two of them
 * by inferred type and the flowables by explicit key.
 */
package app.di13

import acceptoffer.AcceptPriceUseCase
import app.di.params.ParametersHolder
import app.di.scopes.Scope2
import app.inspection2.EvaAcceptPriceMutation
import inspection.key.ClassKey

object AuctionDataFactory : Function2<Scope2, ParametersHolder, AcceptPriceUseCase> {

    /**
     * The ClassKey must match the one AuctionModuleDefinition uses when it registers
     * CacheDefaultFactory, so the two must change together or the lookup will miss.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): AcceptPriceUseCase {
        // the flowables are registered under the accept-price data type
        return AcceptPriceUseCase(
            client = scope.resolve(),
            apolloFlowables = scope.resolve(ClassKey.of<EvaAcceptPriceMutation.EvaAcceptPriceData>()),
            mapper = scope.resolve()
        )
    }
}
