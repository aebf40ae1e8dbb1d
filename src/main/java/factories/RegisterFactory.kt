package factories

import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Registers a factory definition in [module] (what Koin's `factory` DSL does), as the screens' module code calls it:
 * the module twice, then the names of the DSL and the kind, which change nothing.
 */
fun <T> registerFactory(
    definition: BeanDefinition<T>,
    module: Module,
    declaringModule: Module,
    dslName: String,
    kindName: String,
): InstanceFactory<T> = DefinitionRegistrar.register(definition, module)
