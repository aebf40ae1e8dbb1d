package koinscope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Reaches the Koin scope of an Android component (activity, fragment or application).
 */
object Delays {
    @OptIn(KoinInternalApi::class)
    fun getKoinScope(componentCallbacks: ComponentCallbacks): Scope = componentCallbacks.getKoinScope()
}

/**
 * Koin's Scope.get with its arguments in the order that the module code passes them: the
 * parameters, the class, then the qualifier.
 */
fun <T> Scope.get(parameters: ParametersDefinition?, clazz: KClass<*>, qualifier: Qualifier?): T =
    get(clazz, qualifier, parameters)
