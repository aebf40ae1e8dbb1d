/*
 * Handles a dismiss request and always reports it as handled; which callback runs depends on
 * visibility and on animate.
 */
package app.editor

class DismissAction(
    val state: DismissState,
    val onDismiss: d2.q_2,
    val animate: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val snackbarState = state
        val onDismissed = onDismiss
        val dismissImmediately = !animate
        if (!snackbarState.isVisible) {
            onDismissed.b()
        } else if (dismissImmediately) {
            // When visible and animate is false, pending is used only if it is non-null and its
            // a() returns true.
            snackbarState.pending?.let { pending ->
                if (pending.a()) {
                    pending.b.c()
                }
            }
        }
        return true
    }
}
