package app.data.db

/**
 * Listener informing that a sync operation has been finished.
 */
interface SyncCompleteListener {

    /**
     * Called when sync operation has been finished.
     */
    fun onSyncCompleted()
}
