/*
 * Opens the camera from the fragment to retake one photo, identified by its cache key. It builds a
 * target file name and picks the part type from the section holding that key. It then launches
 * CameraActivity with the fragment's evaluationParams, and passes the position in the section as
 * photoMode.
 */
package elbevo.callbacks

import camera.CameraArguments
import app.elbevo.PictureSection
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoFragment
import java.util.UUID
import kotlin.jvm.functions.Function2

class RetakeImageStateRenderer(private val fragment: ElbeVoFragment) : Function2<String, Int, Unit> {

    override fun invoke(
        imageCacheKey: String,
        positionImageInSection: Int
    ) {
        // Appending a random UUID's hash gives each retake a new name, e.g. key k1 becomes k1HASH
        // followed by an Int that may be negative.
        val filename = imageCacheKey + "HASH" + UUID.randomUUID().hashCode()
        // first throws NoSuchElementException if no section holds the key; an Images section maps
        // to GENERAL, every other section to REGISTRATION.
        val partType = when (fragment.adapter.images.first { section ->
            section.getImages().any { it.imageCacheKey == imageCacheKey }
        }) {
            is PictureSection.Images -> VehicleImagePart.GENERAL.rawValue
            else -> VehicleImagePart.REGISTRATION.rawValue
        }
        val evaluationParams = fragment.evaluationParams

        CameraActivity.CameraLauncher.launchFromFragment(
            fragment,
            CameraArguments(
                portraitMode = true,
                inspectionId = evaluationParams.inspectionId,
                userId = evaluationParams.userId,
                carPartTranslationKey = partType,
                targetFileName = filename,
                photoMode = positionImageInSection
            )
        )
    }
}
