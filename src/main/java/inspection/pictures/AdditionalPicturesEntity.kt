/*
 * Carries an inspection's extra pictures for media sync: insertMutations queues a part mutation
 * per non-MP4 picture, and updateRemotePath later swaps a matching local path for its uploaded
 * URL.
 */
package inspection.pictures

import app.mediasync.FileMutationDao
import app.mediasync.MediaMutation
import com.brisavia.purchaseapp.db.common.models.VehicleImageInput
import java.util.Locale

data class AdditionalPicturesEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0,
    val additionalPictures: List<VehicleImageInput>? = emptyList(),
) : FileMutationDao {

  /** An inspection's pictures before any sync mutation (ElbeVoRepositoryImpl's fallback when none are stored). */
  constructor(id: Int, userId: Long, additionalPictures: List<VehicleImageInput>?) : this(id, userId, 0, additionalPictures)

  override fun updateRemotePath(url: String, requestUrl: String) {
    // Only the first picture whose path equals requestUrl is updated, in place; a null list or no
    // match changes nothing.
    additionalPictures?.firstOrNull { it.absoluteUrl == requestUrl }?.also { vehicleImageInput ->
      vehicleImageInput.absoluteUrl = url
    }
  }

  override fun insertMutations(list: ArrayList<MediaMutation>) {
    additionalPictures?.forEach { vehicleImageInput ->
      if (vehicleImageInput.mimeType != "MP4") {
        // Part is vehicle__ plus the area lowercased in the English locale, so FRONT gives
        // vehicle__front and a null area gives vehicle__.
        list.add(
            MediaMutation.PartMutation(
                inspectionId = id,
                mutationId = mutationId,
                path = vehicleImageInput.absoluteUrl,
                part = "vehicle__%s".format(vehicleImageInput.area?.lowercase(Locale.ENGLISH) ?: ""),
            ),
        )
      }
    }
  }
}
