package app.registrar

import app.definition.BeanDefinition
import org.koin.core.module.Module

/** Koin's `factory` DSL as the compiled service page module calls it: the definition's instance factory, indexed in the module. */
object DefinitionRegistrar {
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module, factory: Module, dependency: String, parameters: String) =
        di.registrar.DefinitionRegistrar.register(definition, module)
}
