package app.di10

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Scope.get under the name and argument order app.di10's ExecutorFactoryDefinition calls it with. */
internal fun <T : Any> Scope.a(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
