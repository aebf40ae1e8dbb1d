/*
 * Wraps the current state's invoices and supporting documents in PurchaseDocuments and hands them
 * to saveUseCase.produce, without changing state.
 */
package app.invoice2

import app.docs.PurchaseDocuments

internal suspend fun PurchaseDocumentsViewModel.loadDocumentsAction() {
    saveUseCase.produce(
        PurchaseDocuments(
            invoices = stateFlow.value.invoices,
            supportingDocuments = stateFlow.value.supportingDocuments
        )
    )
}
