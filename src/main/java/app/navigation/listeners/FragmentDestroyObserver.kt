package app.navigation.listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.FragmentNavigator

/** Hands the entry of a destroyed fragment back to the navigator state if it left the back stack. */
class FragmentDestroyObserver(val navigator: FragmentNavigator) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // The cast assumes this observer is only registered on fragments; any other owner
            // throws ClassCastException.
            val fragment = source as Fragment
            val entry = navigator.b()
                .f
                .value
                // Last entry whose id matches the fragment's tag
                .lastOrNull { it.v == fragment.tag}
            if (entry != null) {
                // Only an entry no longer in navigator.b().e is handed to b; one still listed is
                // left alone.
                if (!navigator.b().e.value.contains(entry)) {
                    navigator.b().b(entry)
                }
            }
        }
    }
}
