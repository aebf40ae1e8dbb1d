/*
 * Checks a picked file's size first and, if it passes, adds it as a document of the given type in
 * a coroutine launched through the view model. The user and inspection ids come from the view
 * model's evaluation parameters. Failures only raise error flags in the view state.
 */
package app.invoice2

import android.net.Uri
import android.util.Log
import app.docs.DocumentType
import app.documents.AddDocumentParams
import kotlinx.coroutines.CoroutineScope

internal class HandleFileSelectedAction(
    private val viewModel: PurchaseDocumentsViewModel,
    private val fileUri: Uri,
    private val request: DocumentType
) {

    suspend operator fun CoroutineScope.invoke() {
        if (viewModel.validateFileSizeUseCase.produce(fileUri)) {
            viewModel.launchScope {
                val result = viewModel.addDocumentUseCase.produce(
                    AddDocumentParams(
                        userId = viewModel.evaluationParams.userId,
                        inspectionId = viewModel.evaluationParams.inspectionId,
                        documentType = request,
                        fileUris = listOf(fileUri)
                    )
                )

                // A failed result is logged and shown as a flag; success changes nothing here.
                result.exceptionOrNull()?.let { exception ->
                    Log.e("AddDocumentError", exception.localizedMessage, exception)
                    viewModel.setState { copy(showAddDocumentError = true) }
                }
            }
        } else {
            // Reached when the file size check fails.
            viewModel.setState { copy(showInvalidPdfFileError = true) }
        }
    }
}
