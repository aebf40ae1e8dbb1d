package di.factory

import factories.registerFactory
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** Registers a factory definition in a module (Koin's `factory` DSL), under the name the screens' module code calls. */
object FactoryRegistrar {
    @JvmStatic
    fun <T> register(definition: BeanDefinition<T>, module: Module, declaringModule: Module, dslName: String, kindName: String): InstanceFactory<T> =
        registerFactory(definition, module, declaringModule, dslName, kindName)
}
