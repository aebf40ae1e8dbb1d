package app.params

/**
 * Asks the sync message handler to clear its upload failure messages.
 */
object ClearSyncMessageParams
