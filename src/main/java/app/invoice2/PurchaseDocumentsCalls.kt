package app.invoice2

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import app.docs.Invoice
import upload.UploadState
import documents.InspectionRepository
import org.koin.core.context.GlobalContext

/*
 * The names that the purchase documents' handler, pickers and view model call for members that stand under other names.
 */

/** A picked invoice file (UriSelectedLambda). */
typealias FileSelectedEvent = OnInvoiceFileSelected

/** Picked invoice images (ListSelectedLambda, DocumentsSelectedCallback). */
typealias ImagesSelectedEvent = OnInvoiceImagesSelected

internal val PurchaseDocumentsViewModel.stateFlow get() = stateFlow()

val Invoice.invoiceId: Int? get() = id

val PurchaseDocumentsViewData.invoiceDocuments get() = documents.invoices.toMutableList()

/** Opening the screen tracks the inspection's upload, so that its result is notified. */
fun InspectionRepository.show(inspectionId: Int) = startTracking(inspectionId)

/** Leaving the screen takes the upload's result notification away. */
fun InspectionRepository.cancel(inspectionId: Int) = cancelNotification(inspectionId)

internal val PurchaseDocumentsViewModel.applicationContext: Context get() = GlobalContext.get().get()

/** The extension of a picked file, from its MIME type or else its name. */
fun getFileExtension(context: Context, uri: Uri): String? =
    context.contentResolver.getType(uri)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
        ?: MimeTypeMap.getFileExtensionFromUrl(uri.toString()).takeIf { it.isNotEmpty() }

/** Whether the effect's picker is for an invoice. */
internal val ShowPdfFilePicker.hasInvoice get() = invoice

internal val OpenCamera.hasInvoice get() = invoice

/** The state as the screen collects it. */
internal val PurchaseDocumentsViewModel.viewState get() = stateFlow()

/** The upload options sheet is open for an invoice or for a supporting document. */
val PurchaseDocumentsViewState.showInvoiceUploadOptions get() = showAddInvoiceDialog

val PurchaseDocumentsViewState.showDocumentUploadOptions get() = showAddSupportingDocumentDialog

val PurchaseDocumentsViewState.showConfirmDialog get() = showSubmitConfirmationDialog

/** The error of a failed upload, as a translation key. */
val PurchaseDocumentsViewState.error: String?
    get() = "local_notification_docsUpload_error_title".takeIf { uploadStatus?.state == UploadState.FAILED }
