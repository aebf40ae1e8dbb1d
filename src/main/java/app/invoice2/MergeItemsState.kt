/*
 * Reducer that folds freshly loaded purchase documents into the view state. Invoices and
 * supporting documents are replaced by the update's, but an invoice whose id already appears in
 * the view model's current state keeps its isSelected and isExpanded flags. Loading is switched
 * off, and hasInvoices is true only when the update holds at least one invoice.
 */
package app.invoice2

import app.docs.PurchaseDocuments
import upload.UploadStatus

internal class MergeItemsState(
    private val viewModel: PurchaseDocumentsViewModel,
    private val update: PurchaseDocuments,
    private val locale: UploadStatus
) : (PurchaseDocumentsViewState) -> PurchaseDocumentsViewState {

    override fun invoke(state: PurchaseDocumentsViewState): PurchaseDocumentsViewState {
        val current = viewModel.stateFlow.value.invoices
        return state.copy(
            invoices = update.invoices.map { invoice ->
                // An invoice already held in the state keeps its local values
                val existing = current.firstOrNull { it.id == invoice.id }
                if (existing != null) {
                    invoice.copy(isSelected = existing.isSelected, isExpanded = existing.isExpanded)
                } else {
                    invoice
                }
            },
            supportingDocuments = update.documents,
            isLoading = false,
            hasInvoices = update.invoices.isNotEmpty(),
            locale = locale
        )
    }
}
