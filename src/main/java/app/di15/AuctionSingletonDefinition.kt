package app.di15

import app.parameters.Scope2
import app.params.ParametersHolder
import app.servicehost2.MenuItemProvider

/**
 * Creates a fresh MenuItemProvider with no dependencies; scope and params are unused.
 */
object AuctionSingletonDefinition : Function2<Scope2, ParametersHolder, MenuItemProvider> {
    override fun invoke(scope: Scope2, params: ParametersHolder): MenuItemProvider {
        return MenuItemProvider()
    }
}
