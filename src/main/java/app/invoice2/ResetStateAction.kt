/*
 * Hides the supporting-document dialog and clears both file error flags through the view model's
 * reducer; other state fields keep their values.
 */
package app.invoice2

import kotlinx.coroutines.CoroutineScope

internal class ResetStateAction(private val viewModel: PurchaseDocumentsViewModel) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel.applyReducer { copy(
            showSupportingDocumentDialog = false,
            showInvalidPdfFileError = false,
            showAddDocumentError = false
        ) }
    }
}
