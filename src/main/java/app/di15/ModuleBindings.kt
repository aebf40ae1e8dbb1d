package app.di15

import di.registrar.DefinitionRegistrar
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import di.registrar.rootQualifier

/**
 * The two registrations the module holders of this package make on Koin's Module: a single under
 * [qualifier], and a factory in the scope [scopeQualifier] named by the "module" pair's value.
 */
inline fun <reified T> Module.bindInternal(qualifier: Qualifier?, noinline definition: Definition<T>) {
    DefinitionRegistrar.register(BeanDefinition(ScopeRegistry.rootQualifier, T::class, qualifier, definition, Kind.Singleton), this)
}

inline fun <reified T> Module.bindFactory(scopeQualifier: Qualifier, noinline definition: Definition<T>, name: Pair<String, String>) {
    DefinitionRegistrar.register(BeanDefinition(scopeQualifier, T::class, named(name.second), definition, Kind.Factory), this)
}
