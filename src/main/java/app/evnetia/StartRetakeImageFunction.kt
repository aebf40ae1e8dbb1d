/*
 * Opens the camera to retake one additional photo. It takes the photo's hash and progress, the
 * same (String, Int) shape as PhotoMapperHolder's retake callback. The image part is always
 * GENERAL, and the user and inspection ids come from the fragment's evaluation params.
 */
package app.evnetia

import app.camera.images.CameraArguments
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import java.util.UUID
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StartRetakeImageFunction(private val receiver: EvneTiaFragment) :
    (String, Int) -> Unit {

    override fun invoke(p1: String, p2: Int) {
        val f = receiver as EvneTiaFragment
        val parentTk = p1
        val completionProgress = p2
        val retaker = f.imageManager.value
        val evaluationParams = f.getEvaluationParams()
        val section = f.analyticsSection

        CameraActivity.CameraNavigator.launch(
            fragment = f, data = CameraArguments(
                userId = evaluationParams.userId,
                inspectionId = evaluationParams.inspectionId,
                carPart = VehicleImagePart.GENERAL.rawValue,
                parentTk = "${parentTk}HASH${UUID.randomUUID().hashCode()}",
                secondParentTk = null,
                progress = completionProgress,
                feature = section,
            )
        )
    }
}
