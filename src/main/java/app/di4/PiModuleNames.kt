package app.di4

import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import di.registrar.rootQualifier
import modules.ModuleFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/*
 * Koin's members under the names that app.di4's PI car info module and factories call.
 */

/** The root scope's qualifier, every definition's scope. */
internal val ScopeRegistry.Companion.c: Qualifier
    get() = rootQualifier

/** The module's created-at-start flag. */
internal val Module.a: Boolean
    get() = createdAtStart

/** Queues a single for creation when Koin starts. */
internal fun Module.b(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)

/** Scope.get of the class under the qualifier. */
internal fun <T : Any> Scope.a(qualifier: Qualifier?, clazz: KClass<T>, parameters: Nothing?): T = get(clazz, qualifier)

/** The name qualifier of a definition that the module registers after the given one. */
@Suppress("UNUSED_PARAMETER")
internal fun namedAfter(module: Module, moduleName: String, previous: InstanceFactory<*>, factoryName: String, name: String): Qualifier =
    named(name)

/** A module made by running the definition over it. */
internal fun ModuleFactory.createModule(definition: (Module) -> Unit): Module = create { definition(this) }
