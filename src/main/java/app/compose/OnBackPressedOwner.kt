package app.compose

import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.s_2
import androidx.activity.t_2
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

    // Lookup order is the CompositionLocal, then a walk from LocalView, then the context chain.
    // The first non-null result wins.
    return localRegistryOwner ?: LocalView.current
        .let {
            generateSequence(it, s_2.c)
                .mapNotNull(t_2.c)
                .firstOrNull()
        } ?: LocalContext.current
        .let {
            // Unwrap the context until an owner is found
            var innerContext = it
            // Stops at the first context that is not a ContextWrapper; null if no context in the
            // chain is an owner.
            while (innerContext is ContextWrapper) {
                if (innerContext is OnBackPressedDispatcherOwner) {
                    return innerContext
                }
                innerContext = innerContext.baseContext
            }
            null
        }
}
