package app.overview.di

import app.language.ModuleUtils
import app.fetch.StringFetcher
import app.navigation.Navigator
import i3.ModuleFactory
import q9.DefinitionRegistrar
import ug.OverviewController
import ug.OverviewStore
import app.tracking7.BaseTrackerHolder

internal object OverviewModule {
    @JvmField
    val module: ui0.a_2 = ModuleFactory.create(OverviewModuleInit)
}

// Registers the overview singles and factories with the module.
private val OverviewModuleInit: ui0.a_2.() -> Unit = {
    val module = this
    val scopeQualifier = xi0.b_2.c
    val singleton = ri0.c_2.Singleton
    val repositoryFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, StringFetcher::class, null, OverviewRepositoryDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        // Each single is also passed to b when the module's a flag is set; registration alone does
        // not do that.
        module.b(repositoryFactory)
    }
    val storeFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, OverviewStore::class, null, OverviewStoreDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        // Same step for the store single, done only when a is set.
        module.b(storeFactory)
    }
    val navigatorFactory = DefinitionRegistrar.register(
        ri0.a_2(scopeQualifier, Navigator::class, null, OverviewSendResultDefinition, singleton, emptyList()),
        module
    )
    if (module.a) {
        // This definition builds a NavigationController but is registered under Navigator, so
        // lookups must ask for Navigator.
        module.b(navigatorFactory)
    }
    val factoryKind = ri0.c_2.Factory
    ModuleUtils.registerFactory(
        ri0.a_2(scopeQualifier, OverviewController::class, null, OverviewControllerFactory, factoryKind, emptyList()),
        module, module, "module", "factory"
    )
    ModuleUtils.registerFactory(
        ri0.a_2(scopeQualifier, BaseTrackerHolder::class, null, OverviewSendResultFactory, factoryKind, emptyList()),
        module, module, "module", "factory"
    )
}
