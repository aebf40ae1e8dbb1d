/*
 * Holds one screen state: the invoice and supporting-document lists, dialog and error flags,
 * upload progress and pane. The defaults give fresh empty lists, loading on, every dialog and
 * error off and the HOME pane.
 */
package app.invoice2

import app.docs.CarInfo
import app.docs.Invoice
import app.docs.PurchaseDocuments
import app.docs.SupportingDocument
import upload.UploadStatus

/**
 * copy() is shallow, so a copied state shares the same MutableList objects; mutating one list
 * changes every state that holds it.
 */
data class PurchaseDocumentsViewState (
    val invoices: MutableList<Invoice> = mutableListOf(),
    val supportingDocuments: MutableList<SupportingDocument> = mutableListOf(),
    val isLoading: Boolean = true,
    val submitButtonEnabled:Boolean = false,
    val showAddInvoiceDialog:Boolean = false,
    val showAddSupportingDocumentDialog:Boolean = false,
    val showInvalidInvoiceDateError:Boolean = false,
    val showInvalidPdfFileError:Boolean = false,
    val showAddDocumentError:Boolean = false,
    val showSubmitConfirmationDialog:Boolean = false,
    val uploadStatus:UploadStatus? = null,
    val showUploadProgress: Boolean = false,
    val documentParams: PurchaseDocuments? = null,
    val navigationPaneType: PaneType = PaneType.HOME,
    val generateFailurePane: Boolean = false,
    val carInfo: CarInfo? = null
)
