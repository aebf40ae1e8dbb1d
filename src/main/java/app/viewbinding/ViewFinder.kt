package app.viewbinding

import android.view.View
import androidx.annotation.IdRes
import androidx.viewbinding.ViewBindings

/** Finds a view of a bound layout by id (view binding's lookup, for the rows that bind by hand). */
object ViewFinder {
    fun <T : View> findChildViewById(rootView: View, @IdRes id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
