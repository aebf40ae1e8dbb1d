package componentscope

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/**
 * The Koin scope of an Android component (its own scope where it has one, else the root scope), as the resolvers
 * of the car-pictures screen look it up.
 */
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.scope(): Scope = getKoinScope()
