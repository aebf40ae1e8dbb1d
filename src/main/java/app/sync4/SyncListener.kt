package app.sync4

/**
 * Called with the params of a finished sync.
 */
internal interface SyncListener {
    fun onResult(params: SyncParams)
}
