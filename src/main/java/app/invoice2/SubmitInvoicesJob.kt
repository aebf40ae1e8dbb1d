package app.invoice2

import app.docs.Invoice
import app.docs.PurchaseDocuments

internal suspend fun PurchaseDocumentsViewModel.submitInvoicesJob(invoices: List<Invoice>) {
    // update the invoices - validation happens here
    val updatedInvoices = validateUseCase.produce(invoices)

    // if any invoice is invalid - just show error
    if (updatedInvoices.any { !it.validNumber || !it.validDate }) {
        // Stores the validated list so per-invoice flags can show errors; nothing is saved.
        applyReducer { state -> state.copy(invoices = updatedInvoices) }
        return
    } else {
        // Counts come from stateFlow, not from the validated list.
        analyticsTracker.baseTracker.trackEvent("purchDocScrnSubmitSelect", hashMapOf(
            "numOfInvoiceDocs" to stateFlow.value.invoices.size.toString(),
            "numOfSuppDocs" to stateFlow.value.supportingDocuments.size.toString(),
            "stockNumber" to stockNumber,
            "evaluationStatus" to status,
            "label" to "invoiceUpload"
        ))
    }

    // Saves the state's invoices, not updatedInvoices, so normalisation done by validation is not
    // persisted.
    val documents = PurchaseDocuments(
        invoices = stateFlow.value.invoices,
        supportingDocuments = stateFlow.value.supportingDocuments
    )
    saveUseCase.produce(documents)

    // submit to success
    applyReducer { state ->
        state.copy(navigationPaneType = PaneType.UPLOADED)
    }

    // Logged only after the save returns and the uploaded pane is set.
    analyticsTracker.baseTracker.trackEvent("purchDocConfirmSubmitView", hashMapOf(
        "stockNumber" to stockNumber,
        "label" to "invoiceUpload"
    ))
}
