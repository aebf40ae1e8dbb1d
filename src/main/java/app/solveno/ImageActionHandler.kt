/*
 * Maps a gallery image action to a view-model effect for the path at the gallery's current index:
 * delete dispatches RemoveImage, retake dispatches RetakeImage.
 */
package app.solveno

import app.imagepreview.ImageAction
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment

class ImageActionHandler(private val imageState: ImageGallery, private val fragment: SolveNoFragment) : Function1<ImageAction, Unit> {

    override fun invoke(actionResult: ImageAction) {
        // A DELETE_IMAGE whose index has no path comes here and returns because it is not
        // RETAKE_IMAGE; other actions also return.
        if (!((actionResult == ImageAction.DELETE_IMAGE) && imageState.paths.getOrNull(imageState.index) != null)) {
            if (!(actionResult == ImageAction.RETAKE_IMAGE)) return

            val pathSlashImageStateIndex = imageState.paths[imageState.index]
            fragment.viewModel.dispatchAction(SolveNoEffect.RetakeImage(pathSlashImageStateIndex))
        } else {
            val pathImageStateIndex = imageState.paths[imageState.index]
            fragment.viewModel.dispatchAction(SolveNoEffect.RemoveImage(pathImageStateIndex))
        }
    }
}
