package app.inspection2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutServiceDefinition : (Scope, ParametersHolder) -> AlleTraMapper {
    /**
     * Builds a fresh AlleTraMapper on each call without resolving anything from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AlleTraMapper = AlleTraMapper()
}
