package app.params

/**
 * Emitted when an upload or sync for the observed inspection failed.
 */
object SyncFailedState
