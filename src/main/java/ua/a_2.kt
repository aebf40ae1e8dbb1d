package ua

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named

/**
 * The module helper under the obfuscated name that the car status other-equipment page's module calls (ua.a_2.a):
 * app.language.applyDefinition (ba.a_2.a), then the named qualifier of the definition that follows.
 */
object a_2 {
    fun <T> a(
        definition: BeanDefinition<T>,
        module: Module,
        factory: Module,
        dependency: String,
        parameters: String,
        name: String
    ): Qualifier {
        app.language.applyDefinition(definition, module, factory, dependency, parameters)
        return named(name)
    }
}
