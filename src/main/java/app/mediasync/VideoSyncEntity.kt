package app.mediasync

/** A synced entity that carries videos: it names the ones to upload and takes their uploaded urls. */
interface VideoSyncEntity : SyncEntity {
    fun updateVideoUrl(url: String, localPath: String)
    fun buildVideoInputs(): ArrayList<VideoUploadItem>
}

/** One video to upload: the mutation it belongs to, its local path and its format. */
data class VideoUploadItem(val mutationId: Long, val path: String, val format: String?)
