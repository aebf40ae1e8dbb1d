package app.evaluation5

import androidx.fragment.app.Fragment
import app.camera.images.CameraArguments
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurecamera.CameraActivity

/**
 * Opens the camera (CameraActivity) for a section's picture: its result comes back to the fragment's onActivityResult
 * with the picture's key (the hash) and the gallery position it was taken for.
 */
object CameraLauncher {

    /** A new picture under [hash], added to the gallery's pictures. */
    fun launchCameraForNewImage(hash: String, params: EvaluationParams, fragment: Fragment, section: AnalyticsDurationSection) =
        launch(-1, hash, params, fragment, section)

    /** A picture under [hash] for the gallery's [position] (-1: a new one). */
    fun launch(position: Int, hash: String, params: EvaluationParams, fragment: Fragment, section: AnalyticsDurationSection) =
        CameraActivity.CameraLauncher.launchFromFragment(
            fragment,
            CameraArguments(
                userId = params.userId,
                inspectionId = params.inspectionId,
                carPartTranslationKey = hash,
                showWireframe = false,
                showPlates = false,
                galleryItemPosition = position,
                analyticsSectionKey = section,
            )
        )
}
