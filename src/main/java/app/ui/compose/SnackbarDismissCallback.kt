/*
 * Wraps an optional no-argument lambda as a Snackbar callback that runs it on every dismissal,
 * whatever the dismiss event; being shown does nothing.
 */
package app.ui.compose

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

internal class SnackbarDismissCallback(
    val dismissCallback: (() -> Unit)?
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    
    override fun onShown(snackbar: Snackbar?) {
        // No Op
    }
    
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
        // With a null callback, dismissal does nothing.
        dismissCallback?.invoke()
    }
}
