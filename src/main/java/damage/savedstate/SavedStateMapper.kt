/*
 * Builds ViewModel CreationExtras from a Bundle. The bundle becomes the default arguments, and the
 * given owner serves as both the ViewModel store owner and the saved state registry owner.
 */
package damage.savedstate

import android.os.Bundle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.savedstate.SavedStateRegistryOwner

object SavedStateMapper {

    fun Bundle.toSavedState(viewModelStoreOwner: ViewModelStoreOwner): CreationExtras? {
        val keys = keySet()
        // An empty bundle yields null rather than extras with no arguments.
        return if (keys.isEmpty()) {
            null
        } else {
            runCatching {
                val extras = MutableCreationExtras()
                extras[DEFAULT_ARGS_KEY] = this
                extras[VIEW_MODEL_STORE_OWNER_KEY] = viewModelStoreOwner
                // If the owner is not a SavedStateRegistryOwner, the cast throws
                // ClassCastException, which runCatching turns into a null result.
                extras[SAVED_STATE_REGISTRY_OWNER_KEY] = viewModelStoreOwner as SavedStateRegistryOwner
                extras
            }.getOrNull()
        }
    }
}
