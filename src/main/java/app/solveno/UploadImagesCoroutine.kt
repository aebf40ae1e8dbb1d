/*
 * Uploads the chosen URIs to the draft held in current state, capped at the draft's free image
 * slots; when state holds no draft, it does nothing.
 */
package app.solveno

import android.net.Uri
import app.documents.AddSolveNoImagesParams

class UploadImagesCoroutine(
  private val viewModel: SolveNoViewModel,
  private val uris: List<Uri>
) {

  suspend fun run() {
    val draft = viewModel.stateFlow.value.solveNo ?: return
    // When there are more URIs than slots, isLoading is set to true and the upload still goes
    // ahead with the truncated list.
    if (uris.size > viewModel.remainingImageSlots(draft)) {
      viewModel.applyReducer(ResetUploadingStateLambda)
    }
    val draftId = draft.draftId ?: error("Updating document with no ID")
    // Only as many images as there are free slots left in the draft
    val limitedImages = uris.take(
      viewModel.remainingImageSlots(draft)
    )
    // For example, 5 URIs and 3 free slots send only the first 3; take throws if the slot count is
    // negative.
    viewModel.addImagesUseCase.produce(
      AddSolveNoImagesParams(
        documentId = draftId,
        fileUris = limitedImages
      )
    )
  }
}
