/*
 * Keeps the purchase documents screen state and connects its use cases. Construction starts three
 * jobs: one hands each dispatched action to a fresh UploadActionHandler, one copies every emission
 * of the documents flow into state, and one reads car info once to fill state and send a
 * screen-view analytics event. Both use case objects read the current state when they run, so
 * invoices are saved together with the supporting documents held at that moment.
 */
package app.invoice2

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.docs.CarInfo
import app.docs.Invoice
import app.docs.InvoiceValidator
import app.docs.PurchaseDocuments
import app.documents.AddDocumentParams
import app.documents.AddSolveNoParams
import app.inspection.model.InspectionEntity
import app.usecase.ParamSuspendProducer
import app.util3.EvaluationParams
import org.threeten.bp.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import documents.InspectionRepository
import tracking2.TrackerHolder
import upload.UploadStatus
import upload.UploadState
import kotlinx.coroutines.flow.flow

class PurchaseDocumentsViewModel(
    val evaluationParams: EvaluationParams,
    val invoiceValidator: InvoiceValidator,
    private val getDocumentsUseCase: ParamSuspendProducer<EvaluationParams, Flow<PurchaseDocumentsViewData>>,
    val addDocumentUseCase: ParamSuspendProducer<AddDocumentParams, Result<Unit>>,
    val addSolveNoUseCase: ParamSuspendProducer<AddSolveNoParams, Result<Unit>>,
    val removeDocumentUseCase: ParamSuspendProducer<Int, Unit>,
    val validateUseCase: ParamSuspendProducer<List<Invoice>, List<Invoice>>,
    val saveUseCase: ParamSuspendProducer<PurchaseDocuments, List<Invoice>>,
    val startUploadUseCase: ParamSuspendProducer<EvaluationParams, Result<Unit>>,
    val clearUploadStatusUseCase: ParamSuspendProducer<EvaluationParams, Result<Unit>>,
    val uploadNotification: InspectionRepository,
    val analyticsTracker: TrackerHolder,
    private val carInfoUserCase: ParamSuspendProducer<EvaluationParams, Flow<InspectionEntity>>,
    val validateFileSizeUseCase: ParamSuspendProducer<Uri, Boolean>,
) : StateViewModel<PurchaseDocumentsViewState, UiEvent, PurchaseDocumentsEffect>(
    initialState = PurchaseDocumentsViewState()
) {

    /**
     * The pattern gives a zero-padded day and month and a four-digit year, separated by slashes.
     */
    val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    /**
     * Stock number and status stay empty until the first car info arrives, then hold its values.
     */
    var stockNumber: String = ""
    var status: String = ""

    init {
        launchScope {
            // A new UploadActionHandler is built for every action, wrapping this view model and
            // that action.
            actions.onEach { UploadActionHandler(this@PurchaseDocumentsViewModel, it).handle() }.launchIn(viewModelScope)
        }

        launchScope {
            getDocumentsUseCase.produce(evaluationParams)
                .collect { documentsViewData ->
                    setState {
                        val documents = documentsViewData.documents
                        val newDocuments =
                            documents.documents.filterNotNull().toMutableList()
                        val newInvoices = documents.invoices
                        val uploadStatus = documentsViewData.uploadStatus

                        // A COMPLETE or FAILED status dispatches ReloadDocumentsEvent on every
                        // emission that carries it, so repeated emissions of the same status
                        // reload again.
                        when (uploadStatus?.state) {
                            UploadState.COMPLETE -> {
                                onEvent(ReloadDocumentsEvent)
                            }

                            UploadState.FAILED -> {
                                onEvent(ReloadDocumentsEvent)
                            }

                            else -> Unit
                        }

                        // Progress shows only while the state is RUNNING, and a null status hides
                        // it; submit turns on once there is at least one invoice, and the first
                        // emission ends loading.
                        copy(
                            uploadStatus = uploadStatus,
                            showUploadProgress = uploadStatus?.state == UploadState.RUNNING,
                            supportingDocuments = newDocuments,
                            invoices = newInvoices.toMutableList(),
                            isLoading = false,
                            submitButtonEnabled = newInvoices.isNotEmpty(),
                            documentParams = documentsViewData.documents
                        )
                    }
                }

        }

        launchScope {
            // Only the first car info is taken; if the flow ends without one, state and analytics
            // are left untouched.
            val carInfo = carInfoUserCase.produce(evaluationParams).firstOrNull()
            if (carInfo == null) return@launchScope
            stockNumber = carInfo.stockNumber
            // A null inspection status becomes an empty string for both state and tracking.
            status = carInfo.inspectionStatus.orEmpty()
            setState {
                return@setState copy(
                    carInfo = CarInfo(
                        evaluationStatus = status,
                        stockNumber = stockNumber
                    )
                )
            }
            // Tracking runs after the state update, with the same status and stock number that
            // were placed in state.
            analyticsTracker.baseTracker.trackEvent(
                "purchDocScrnView", hashMapOf(
                    Pair("evaluationStatus", status),
                    Pair("stockNumber", stockNumber),
                    Pair("label", "invoiceUpload")
                )
            )
        }
    }

    /** An event sent from the screen or from this view model, handled as a dispatched action. */
    fun onEvent(event: UiEvent) = dispatchAction(event)

    /** The documents as the screen's handler reloads them: the same use case that the state follows. */
    val loadDocumentsUseCase get() = getDocumentsUseCase

    /** Saves an invoice's new date (or number) with the other invoices and the supporting documents of the state. */
    val saveInvoiceDateUseCase = object : ParamSuspendProducer<Invoice, List<Invoice>>() {
        // Swaps in the invoice whose id matches: for state ids 1 and 2 and a param with id 2, the
        // saved list is invoice 1 then the param; with no match the list is saved unchanged and
        // the param is not added.
        override suspend fun produce(param: Invoice): List<Invoice> = saveUseCase.produce(
            PurchaseDocuments(stateFlow().value.invoices.map { if (it.id == param.id) param else it }, stateFlow().value.supportingDocuments)
        )
    }

    /** Submits the invoices: saves them with the supporting documents, then starts the upload of the inspection's documents. */
    val uploadInvoicesUseCase = object : ParamSuspendProducer<Pair<EvaluationParams, List<Invoice>>, Flow<UploadProgress>>() {
        override suspend fun produce(param: Pair<EvaluationParams, List<Invoice>>): Flow<UploadProgress> = flow {
            // Nothing runs until the flow is collected; the save finishes before the upload
            // starts, and its returned list is ignored.
            saveUseCase.produce(PurchaseDocuments(param.second, stateFlow().value.supportingDocuments))
            // Any failed start result, whatever its cause, is reported as NoDocuments rather than
            // as an error.
            emit(if (startUploadUseCase.produce(param.first).isSuccess) UploadProgress.Success else UploadProgress.NoDocuments)
        }
    }

    /**
     * Closes both add dialogs and leaves every other state field as it is.
     */
    suspend fun clearState() {
        setState {
            copy(
                showAddInvoiceDialog = false,
                showAddSupportingDocumentDialog = false,
            )
        }
    }
}
