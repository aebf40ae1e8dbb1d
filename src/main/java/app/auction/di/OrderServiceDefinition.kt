/*
 * Builds SubmitTelraNiaRepositoryImpl for Koin from four scope lookups. Each lookup resolves the
 * type its constructor parameter declares, and a missing binding makes creation fail.
 */
package app.auction.di

import app.dorrirex.SubmitTelraNiaRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrderServiceDefinition : (Scope, ParametersHolder) -> SubmitTelraNiaRepositoryImpl {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): SubmitTelraNiaRepositoryImpl =
        SubmitTelraNiaRepositoryImpl(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
