package app.navigation.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

class EntryLifecycleObserver(
    val navigator: FragmentNavigator,
    val entry: NavBackStackEntry
) : LifecycleEventObserver {
    /**
     * Hands the entry back to the navigator state when the observed lifecycle resumes while the
     * entry is on the back stack, or is destroyed after the entry has left it.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The two checks exclude each other, so one event reaches b at most once.
        if (event == Lifecycle.Event.ON_RESUME && navigator.b()
                .e
                .value
                .contains(entry)
        ) {
            navigator.b().b(entry)
        }
        // A destroy while the entry is still listed is ignored, unlike a resume.
        if (event == Lifecycle.Event.ON_DESTROY
            && !navigator.b()
                .e
                .value
                .contains(entry)
        ) {
            navigator.b().b(entry)
        }
    }
}
