/*
 * Declares the service-host Koin module, whose three registrations form one chain:
 * AuctionBidDefinition's ServiceHostDataTask needs ServiceHostRepository, which AppointmentDaoImpl
 * builds from the MenuItemProvider that AuctionSingletonDefinition creates. Executor is resolved
 * from the scope but not registered here.
 */
package app.di15

import org.koin.core.module.Module as DiScope
import org.koin.dsl.module
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier
import app.domain.ObservableUseCase
import app.servicehost.ServiceHostRepository
import app.servicehost2.MenuItemProvider

val serviceHostModule  = module(moduleDeclaration = ServiceHostModuleDefinition)

object ServiceHostModuleDefinition : Function1<DiScope, Unit> {
    override fun invoke(module: DiScope) {
        with(module) {
            bindInternal<MenuItemProvider>(null, AuctionSingletonDefinition)

            bindInternal<ServiceHostRepository>(null, AppointmentDaoImpl)

            bindFactory<ObservableUseCase<*, *>>(ScopeRegistry.rootQualifier, AuctionBidDefinition, "module" to "ServiceHostUseCase")
        }
    }
}
