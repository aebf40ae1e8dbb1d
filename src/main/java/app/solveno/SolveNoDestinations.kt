package app.solveno

import solveno.NavigateBack
import solveno.PickImageRequest

/**
 * The markers and reducers that SolveNoEffectHandler uses under these names: the image picker with the draft's free slots,
 * the way back once the PDF is created, the gallery of the draft's images, and the add image dialog.
 */
typealias AddImageSlots = PickImageRequest

typealias PdfCreatedDestination = NavigateBack

data class ImageGallery(val index: Int, val paths: List<String>) : SolveNoMarker

object ShowAddImageDialogReducer : (SolveNoViewState) -> SolveNoViewState {
    override fun invoke(state: SolveNoViewState) = state.copy(showAddImageDialog = true)
}

/** Adds the picked images to the draft (UploadImagesCoroutine). */
suspend fun SelectedImagesEffect(viewModel: SolveNoViewModel, uris: List<android.net.Uri>) =
    UploadImagesCoroutine(viewModel, uris).run()
