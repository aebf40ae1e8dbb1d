package app.mediasync

/**
 * One sync status row; localPath and remotePath may be null.
 */
data class MediaSyncStatus(
        val id: Long,
        val inspectionId: Int,
        val userId: Long,
        val localPath: String?,
        val remotePath: String?,
        val syncStatus: String?)
