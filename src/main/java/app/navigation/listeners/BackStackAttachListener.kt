package app.navigation.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

/**
 * Attaches the lifecycle observers of the matching back stack entry to a fragment when it is
 * attached.
 */
class BackStackAttachListener(
    state: NavController.NavControllerNavigatorState,
    navigator: FragmentNavigator
) : FragmentOnAttachListener {
    val state: NavigatorState = state
    val navigator: FragmentNavigator = navigator

    override fun onAttachFragment(
        fragmentManager: FragmentManager,
        fragment: Fragment
    ) {
        // A fragment with no entry matching its tag gets no observers at all.
        val entry = state.e.value.lastOrNull { it.v == fragment.tag }
        if (entry != null) {
            // With the fragment as owner, the observation ends when the fragment is destroyed.
            fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                // Only fragments whose view exists and whose tag is not in the navigator's list
                if (viewLifecycleOwner != null
                    && !navigator.m().contains(fragment.tag)) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.b().isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.a(navigator.h(entry))
                    }
                }
            }
            // navigator.g goes on the fragment's own lifecycle whether or not a view exists.
            fragment.lifecycle.a(navigator.g)
            FragmentNavigator.k(fragment, entry, state)
        }
    }


}
