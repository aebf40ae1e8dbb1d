package dsl

import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/**
 * Koin's inline `factory`/`single` DSL as the highlight edit screen's module spells it out: the definition's instance
 * factory is indexed in [module] (DefinitionRegistrar). [owner] is the same module, and [moduleName] and [kindName] the
 * DSL's parameter names, which the call carries along and which change nothing.
 */
object ModuleRegistration {
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: Module, owner: Module, moduleName: String, kindName: String): InstanceFactory<T> =
        DefinitionRegistrar.register(definition, module)
}
