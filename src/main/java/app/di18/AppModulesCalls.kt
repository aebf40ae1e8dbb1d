package app.di18

import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import di.registrar.rootQualifier as registrarRootQualifier
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

/*
 * What app.di18's AppModules calls on Koin under other names: the module builder (dsl.ModuleFactory's create), the root
 * scope's qualifier, the module's created-at-start flag and the queueing of a single for creation at start.
 */

internal fun dsl.ModuleFactory.module(declaration: Module.() -> Unit): Module = create(declaration)

internal val ScopeRegistry.Companion.rootQualifier: Qualifier
    get() = registrarRootQualifier

internal val Module.isPrimary: Boolean
    get() = createdAtStart

internal fun Module.addInstanceFactory(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)
