package q9

import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.module.Module

/** The app's definition registrar (di.registrar.DefinitionRegistrar) under the name that app.di's CarDetailsModule calls. */
object a_2 {
    fun <T> a(definition: BeanDefinition<T>, module: Module): InstanceFactory<T> = DefinitionRegistrar.register(definition, module)
}
