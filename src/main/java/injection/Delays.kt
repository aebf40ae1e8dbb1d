package injection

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
    fun koinOf(componentCallbacks: ComponentCallbacks): KoinLookup = KoinLookup(componentCallbacks.getKoinScope())
}

/**
 * Looks definitions up in [scope], qualifier first as the callers pass it.
 */
class KoinLookup(val scope: Scope) {
    fun <T : Any> get(qualifier: Qualifier?, clazz: KClass<T>, parameters: ParametersDefinition?): T =
        scope.get(clazz, qualifier, parameters)
}
