/*
 * Opens the camera to retake one photo. It finds the DamagePhotos item holding a photo with the
 * given hash, builds a fresh storage path, and launches CameraActivity from the fragment with that
 * item's title, the user and inspection ids, the retake id, S3 storage on, and the private and
 * encrypted flags off.
 */
package app.damages

import camera.CameraArguments
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages.DamagesFragment
import damage.DamageScreenState
import java.util.UUID

class RetakeImageFunction(private val receiver: DamagesFragment) : (String, Int) -> Unit {
    override fun invoke(hash: String, retakeImageId: Int) {
        // Resolves the fragment's lazily created mapper before launching the camera.
        val tagListFactory = receiver.tagMapperLazy.value

        val adapter = receiver.adapter
        val items = adapter.items
        // first() throws NoSuchElementException when no DamagePhotos item has a photo with this
        // hash.
        val photos = items.filterIsInstance<DamageScreenState.DamagePhotos>().filter {
            it.photos.filter { it.hash == hash }.isNotEmpty()
        }.first()

        val params = receiver.evaluationParams
        val userId = params.userId
        val inspectionId = params.inspectionId
        // The suffix comes from a random UUID's hash code, so repeated retakes of one photo get
        // differing paths in practice.
        val s3Path = hash + "HASH" + UUID.randomUUID().hashCode()

        CameraActivity.CameraLauncher.launchFromFragment(
            receiver,
            CameraArguments(
                userId = userId,
                inspectionId = inspectionId,
                title = photos.title,
                s3Path = s3Path,
                uri = null,
                storeInS3 = true,
                isPrivate = false,
                isSpecial = false,
                isEncrypted = false,
                disablePadding = false,
                disableCrop = false,
                retakeImageId = retakeImageId
            )
        )
    }
}
