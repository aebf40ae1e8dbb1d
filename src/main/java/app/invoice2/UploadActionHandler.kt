/*
 * Maps one UI event to state changes, navigation, use case calls and analytics events on a shared
 * PurchaseDocumentsViewModel. Each handler wraps one event, and handle() tests the event's runtime
 * type in a when chain; the first match runs, and an unlisted event type does nothing. State is
 * changed only through applyReducer copies and read back through stateFlow.value. So the
 * showAddInvoiceDialog flag, set by UploadCompletedEvent, later decides whether the camera,
 * gallery and file picker branches log invoice or supporting-document events. Work that calls use
 * cases or loads files is mostly passed to viewModel.launchScope. Several branches then call
 * clearNavigation or clearState directly in handle, not inside the launched block.
 */
package app.invoice2

import android.util.Log
import app.docs.DocumentType
import app.documents.AddSolveNoParams
import app.documents.AddDocumentParams
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import upload.UploadState

/**
 * Pairs the view model, whose state, use cases, tracker and navigation every branch uses, with the
 * single event that handle dispatches.
 */
internal class UploadActionHandler(
    private val viewModel: PurchaseDocumentsViewModel,
    private val action: UiEvent
) {
    /**
     * Dispatches on the action's type. The when has no else branch, so any other UiEvent passes
     * through untouched. CloseUploadAction and RetryUploadEvent call produce outside launchScope,
     * so their use case calls run within this suspend call.
     */
    suspend fun handle() {
        when {
            // Opening the invoice dialog sets showAddInvoiceDialog to true. The camera, gallery
            // and file branches read this flag to choose the invoice variant of their navigation
            // argument and analytics event name.
            action is UploadCompletedEvent -> {
                viewModel.applyReducer { it.copy(showAddInvoiceDialog = true) }
                val evaluationStatus = viewModel.status
                val stockNumber = viewModel.stockNumber

                // Status and stock number are read after the reducer runs and go into the event
                // map as they are at that moment.
                viewModel.analyticsTracker.baseTracker.track(
                    "uploadInvoiceSelect",
                    hashMapOf(
                        "evaluationStatus" to evaluationStatus,
                        "stockNumber" to stockNumber,
                        "label" to "invoiceUpload"
                    )
                )
            }
            // Opens the supporting-document dialog. showAddInvoiceDialog is not touched here, so
            // the later picker branches see whatever value it already holds.
            action is SubmitAction -> {
                viewModel.applyReducer { it.copy(showAddSupportingDocumentDialog = true) }
                val evaluationStatus = viewModel.status
                val stockNumber = viewModel.stockNumber

                viewModel.analyticsTracker.baseTracker.track(
                    "uploadSupportingDocSelected",
                    hashMapOf(
                        "evaluationStatus" to evaluationStatus,
                        "stockNumber" to stockNumber,
                        "label" to "invoiceUpload"
                    )
                )
            }
            action is ReloadDocumentsEvent -> {
                // The flag is passed into OpenCamera before clearState runs at the end. For
                // example, with the invoice dialog open this sends OpenCamera(true), logs
                // "uploadInvCamera", and then clears state.
                viewModel.navigate(OpenCamera(viewModel.stateFlow.value.showAddInvoiceDialog))
                val stockNumber = viewModel.stockNumber

                if (viewModel.stateFlow.value.showAddInvoiceDialog) {
                    viewModel.analyticsTracker.baseTracker.track(
                        "uploadInvCamera",
                        hashMapOf("stockNumber" to stockNumber, "label" to "invoiceUpload")
                    )
                } else {
                    viewModel.analyticsTracker.baseTracker.track(
                        "supDocCamera",
                        hashMapOf("stockNumber" to stockNumber, "label" to "invoiceUpload")
                    )
                }

                // Clearing comes last because both the navigation argument and the event name read
                // showAddInvoiceDialog from the current state.
                viewModel.clearState()
            }
            action is DismissAction2 -> {
                // Same sequence as the camera branch, aimed at the image picker; the flag picks
                // "uploadInvGallery" or "supDocGallery".
                viewModel.navigate(ShowImagePicker(viewModel.stateFlow.value.showAddInvoiceDialog))
                val stockNumber = viewModel.stockNumber

                if (viewModel.stateFlow.value.showAddInvoiceDialog) {
                    viewModel.analyticsTracker.baseTracker.track(
                        "uploadInvGallery",
                        hashMapOf("stockNumber" to stockNumber, "label" to "invoiceUpload")
                    )
                } else {
                    viewModel.analyticsTracker.baseTracker.track(
                        "supDocGallery",
                        hashMapOf("stockNumber" to stockNumber, "label" to "invoiceUpload")
                    )
                }

                viewModel.clearState()
            }
            action is CloseAction -> {
                // Same sequence again for the PDF file picker, logging "uploadInvFile" or
                // "supDocFile".
                viewModel.navigate(ShowPdfFilePicker(viewModel.stateFlow.value.showAddInvoiceDialog))
                val stockNumber = viewModel.stockNumber

                if (viewModel.stateFlow.value.showAddInvoiceDialog) {
                    viewModel.analyticsTracker.baseTracker.track(
                        "uploadInvFile",
                        hashMapOf("stockNumber" to stockNumber, "label" to "invoiceUpload")
                    )
                } else {
                    viewModel.analyticsTracker.baseTracker.track(
                        "supDocFile",
                        hashMapOf("stockNumber" to stockNumber, "label" to "invoiceUpload")
                    )
                }

                viewModel.clearState()
            }
            // A picked file here is always treated as an invoice. A null URI skips the launched
            // work, but clearNavigation still runs.
            action is FileSelectedEvent -> {
                val fileUri = action.fileUri
                val documentType = DocumentType.INVOICE

                if (fileUri != null) {
                    viewModel.launchScope {
                        val extension = getFileExtension(viewModel.applicationContext, fileUri)

                        // The comparison is exact, so only the string "pdf" opens the preview. Any
                        // other extension value, such as "jpg", goes to the image cropper.
                        if (extension == "pdf") {
                            viewModel.navigate(OpenDocumentPreview(fileUri, type = documentType))
                        } else {
                            viewModel.navigate(
                                OpenImageCropper(
                                    fileUri,
                                    type = documentType
                                )
                            )
                        }
                    }
                }

                // Called directly in handle, not inside the launched block that performs the
                // navigate.
                viewModel.clearNavigation()
            }
            // Same flow as FileSelectedEvent, but the document is typed SERVICE_DOCUMENT.
            action is OnSupportingDocumentFileSelected -> {
                val fileUri = action.fileUri
                val documentType = DocumentType.SERVICE_DOCUMENT

                if (fileUri != null) {
                    viewModel.launchScope {
                        val extension = getFileExtension(viewModel.applicationContext, fileUri)

                        if (extension == "pdf") {
                            viewModel.navigate(OpenDocumentPreview(fileUri, type = documentType))
                        } else {
                            viewModel.navigate(
                                OpenImageCropper(
                                    fileUri,
                                    type = documentType
                                )
                            )
                        }
                    }
                }

                viewModel.clearNavigation()
            }
            action is RemoveInvoiceAction -> {
                // The id is read outside the coroutine. checkNotNull inside launchScope throws
                // IllegalStateException there for a null id, so handle itself does not fail.
                val invoiceId = action.invoice.invoiceId

                viewModel.launchScope {
                    checkNotNull(invoiceId) { "Removing document with no Id" }
                    viewModel.removeDocumentUseCase.produce(invoiceId)
                }
            }
            // Supporting documents are removed through the same removeDocumentUseCase, keyed by
            // the document's id.
            action is RemoveDocumentAction2 -> {
                val documentId = action.document.id

                viewModel.launchScope {
                    checkNotNull(documentId) { "Removing document with no Id" }
                    viewModel.removeDocumentUseCase.produce(documentId)
                }
            }
            action is PickInvoiceDate -> {
                // Opens the date picker for the chosen invoice; the picked date returns as
                // SetInvoiceDateAction.
                viewModel.navigate(ShowInvoiceDatePicker(action.invoice))
            }
            action is SetInvoiceDateAction -> {
                // A null date saves nothing and only clears navigation.
                val date = action.date

                if (date != null) {
                    val invoice = action.invoice

                    // A valid date is saved in formatted form with isValidDate = true, and then
                    // the documents are reloaded. An invalid date only raises
                    // showInvalidInvoiceDateError.
                    if (viewModel.invoiceValidator.isValidDotDate(date)) {
                        viewModel.launchScope {
                            // The save is called before the reload within the same coroutine.
                            viewModel.saveInvoiceDateUseCase.produce(invoice.copy(date = viewModel.dateFormatter.format(date), isValidDate = true))
                            // Each emitted document set replaces invoices and clears the date
                            // error. collect() keeps the coroutine running until the flow
                            // completes.
                            viewModel.loadDocumentsUseCase.produce(viewModel.evaluationParams)
                                .onEach { documents ->
                                    viewModel.applyReducer {
                                        it.copy(
                                            invoices = documents.invoiceDocuments,
                                            showInvalidInvoiceDateError = false
                                        )
                                    }
                                }
                                .collect()
                        }
                    } else {
                        viewModel.launchScope {
                            viewModel.applyReducer { it.copy(showInvalidInvoiceDateError = true) }
                        }
                    }
                }

                viewModel.clearNavigation()
            }
            action is NextStepEvent -> {
                viewModel.launchScope {
                    val stockNumber = viewModel.stockNumber
                    // The upload use case is reset before the status is cleared and the pane
                    // returns to HOME; the upload options sheet stays as it was (an error shown does not reopen it).
                    viewModel.applyReducer { it.copy(showInvalidInvoiceDateError = false, showAddDocumentError = false, showInvalidPdfFileError = false) }
                    viewModel.clearUploadStatusUseCase.produce(viewModel.evaluationParams)
                    viewModel.applyReducer {
                        it.copy(
                            navigationPaneType = PaneType.HOME
                        )
                    }
                    // The submit event is logged only after the status reset and the switch to the
                    // HOME pane.
                    viewModel.analyticsTracker.baseTracker.track(
                        "purchDocSubmitSubmit",
                        hashMapOf(
                            "stockNumber" to stockNumber,
                            "label" to "invoiceUpload",
                        )
                    )
                }
            }
            // An empty URI list skips the upload entirely but still clears navigation.
            action is ImagesSelectedEvent -> {
                val documents = action.uris

                if (documents.isNotEmpty()) {
                    viewModel.launchScope {
                        viewModel.applyReducer { it.copy(isLoading = true) }
                        val evaluationParams = viewModel.evaluationParams
                        val result = viewModel.addSolveNoUseCase.produce(
                            AddSolveNoParams(
                                inspectionId = evaluationParams.inspectionId,
                                userId = evaluationParams.userId,
                                fileUris = documents
                            )
                        )
                        // Success leaves the page via DismissEvent; exceptionOrNull is non-null
                        // only on failure, so just one of these two blocks acts.
                        if (result.isSuccess) {
                            viewModel.navigate(DismissEvent)
                        }
                        result.exceptionOrNull()?.let {
                            // Inside the reducer lambda, it is the state, which shadows the
                            // throwable named it outside. Failure turns loading off and shows the
                            // add-document error.
                            Log.e("AddDocumentError", it.localizedMessage, it)
                            viewModel.applyReducer { it.copy(isLoading = false, showAddDocumentError = true) }
                        }
                    }
                }

                viewModel.clearNavigation()
            }
            // No emptiness check is made here, so the use case is called with whatever URI list
            // arrives.
            action is OnDocumentImagesSelected -> {
                val documentType = DocumentType.SERVICE_DOCUMENT
                val uris = action.uris

                viewModel.launchScope {
                    viewModel.applyReducer { it.copy(isLoading = true) }
                    val evaluationParams = viewModel.evaluationParams
                    // Added files are typed SERVICE_DOCUMENT, unlike ImagesSelectedEvent, which
                    // goes through addSolveNoUseCase without a document type.
                    val result = viewModel.addDocumentUseCase.produce(
                        AddDocumentParams(
                            inspectionId = evaluationParams.inspectionId,
                            userId = evaluationParams.userId,
                            fileUris = uris,
                            documentType = documentType,
                        )
                    )
                    if (result.isSuccess) {
                        // supporting documents stay on the documents page (only an invoice's images open its draft)
                        viewModel.applyReducer { it.copy(isLoading = false) }
                    }
                    result.exceptionOrNull()?.let {
                        Log.e("AddDocumentError", it.localizedMessage, it)
                        viewModel.applyReducer { it.copy(isLoading = false, showAddDocumentError = true) }
                    }
                }

                viewModel.clearNavigation()
            }
            action is CancelEvent -> {
                // The notification is keyed by inspection id, so ClearEvent cancels it using the
                // same id.
                viewModel.uploadNotification.show(viewModel.evaluationParams.inspectionId)
            }
            action is ClearEvent -> {
                viewModel.uploadNotification.cancel(viewModel.evaluationParams.inspectionId)
                // The loaded documents are collected without an onEach, so this branch writes none
                // of the emissions into state.
                viewModel.launchScope { viewModel.loadDocumentsUseCase.produce(viewModel.evaluationParams).collect() }
            }
            action is ClearStatusEvent -> {
                // invoices is snapshotted before launching. check throws IllegalStateException in
                // handle when it is empty, before any pane change.
                val invoices = viewModel.stateFlow.value.invoices

                check(invoices.isNotEmpty()) { "Submitting without invoice" }

                viewModel.launchScope {
                    // The pane shows the loader first; the status is then cleared, and only then
                    // are the snapshotted invoices uploaded, paired with the evaluation params.
                    viewModel.applyReducer { it.copy(navigationPaneType = PaneType.LOADER) }
                    viewModel.clearUploadStatusUseCase.produce(viewModel.evaluationParams)
                    viewModel.uploadInvoicesUseCase.produce(viewModel.evaluationParams to invoices)
                        .onEach { state ->
                            when (state) {
                                UploadProgress.Success -> viewModel.applyReducer {
                                    it.copy(navigationPaneType = PaneType.UPLOADED)
                                }
                                UploadProgress.NoDocuments -> viewModel.applyReducer {
                                    it.copy(generateFailurePane = true)
                                }
                            }
                        }
                        .collect()
                }
            }
            // These three events only reset state or pending navigation; no tracking happens.
            action is SaveInvoiceEvent -> viewModel.clearState()
            action is OpenCameraEvent -> viewModel.clearNavigation()
            action is BackPressedEvent -> viewModel.clearNavigation()
            // Closing the confirmation dialog without submitting logs "purchDocSubmitCancel".
            action is DismissAction -> {
                viewModel.applyReducer { it.copy(showSubmitConfirmationDialog = false) }
                val stockNumber = viewModel.stockNumber

                viewModel.analyticsTracker.baseTracker.track(
                    "purchDocSubmitCancel",
                    hashMapOf(
                        "stockNumber" to stockNumber,
                        "label" to "invoiceUpload",
                    )
                )
            }
            action is CloseUploadAction -> {
                // The upload is started before the dialog flag is reset, so the dialog closes only
                // after produce returns.
                viewModel.startUploadUseCase.produce(viewModel.evaluationParams)
                viewModel.applyReducer { it.copy(showSubmitConfirmationDialog = false) }
                val stockNumber = viewModel.stockNumber

                viewModel.analyticsTracker.baseTracker.track(
                    "purchDocSubmitConfirm",
                    hashMapOf(
                        "stockNumber" to stockNumber,
                        "label" to "invoiceUpload",
                    )
                )
            }
            action is RetryUploadEvent -> {
                // A FAILED upload status is cleared. A null status or any other state shows the
                // document options instead: for example, a null status leads to
                // ShowDocumentOptionsEffect.
                val uploadStatus = viewModel.stateFlow.value.uploadStatus
                if (uploadStatus?.state == UploadState.FAILED) {
                    viewModel.clearUploadStatusUseCase.produce(viewModel.evaluationParams)
                } else {
                    viewModel.navigate(ShowDocumentOptionsEffect)
                }
            }
        }
    }
}
