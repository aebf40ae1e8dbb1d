package app.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

/**
 * BackHandler for composables, delegates to the holder component's
 * onBackPressedDispatcher.
 *
 * @param enabled Whether the backpress is currently handled by this BackHandler
 * @param onBack callback to be invoked when the activity's back button is pressed and this
 * BackHandler is [enabled].
 */
@Composable
fun BackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    // Safely update the current `onBack` lambda when a new one is provided
    val currentOnBack by rememberUpdatedState(onBack)
    // Created once and kept across recompositions; it calls onBack through currentOnBack, so a new
    // lambda needs no re-registration.
    val callback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                currentOnBack()
            }
        }
    }
    // Apply the latest `enabled` value after each successful composition
    SideEffect {
        callback.isEnabled = enabled
    }

    // Throws IllegalStateException during composition when no owner is found, so back presses are
    // never silently unhandled.
    val backDispatcher = getCurrent()?.onBackPressedDispatcher
        checkNotNull(backDispatcher) {
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycle owner and dispatcher: if either changes, the callback is removed and
    // added again. Registering with the lifecycle owner lets the dispatcher drop it once that
    // lifecycle is destroyed.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, callback)
        OnBackCallbackRemover(callback)
    }
}
