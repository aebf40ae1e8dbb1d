package extensions

import android.content.ComponentCallbacks
import org.koin.core.scope.Scope

/** The Koin scope lookup of Android components, under the package the running-auction screen's providers import it from. */
typealias Delays = koinscope.Delays

/** The Koin scope of an Android component, under the name those providers call. */
fun koinscope.Delays.koinScope(componentCallbacks: ComponentCallbacks): Scope = getKoinScope(componentCallbacks)
