/*
 * Declares storage operations over MediaSyncStatus records, taking Int, Long and String bounds.
 */
package app.imagepicker.callbacks

import app.mediasync.MediaSyncStatus

interface MediaSyncDao {
    fun updateRange(range: Int, from: Long)
    fun loadImages(minImages: Int, from: Long, to: String): ArrayList<MediaSyncStatus>
    fun setImageReadyListener(status: MediaSyncStatus)
}
