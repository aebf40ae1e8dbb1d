/*
 * Creates MenuItemProvider without dependencies and ignores both arguments; AppointmentDaoImpl
 * resolves it to build the service-host repository.
 */
package app.di15

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.servicehost2.MenuItemProvider

object AuctionSingletonDefinition : Function2<Scope, ParametersHolder, MenuItemProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): MenuItemProvider {
        return MenuItemProvider()
    }
}
