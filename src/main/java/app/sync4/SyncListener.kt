/*
 * Callback contract that hands a sync params value to its implementer.
 */
package app.sync4

interface SyncListener {
    fun onResult(params: SyncParams)
}
