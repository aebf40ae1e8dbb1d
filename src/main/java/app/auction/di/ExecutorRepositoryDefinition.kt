/*
 * Builds a CheckoutTypesRoutingUseCase for Koin, resolving each of its two constructor arguments
 * separately from the scope by the type that parameter declares.
 */
package app.auction.di

import app.checkout.CheckoutTypesRoutingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorRepositoryDefinition : (Scope, ParametersHolder) -> CheckoutTypesRoutingUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): CheckoutTypesRoutingUseCase =
        CheckoutTypesRoutingUseCase(
            p1.get(),
            p1.get(),
        )
}
