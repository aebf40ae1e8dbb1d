/*
 * Handles clicks on the accident invoice gallery: adding opens the camera for a new image, and
 * tapping an image opens a preview of all invoice images. Both paths dispatch a NoOpCommand to the
 * view model before leaving the screen.
 */
package accident.form

import android.net.Uri
import app.evaluation5.CameraLauncher
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.AccidentCommand
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import java.util.UUID
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.evaluationParams
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.viewModel

class AccidentGalleryListener(
    val fragment: ServiceAccidentFragment,
    val controller: AccidentFormBinder
) : PurchaseGallery.GalleryClickListener {


    override fun onAddClick() {
        // A fresh random UUID string serves as the hash of the image to be captured.
        val imageHash = UUID.randomUUID().toString()
        fragment.viewModel().dispatch(AccidentCommand.NoOpCommand)
        CameraLauncher.launchCameraForNewImage(
            imageHash, fragment.evaluationParams(),
            fragment,
            fragment.durationSection
        )
    }

    override fun onImageClick(position: Int) {
        // Without invoice images there is nothing to preview, so the click is ignored.
        val images =
            controller.state
                .accidentRepaired
                ?.invoiceImages ?: return
        fragment.viewModel().dispatch(AccidentCommand.NoOpCommand)
        val evaluationParams = fragment.evaluationParams()
        // Each image becomes a PreviewItem from its path and hash; position is both the starting
        // page and galleryItemPosition.
        PreviewActivity.PreviewNavigator.launch(
            fragment,
            PreviewArguments(
                images.map { image ->
                    PreviewItem(
                        Uri.parse(image.imagePath),
                        image.hash,
                        1,
                        true,
                        ""
                    )
                },
                position,
                evaluationParams.inspectionId,
                true,
                true,
                showPageNumber = true,
                galleryItemPosition = position,
                analyticsSectionKey = fragment.durationSection
            )
        )
    }

}
