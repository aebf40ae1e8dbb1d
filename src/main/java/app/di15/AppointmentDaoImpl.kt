package app.di15

import app.parameters.Scope2
import app.params.ParametersHolder
import app.servicehost2.MenuItemProvider
import app.servicehost2.ServiceHostRepositoryImpl

/**
 * Wraps the scope's MenuItemProvider in a ServiceHostRepositoryImpl; the params argument is
 * unused.
 */
object AppointmentDaoImpl : Function2<Scope2, ParametersHolder, ServiceHostRepositoryImpl> {
    override fun invoke(scope: Scope2, params: ParametersHolder): ServiceHostRepositoryImpl {
        val provider: MenuItemProvider = scope.get(validator = MenuItemProvider::class)
        return ServiceHostRepositoryImpl(provider)
    }
}
