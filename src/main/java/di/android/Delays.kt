package di.android

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The Koin scope of an Android component (Koin's getKoinScope), under the name the screens call. */
object Delays {
    @OptIn(KoinInternalApi::class)
    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()
}
