package app.di

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Koin's single for the definition objects of this package that are typed to return Any (RepositoryModules'
 * car-data sources): the instance they build is registered under the type that the module names.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> Module.single(
    qualifier: Qualifier? = null,
    noinline definition: (Scope, ParametersHolder) -> Any?,
): KoinDefinition<T> = single(qualifier) { parameters -> definition(this, parameters) as T }

/** The same for the definition objects that implement kotlin.jvm.functions.Function2 (NavStateDefinition). */
@Suppress("UNCHECKED_CAST")
@JvmName("singleOfJvmFunction")
inline fun <reified T> Module.single(
    qualifier: Qualifier? = null,
    definition: kotlin.jvm.functions.Function2<Scope, ParametersHolder, *>,
): KoinDefinition<T> = single(qualifier) { parameters -> definition.invoke(this, parameters) as T }
