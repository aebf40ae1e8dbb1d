package app.di13

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Scope.get under the name and argument order di13's accept, ended-auction and refresh factories call it with. */
internal fun <T : Any> Scope.a(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
