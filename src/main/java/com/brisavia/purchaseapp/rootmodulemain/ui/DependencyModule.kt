/*
 * Registers this screen's dependencies into the Module it is invoked with. MainViewModel and
 * UiUtilsKt go in as singletons, and each is also queued for eager creation when the module is
 * flagged createdAtStart. All the other definitions are factory kind. Every definition is built
 * against ScopeRegistry.rootScopeQualifier with an empty trailing list. Two definitions share the
 * StateMapper type and differ only by their ClassKey qualifier.
 */
package com.brisavia.purchaseapp.rootmodulemain.ui

import app.di2.AppModules
import config.ConfigProvider
import definition.BeanDefinition
import definition.Kind
import definitions.DefinitionRegistrar
import factories.FactoryRegistrar
import instance.FactoryInstanceFactory
import lb.LoggingRemoveHolder
import app.base.StateMapper
import module.Module
import modules.install
import inspection.key.ClassKey
import app.di.scope.ScopeRegistry

/** Dependency registrations used by rootmodulemain AndroidX Fragment composition. */
object DependencyModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // AppModules.appModule is installed before any of this module's own definitions are
        // registered.
        install(AppModules.appModule)
        val scopeQualifier = ScopeRegistry.rootScopeQualifier

        // registerSingle returns the factory it registered. That factory is kept so the
        // createdAtStart branch below queues this same instance factory.
        val mainViewModelFactory = DefinitionRegistrar.registerSingle(
            BeanDefinition(scopeQualifier, MainViewModel::class, null, MainViewModelDefinition, Kind.Singleton, emptyList()),
            module,
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(mainViewModelFactory)
        }

        // Follows the same register-then-maybe-prepare sequence as MainViewModel, here for
        // UiUtilsKt.
        val uiUtilsFactory = DefinitionRegistrar.registerSingle(
            BeanDefinition(scopeQualifier, UiUtilsKt::class, null, MainFactoryDefinition, Kind.Singleton, emptyList()),
            module,
        )
        if (module.createdAtStart) {
            module.prepareForCreationAtStart(uiUtilsFactory)
        }

        // From here on, factory-kind definitions are never passed to prepareForCreationAtStart,
        // whatever createdAtStart says.
        module.registerFactory(
            FactoryInstanceFactory(
                BeanDefinition(scopeQualifier, RootMainViewModel::class, null, MainViewModelProvider, Kind.Factory, emptyList()),
            ),
        )
        // This binding is registered under StateMapper, and only its ClassKey qualifier tells it
        // apart from the StateMapper binding below.
        module.registerFactory(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier,
                    StateMapper::class,
                    ClassKey(MainStateMapper::class),
                    MainStateMapperDefinition,
                    Kind.Factory,
                    emptyList(),
                ),
            ),
        )
        // This goes through FactoryRegistrar rather than module.registerFactory. The module is
        // passed twice, followed by the strings "module" and "factory".
        FactoryRegistrar.registerFactory(
            BeanDefinition(
                scopeQualifier,
                StateMapper::class,
                ClassKey(DataStateMapper::class),
                MainPresenterDefinition,
                Kind.Factory,
                emptyList(),
            ),
            module, module, "module", "factory",
        )
        FactoryRegistrar.registerFactory(
            BeanDefinition(scopeQualifier, LoggingRemoveHolder::class, null, MainRouterDefinition, Kind.Factory, emptyList()),
            module, module, "module", "factory",
        )
        FactoryRegistrar.registerFactory(
            BeanDefinition(scopeQualifier, ConfigProvider::class, null, MainTrackerDefinition, Kind.Factory, emptyList()),
            module, module, "module", "factory",
        )
    }
}
