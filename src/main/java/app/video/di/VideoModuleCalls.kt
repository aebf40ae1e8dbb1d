package app.video.di

import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import di.registrar.rootQualifier
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/* Koin's module and scope calls under the names app.video's compiled module and definitions make them by. */

/** The module's created-at-start flag. */
val Module.isPrimary: Boolean get() = createdAtStart

/** Queues a registered single for creation when Koin starts. */
fun Module.addEagerInstance(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)

/** The root scope's qualifier, the scope of every definition of a module. */
val ScopeRegistry.Companion.DEFAULT_QUALIFIER: Qualifier get() = rootQualifier

/** Scope.get with its arguments in the compiled order: parameters, class, qualifier. */
fun <T : Any> Scope.resolve(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
