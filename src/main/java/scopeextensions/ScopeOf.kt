package scopeextensions

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The Koin scope of an Android component. */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.scopeOf(): Scope = getKoinScope()
