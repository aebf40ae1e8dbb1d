package singletons

import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Registers a single definition in [module] (what Koin's `single` DSL does) and hands back its instance factory. */
fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): InstanceFactory<T> =
    DefinitionRegistrar.register(definition, module)
