package app.compose

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectResult

/**
 * Returned from a DisposableEffect, so leaving the composition removes the back callback from its
 * dispatcher.
 */
class OnBackCallbackRemover(
    val callback: OnBackPressedCallback
) : DisposableEffectResult {
    override fun dispose() {
        callback.remove()
    }
}
