/*
 * Creates a SubmitTelraNiaUseCase for Koin, resolving its single constructor argument by type from
 * the supplied scope.
 */
package app.auction.di

import app.dorrirex.SubmitTelraNiaUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestRepositoryDefinition : (Scope, ParametersHolder) -> SubmitTelraNiaUseCase {
    override fun invoke(p1: Scope, p2: ParametersHolder): SubmitTelraNiaUseCase = SubmitTelraNiaUseCase(
            p1.get()
        )
}
