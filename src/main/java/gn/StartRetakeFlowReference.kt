/*
 * Opens the camera from the highlights edit fragment to retake a photo, passing the user and
 * inspection ids, the analytics section, the GENERAL image part and a freshly built id string.
 * Nothing happens when the fragment has no arguments.
 */
package gn

import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditFragmentArgs
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditFragment
import app.camera.images.CameraArguments
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import java.util.UUID
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.analyticsSection

internal class StartRetakeFlowReference(private val receiver: HighlightsEditFragment) :
    Function2<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) {
        val arguments = (this.receiver).getArguments()
        if (arguments != null) {
            (this.receiver).getEditMarker()
            val args = HighlightsEditFragmentArgs.fromBundle(arguments)
            // The id is the given string, then HASH, then a random UUID's hash code; e.g. tires
            // with hash -42 gives tiresHASH-42.
            val rand = UUID.randomUUID()
            val sb = StringBuilder(p1)
            sb.append("HASH")
            sb.append(rand.hashCode())
            val hash = sb.toString()
            val imagePart = VehicleImagePart.GENERAL.getRawValue()
            // The int argument is passed through unchanged as the twelfth constructor value, next
            // to fixed null and boolean values.
            CameraActivity.CameraLauncher.launchFromFragment(
                this.receiver,
                CameraArguments(
                        args.userId,
                        args.inspectionId,
                        imagePart,
                        hash,
                        null,
                        true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        p2,
                        args.analyticsSection,
                        false,
                        false,
                    ),
            )
        }
        return
    }
}
