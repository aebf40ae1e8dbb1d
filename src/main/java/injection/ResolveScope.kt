package injection

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** The component's Koin scope, looked up with the qualifier first, as the overview screen asks it. */
@OptIn(KoinInternalApi::class)
fun resolveScope(component: ComponentCallbacks): ComponentScope = ComponentScope(component.getKoinScope())

class ComponentScope(private val scope: Scope) {
    fun get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any =
        scope.get(clazz, qualifier, parameters)
}
