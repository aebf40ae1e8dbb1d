/*
 * Opens the camera to retake one damage photo, acting as the startRetakeFlow callback that
 * DamagesEditExtras.handleRetakeOptionResult calls with the preview's parent_tk and gallery
 * position. User, inspection and analytics section come from the fragment's arguments, and the
 * shot is tagged with the photo's hash.
 */
package app.damages.edit

import app.camera.images.CameraArguments
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragmentArgs
import java.util.UUID

class StartRetakeFunction(val fragment: DamagesEditFragment) : (String, Int) -> Unit {
    override fun invoke(hash: String, damageTranslationKey: Int) {
        val arguments = fragment.arguments
        // Without fragment arguments there is no user or inspection to give the camera, so nothing
        // launches.
        if (arguments != null) {
            val cameraArgs = DamagesEditFragmentArgs.ArgsBundleParser.parse(arguments)
            // The text before "HASH" is the photo's hash, which is the part
            // updatePhotosFromPreview cuts out of parent_tk; a random suffix follows it.
            val entityKey = "${hash}HASH${UUID.randomUUID().hashCode()}"
            CameraActivity.CameraLauncher.launchFromFragment(
                fragment,
                CameraArguments(
                    cameraArgs.userId,
                    cameraArgs.inspectionId,
                    section = VehicleImagePart.GENERAL.rawValue,
                    part = entityKey,
                    translationKey = null,
                    isDamagePhoto = true,
                    isBeforeReserve = false,
                    isCollectCarInfo = false,
                    isBeforeReserveBroker = false,
                    isServiceBook = false,
                    isInspectionPicture = false,
                    damageTranslationKey = damageTranslationKey,
                    analyticsSectionKey = cameraArgs.analyticsSectionKey,
                    isGallery = false
                )
            )
        }
    }
}
