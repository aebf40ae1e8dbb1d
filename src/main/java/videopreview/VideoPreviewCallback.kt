/*
 * Callback contract for a preview reporting a message or a changed item index.
 */
package videopreview

interface VideoPreviewCallback {
    fun onMessage(message: String)

    fun onIndexChanged(index: Int)
}
