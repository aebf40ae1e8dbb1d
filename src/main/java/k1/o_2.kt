package k1

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** Koin's android ComponentCallbacks extensions under their obfuscated name: d(component) is its Koin scope. */
object o_2 {
    @OptIn(KoinInternalApi::class)
    fun d(component: ComponentCallbacks): Scope = component.getKoinScope()
}
