package app.injection

import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier as koinRootQualifier

/*
 * The names that CommonModule (CommonModuleHolder.kt) registers its definitions by: Koin's root scope qualifier, and the
 * module's created-at-start flag and queue for its singles.
 */

internal val ScopeRegistry.Companion.rootQualifier: Qualifier
    get() = koinRootQualifier

internal val Module.isPrimary: Boolean
    get() = createdAtStart

internal fun Module.addInstanceFactory(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)
