package app.language

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

// Wraps the definition in an instance factory and registers it with the module.
@OptIn(KoinInternalApi::class)
fun <T> applyDefinition(
    definition: BeanDefinition<T>,
    module: Module,
    factory: Module,
    dependency: String,
    parameters: String
) {
    // The definition is always wrapped as an instance factory, whatever kind it declares.
    val instanceFactory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(instanceFactory)
}

/** The module helpers under the name that the decompiled module code calls them by (ModuleUtils.applyDefinition). */
object ModuleUtils {
    fun <T> applyDefinition(
        definition: BeanDefinition<T>,
        module: Module,
        factory: Module,
        dependency: String,
        parameters: String
    ) = app.language.applyDefinition(definition, module, factory, dependency, parameters)
}
