/*
 * Gives the controller's saved state to the saved-state registry, and uses an empty bundle when
 * saveState returns null.
 */
package app.navigation.listeners

import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.savedstate.SavedStateRegistry

class NavControllerStateProvider
    (val state: NavHostController)
    : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = state.saveState() ?: Bundle.EMPTY
}
