/*
 * Finds the back-press dispatcher owner for the calling composable, which BackHandler needs in
 * order to register its callback. A value in the composition local wins. Otherwise the view tree
 * is searched upward from the current view, then the context wrapper chain, and null results if
 * none of them holds an owner.
 */
package app.compose

import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import android.view.View
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * CompositionLocal containing the current OnBackPressedDispatcherOwner.
 */
val LocalOnBackPressedDispatcherOwner =
    compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

@Composable
fun getCurrent(): OnBackPressedDispatcherOwner? {
    val localRegistryOwner = LocalOnBackPressedDispatcherOwner.current

    return localRegistryOwner ?: LocalView.current
        .let {
            // Each step moves to the parent, ending when the parent is not a View, such as the
            // view root.
            generateSequence(it) { view -> view.parent as? View }
                .mapNotNull { view -> view.findViewTreeOnBackPressedDispatcherOwner() }
                .firstOrNull()
        } ?: LocalContext.current
        .let {
            // Unwrap the context until an owner is found
            var innerContext = it
            // The loop ends at the first context that is not a ContextWrapper, without checking
            // that context.
            while (innerContext is ContextWrapper) {
                if (innerContext is OnBackPressedDispatcherOwner) {
                    // Returns from getCurrent itself, because let is inline.
                    return innerContext
                }
                innerContext = innerContext.baseContext
            }
            null
        }
}
