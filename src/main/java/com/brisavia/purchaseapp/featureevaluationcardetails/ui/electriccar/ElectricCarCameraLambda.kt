/*
 * Opens the camera screen from the electric car fragment for one section, taking the user and
 * inspection ids from the fragment's flow manager state and a fresh random id for each launch.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.camera.images.CameraArguments
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import java.util.UUID

internal class ElectricCarCameraLambda(
    private val fragment: ElectricCarFragment
) : (String) -> Unit {
    override fun invoke(translationKey: String) {
        // The state is read at invoke time, so each launch uses the current evaluation parameters
        // rather than ones captured when the callback was built.
        val state = fragment.flowManager.value
        CameraActivity.CameraLauncher.launchFromFragment(
            fragment = fragment,
            arguments = CameraArguments(
                userId = state.evaluationParams.userId,
                inspectionId = state.evaluationParams.inspectionId,
                section = translationKey,
                uuid = UUID.randomUUID().toString(),
                isLegacyMode = true,
                isGuidelinesDisabled = true,
                isIntermediateShutterEnabled = true,
                canEditOverviewImages = true,
                isGalleryImagePickDisabled = false,
                analyticsSection = fragment.analyticsSection
            )
        )
    }

}
