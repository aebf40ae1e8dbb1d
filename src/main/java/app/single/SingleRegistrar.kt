package app.single

import app.definition.BeanDefinition
import org.koin.core.module.Module

/** Koin's `single` DSL as the compiled service page module calls it: the single's instance factory, indexed in the module. */
object SingleRegistrar {
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module) = di.registrar.DefinitionRegistrar.register(definition, module)
}
