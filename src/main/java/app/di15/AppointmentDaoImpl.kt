/*
 * Supplies ServiceHostRepository in serviceHostModule by wrapping the MenuItemProvider resolved
 * from the scope in a ServiceHostRepositoryImpl; params are never read.
 */
package app.di15

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.servicehost2.MenuItemProvider
import app.servicehost2.ServiceHostRepositoryImpl

object AppointmentDaoImpl : Function2<Scope, ParametersHolder, ServiceHostRepositoryImpl> {
    override fun invoke(scope: Scope, params: ParametersHolder): ServiceHostRepositoryImpl {
        val provider: MenuItemProvider = scope.get(clazz = MenuItemProvider::class)
        return ServiceHostRepositoryImpl(provider)
    }
}
