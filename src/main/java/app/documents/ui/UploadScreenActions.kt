package app.documents.ui

import app.docs.Invoice
import app.docs.SupportingDocument
import app.invoice2.ClearStatusEvent
import app.invoice2.CloseAction
import app.invoice2.DismissAction2
import app.invoice2.PickInvoiceDate
import app.invoice2.PurchaseDocumentsViewModel
import app.invoice2.ReloadDocumentsEvent
import app.invoice2.RemoveDocumentAction2
import app.invoice2.UploadCompletedEvent

/*
 * The purchase documents screen's callbacks (UploadDocumentsScreen): each sends the view model the event that its
 * handler (UploadActionHandler) takes for the user's choice.
 */

/** The upload options' camera: a photo of the document. */
internal class CameraOptionAction(private val viewModel: PurchaseDocumentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(ReloadDocumentsEvent)
}

/** The upload options' gallery: images of the document. */
internal class GalleryOptionAction(private val viewModel: PurchaseDocumentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(DismissAction2)
}

/** The upload options' file: a PDF of the document. */
internal class FileOptionAction(private val viewModel: PurchaseDocumentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(CloseAction)
}

/** The invoice section's add: the upload options for an invoice. */
internal class AddInvoiceAction(private val viewModel: PurchaseDocumentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(UploadCompletedEvent)
}

/** The supporting documents section's add: the upload options for a supporting document. */
internal class AddDocumentAction(private val viewModel: PurchaseDocumentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(app.invoice2.SubmitAction)
}

internal class RemoveInvoiceAction(private val viewModel: PurchaseDocumentsViewModel) : (Invoice) -> Unit {
    override fun invoke(invoice: Invoice) = viewModel.onEvent(app.invoice2.RemoveInvoiceAction(invoice))
}

internal class RemoveDocumentAction(private val viewModel: PurchaseDocumentsViewModel) : (SupportingDocument) -> Unit {
    override fun invoke(document: SupportingDocument) = viewModel.onEvent(RemoveDocumentAction2(document))
}

internal class PickInvoiceDateAction(private val viewModel: PurchaseDocumentsViewModel) : (Invoice) -> Unit {
    override fun invoke(invoice: Invoice) = viewModel.onEvent(PickInvoiceDate(invoice))
}

/** A typed invoice number goes, trimmed and in upper case, into the state of the invoices of the same name. */
internal class InvoiceNumberChangeAction(private val viewModel: PurchaseDocumentsViewModel) : (Invoice, String) -> String {
    override fun invoke(invoice: Invoice, number: String): String {
        val normalized = number.trim().uppercase()
        viewModel.launchSetState {
            copy(invoices = invoices.map { if (it.name == invoice.name) it.copy(number = normalized, isValidNumber = true) else it }.toMutableList())
        }
        return normalized
    }
}

/** The submit: the invoices are saved and the upload of the inspection's documents starts. */
internal class SubmitAction(private val viewModel: PurchaseDocumentsViewModel) : () -> Unit {
    override fun invoke() = viewModel.onEvent(ClearStatusEvent)
}
