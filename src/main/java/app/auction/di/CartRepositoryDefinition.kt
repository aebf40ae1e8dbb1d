/*
 * Supplies a Koin definition that constructs FenvoVioUseCase, resolving its single constructor
 * dependency by type from the scope passed in.
 */
package app.auction.di

import app.auction2.FenvoVioUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CartRepositoryDefinition : (Scope, ParametersHolder) -> FenvoVioUseCase {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): FenvoVioUseCase =
        FenvoVioUseCase(
            p1.get(),
        )
}
