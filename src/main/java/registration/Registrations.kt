package registration

import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

/**
 * What Koin's inline factory DSL does with a definition, in the form the auction-ended screen's ModuleSetup calls it: the
 * definition's factory is indexed in the module (the same module again, and the DSL's names, are what the compiled call
 * passes along).
 */
object Registrations {
    fun registerFactory(definition: BeanDefinition<*>, module: Module, owner: Module, moduleName: String, kind: String) {
        DefinitionRegistrar.register(definition, module)
    }
}
