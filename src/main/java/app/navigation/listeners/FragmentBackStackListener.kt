/*
 * Matches each fragment from a FragmentManager's back stack to the last entry whose v equals the
 * fragment's tag. b acts only when pop is true and passes any match to state.f. a must find a
 * match outside a pop and otherwise throws; when it finds one, it calls FragmentNavigator.k.
 */
package app.navigation.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator

class FragmentBackStackListener(
    state: NavController.NavControllerNavigatorState,
    navigator: FragmentNavigator
) : FragmentManager.OnBackStackChangedListener {
    val state: NavigatorState = state
    val navigator: FragmentNavigator = navigator

    override fun onBackStackChanged() {
    }

    override fun b(
        fragment: Fragment,
        pop: Boolean
    ) {
        if (pop) {
            state.e.value.lastOrNull {
                it.v == fragment.tag
            }?.let { entry ->
                state.f(entry)
            }
        }
    }

    override fun a(
        fragment: Fragment,
        pop: Boolean
    ) {
        // Because state.e's value comes first in the concatenation and lastOrNull scans from the
        // end, a match in state.f's value wins when both lists hold one.
        val entry = (state.e.value + state.f.value).lastOrNull {
            it.v == fragment.tag
        }
        // Outside of a pop, every fragment has to belong to a known entry
        if (!pop && entry == null) {
            throw IllegalArgumentException(
                "The fragment $fragment is unknown to the FragmentNavigator. Please use the " +
                        "navigate() function to add fragments to the FragmentNavigator managed " +
                        "FragmentManager."
            )
        }
        if (entry != null) {
            FragmentNavigator
                .k(fragment, entry, state)
            // All three must hold: a pop, an empty navigator.m(), and a fragment that is being
            // removed. Only then is state.e(entry, false) called.
            if (pop && navigator.m().isEmpty() && fragment.isRemoving) {
                state.e(entry, false)
            }
        }
    }
}
