package app.di

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin's factory for the definition objects of this package that are typed to return Any? (UseCaseModules' ListPresenterDefinition and ConversationFactoryDefinition), like UntypedDefinitions' single.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Module.factory(
    qualifier: Qualifier? = null,
    noinline definition: (Scope, ParametersHolder) -> Any?,
): KoinDefinition<T> = factory(qualifier) { parameters -> definition(this, parameters) as T }
