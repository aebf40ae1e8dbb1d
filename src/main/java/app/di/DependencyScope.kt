package app.di

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * The Koin scope that an Android component (a fragment or an activity) resolves its dependencies from.
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.dependencyScope(): Scope = getKoinScope()
