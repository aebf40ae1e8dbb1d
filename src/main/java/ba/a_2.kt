package ba

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module

/** The module helper under the obfuscated name that the decompiled module code calls (ba.a_2.a): app.language.applyDefinition. */
object a_2 {
    fun <T> a(
        definition: BeanDefinition<T>,
        module: Module,
        factory: Module,
        dependency: String,
        parameters: String
    ) = app.language.applyDefinition(definition, module, factory, dependency, parameters)
}
