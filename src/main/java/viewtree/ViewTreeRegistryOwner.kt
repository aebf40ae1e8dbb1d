package viewtree

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** The saved-state registry owner of a view tree, under the name `app.compose`'s `setComposeContent` calls it by. */
object ViewTreeRegistryOwner {
    fun get(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    fun set(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
