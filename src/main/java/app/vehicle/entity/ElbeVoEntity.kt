/*
 * Holds an inspection's vehicle pictures and videos and feeds them into media upload sync.
 * insertMutations appends a PartMutation for each non-skipped, non-MP4 picture, and
 * buildVideoInputs makes upload items for non-skipped videos. Both use the current mutationId.
 * After an upload, updateRemotePath and updateVideoUrl replace a local path with the returned URL
 * on the first matching entry.
 */
package app.vehicle.entity

import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation
import app.mediasync.VideoSyncEntity
import app.mediasync.VideoUploadItem
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import com.brisavia.purchaseapp.db.common.models.VehicleVideoInput
import java.util.Locale

data class ElbeVoEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long,
    val elbeVo: List<VehicleImageInput>,
    val carVideos: List<VehicleVideoInput>
) : FileMutationDao, VideoSyncEntity {
    /**
     * Starts mutationId at 0.
     */
    constructor(
        id: Int,
        userId: Long,
        elbeVo: List<VehicleImageInput>,
        carVideos: List<VehicleVideoInput>,
    ) : this(id, userId, mutationId = 0, elbeVo, carVideos)

    override fun updateRemotePath(url: String, requestUrl: String) {
        // Only the first entry whose absoluteUrl equals requestUrl changes, and it is changed in
        // place. With no match, nothing changes.
        elbeVo.firstOrNull { it.absoluteUrl == requestUrl }?.absoluteUrl = url
    }

    override fun insertMutations(list: ArrayList<MediaMutation>) {
        val pictures = elbeVo.filter { !it.markedAsSkipped }
        pictures.forEach {
            if ("MP4" != it.mimeType) {
                // A null area gives the tag vehicle__, and area FRONT gives vehicle__front.
                // Locale.ENGLISH keeps the lowercasing the same on any device locale.
                val tag = "vehicle__%s".format(it.area?.lowercase(Locale.ENGLISH) ?: "")
                list += MediaMutation.PartMutation(id, mutationId, it.absoluteUrl, tag)
            }
        }
    }

    override fun updateVideoUrl(url: String, localPath: String) {
        carVideos.firstOrNull { it.absoluteUrl == localPath }?.absoluteUrl = url
    }

    /**
     * The list capacity covers all videos, skipped ones included.
     */
    override fun buildVideoInputs(): ArrayList<VideoUploadItem> = carVideos.filter { !it.markedAsSkipped }.mapTo(ArrayList(carVideos.size)) {
        VideoUploadItem(mutationId, it.absoluteUrl, it.mimeType)
    }
}
