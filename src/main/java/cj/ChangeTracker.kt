package cj

/**
 * One screen's tracker for the non-saved-data dialog: the dialog is shown, its changes are confirmed (track), or it is
 * dismissed.
 */
interface ChangeTracker {
    fun trackShown()

    fun track()

    fun trackDismissed()
}
