/*
 * Suspending effect that replaces one image of the current draft. It reads the state snapshot once
 * and, when a document is loaded, calls replaceImageUseCase with the draft id, oldFilePath and the
 * first new URI. With no document loaded, it returns without doing anything.
 */
package app.solveno

import android.net.Uri
import app.documents.ReplaceSolveNoImagesParams
import kotlinx.coroutines.CoroutineScope

internal class ReplaceImageEffect(
    private val viewModel: SolveNoViewModel,
    private val oldFilePath: String,
    private val uris: List<Uri>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentDraft = viewModel.stateFlow.value.solveNo
        currentDraft?.let { solveNo ->
            val draftId = checkNotNull(solveNo.draftId) { "Updating document with no ID" }
            // Only the first URI is used; an empty list (the retake cancelled) replaces nothing.
            val newFileUri = uris.firstOrNull() ?: return
            viewModel.replaceImageUseCase(
                ReplaceSolveNoImagesParams(
                    documentId = draftId,
                    oldFilePath = oldFilePath,
                    newFileUri = newFileUri,
                )
            )
        }
    }
}
