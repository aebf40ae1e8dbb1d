package app.inspection2

import vi0.ParametersHolder
import app.parameters.Scope

object CheckoutServiceDefinition : (Scope, ParametersHolder) -> AlleTraMapper {
    /**
     * Builds a fresh AlleTraMapper on each call without resolving anything from the scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): AlleTraMapper = AlleTraMapper()
}
