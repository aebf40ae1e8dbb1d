package app.android

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * The Koin scope of an Android component (its own scope where it has one, else the root scope),
 * as the service screen's providers look their dependencies up in it.
 */
object ComponentScopes {
    @OptIn(KoinInternalApi::class)
    fun scopeOf(componentCallbacks: ComponentCallbacks): ComponentScope =
        ComponentScope(componentCallbacks.getKoinScope())
}

/**
 * A component's scope, asked for an instance as resolve(parameters, class, qualifier): Koin's get
 * with its arguments in that order.
 */
class ComponentScope(val scope: Scope) {
    fun <T : Any> resolve(parameters: ParametersDefinition?, clazz: KClass<T>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters)
}
