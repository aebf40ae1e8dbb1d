/*
 * Saves navHostFragment.s under a fixed key. When s is zero, it returns the shared empty
 * Bundle.EMPTY instead, so nothing is written for that case.
 */
package app.navigation.listeners

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class GraphIdStateProvider(val navHostFragment: NavHostFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        return if (navHostFragment.s != 0) {
            bundleOf("android-support-nav:fragment:graphId" to navHostFragment.s)
        } else {
            Bundle.EMPTY
        }
    }

}
