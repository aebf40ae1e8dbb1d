package app.di23

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's Scope and ParametersHolder under the names that the wheel and paint-thickness definitions of this package
 * (ExecutorSingleton, ExecutorSyncSingleton, ...) give their receiver and parameter, and Scope.get under the name
 * and argument order (qualifier, class, parameters) they call it with.
 */
typealias b_2 = Scope
typealias a_2 = ParametersHolder

fun <T : Any> Scope.a(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
