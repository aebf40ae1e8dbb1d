package app.elbevo.di

import app.di26.DefinitionHelper
import di.registrar.createdAtStart
import di.registrar.prepareForCreationAtStart
import di.registrar.rootQualifier
import injection.ModuleFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry

/*
 * The names that ElbeVoModule builds its module by (they stood nowhere under these forms): the module builder's
 * `create`, the root scope qualifier it reads as xi0.b_2.c, the module's created-at-start flag and queue (`a`, `b`) and
 * the helper's factory registration, which returns the qualifier of the definition that follows it.
 */

internal fun ModuleFactory.create(declarations: Module.() -> Unit): Module = module(declarations)

internal val ScopeRegistry.Companion.c: Qualifier
    get() = rootQualifier

internal val Module.a: Boolean
    get() = createdAtStart

internal fun Module.b(factory: InstanceFactory<*>) = prepareForCreationAtStart(factory)

internal fun <T> DefinitionHelper.registerFactory(
    definition: BeanDefinition<T>,
    module: Module,
    targetModule: Module,
    targetName: String,
    factoryName: String,
    qualifierName: String,
): Qualifier = declareFactory(definition, module, targetModule, targetName, factoryName, qualifierName)
