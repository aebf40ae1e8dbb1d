package scopes

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The Koin scope an Android component resolves from: its own scope where it has one, else the root scope. */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.componentScope(): Scope = getKoinScope()
