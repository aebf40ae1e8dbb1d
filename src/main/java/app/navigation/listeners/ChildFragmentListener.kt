package app.navigation.listeners

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.navigation.fragment.DialogFragmentNavigator

/** Starts observing an awaited child fragment once it is attached and drops its pending entry. */
class ChildFragmentListener(val navigator: DialogFragmentNavigator) : FragmentOnAttachListener {
    override fun onAttachFragment(fragmentManager: FragmentManager, childFragment: Fragment) {
        // navigator.f is added only if removing the tag from navigator.e succeeded; the tag is
        // always removed from navigator.g.
        if (navigator.e.remove(childFragment.tag)) {
            childFragment.lifecycle.a(navigator.f)
        }
        navigator.g.remove(childFragment.tag)
    }
}
