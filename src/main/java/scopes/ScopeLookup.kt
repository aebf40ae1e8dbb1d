package scopes

import android.content.ComponentCallbacks
import injection.KoinLookup

/** The Koin scope an Android component resolves its view model from, as ViewModelResolver takes it. */
object ScopeLookup {
    fun scopeOf(component: ComponentCallbacks): KoinLookup = KoinLookup(component.componentScope())
}
