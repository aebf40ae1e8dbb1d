/*
 * Builds a ShippingStore from the scope's Executor and BidActionMapper; being internal, the object
 * can be used as a definition only within the same Kotlin module.
 */
package app.di13

import app.auction4.ShippingStore
import app.bid.BidActionMapper
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShippingStoreFactory : (Scope, ParametersHolder) -> ShippingStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShippingStore {
        val executor = scope.get<Executor>()
        val bidActionMapper = scope.get<BidActionMapper>()
        val shippingStore = ShippingStore(executor, bidActionMapper)
        return shippingStore
    }
}
