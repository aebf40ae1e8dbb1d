package scope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/** Koin's scope of a component, where its lazy providers resolve their definitions. */
object ScopeLookup {
    @OptIn(KoinInternalApi::class)
    fun scopeOf(component: ComponentCallbacks) = ComponentScope(component.getKoinScope())
}

class ComponentScope(val scope: org.koin.core.scope.Scope) {
    /** Resolves a definition with the parameters that the provider makes (a ParametersHolder), or none. */
    fun <T : Any> resolve(parameters: (() -> Any)?, clazz: KClass<T>, qualifier: Qualifier?): T =
        scope.get(clazz, qualifier, parameters?.let { { it() as ParametersHolder } })
}
