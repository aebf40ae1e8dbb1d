/*
 * A Koin definition that constructs RequestPriviVioUseCase, resolving its one constructor
 * dependency by type from the scope it is invoked with.
 */
package app.auction.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.price.RequestPriviVioUseCase

object PaymentServiceDefinition : (Scope, ParametersHolder) -> RequestPriviVioUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): RequestPriviVioUseCase =
        RequestPriviVioUseCase(
            p1.get(),
        )
}
