package solveno

import android.net.Uri
import app.solveno.AdditionalInfoInteractor
import app.solveno.OnImagesReplaced
import app.solveno.OnImagesSelected

/**
 * The actions that SolveNoFragment sends the invoice draft's view model for the images its pickers return: a retaken
 * image replaces the draft's image at that path, picked images are added to the draft.
 */
object SolveNoAction {
    fun ImageAddition(imageId: String, uri: Uri): AdditionalInfoInteractor = OnImagesReplaced(imageId, listOf(uri))

    fun ImageAdded(uri: Uri): AdditionalInfoInteractor = OnImagesSelected(listOf(uri))

    fun SelectedImagesAdded(uris: List<Uri>): AdditionalInfoInteractor = OnImagesSelected(uris)
}

/** The fragment acted on the dismiss or retake marker: the view model clears it. */
object DismissHandled : AdditionalInfoInteractor

/** The fragment opened the file chooser: the view model clears the marker. */
object ImagesRequested : AdditionalInfoInteractor

/** The fragment showed the state's error: the view model clears the error flags. */
object ErrorShown : AdditionalInfoInteractor
