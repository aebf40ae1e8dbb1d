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
import ej0.b_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import notification.InspectionRepository
import tracking2.TrackerHolder
import upload.UploadStatus

/**
 * Holds the document and invoice screen state; state is rebuilt from each emission of
 * getDocumentsUseCase and enriched once with car info.
 */
internal class PurchaseDocumentsViewModel(
    private val evaluationParams: EvaluationParams,
    private val invoiceValidator: InvoiceValidator,
    private val getDocumentsUseCase: ParamSuspendProducer<EvaluationParams, Flow<PurchaseDocumentsViewData>>,
    private val addDocumentUseCase: ParamSuspendProducer<AddDocumentParams, Result<Unit>>,
    private val addSolveNoUseCase: ParamSuspendProducer<AddSolveNoParams, Result<Unit>>,
    private val removeDocumentUseCase: ParamSuspendProducer<Int, Unit>,
    private val validateUseCase: ParamSuspendProducer<List<Invoice>, List<Invoice>>,
    private val saveUseCase: ParamSuspendProducer<PurchaseDocuments, List<Invoice>>,
    private val startUploadUseCase: ParamSuspendProducer<EvaluationParams, Result<Unit>>,
    private val clearUploadStatusUseCase: ParamSuspendProducer<EvaluationParams, Result<Unit>>,
    private val uploadNotification: InspectionRepository,
    private val analyticsTracker: TrackerHolder,
    private val carInfoUserCase: ParamSuspendProducer<EvaluationParams, Flow<InspectionEntity>>,
    private val validateFileSizeUseCase: ParamSuspendProducer<Uri, Boolean>,
) : StateViewModel<PurchaseDocumentsViewState, UiEvent, PurchaseDocumentsEffect>(
    initialState = PurchaseDocumentsViewState()
) {

    /**
     * Fixed day/month/year pattern, for example 05/03/2024.
     */
    private val dateFormatter = b_2.b("dd/MM/yyyy")
    /**
     * Stays empty until car info arrives, and stays empty if none does.
     */
    var stockNumber: String = ""
    var status: String = ""

    init {
        launchScope {
            // Routes every dispatched action through UploadActionHandler for as long as
            // viewModelScope lives.
            actions.onEach(UploadActionHandler(this@PurchaseDocumentsViewModel)).launchIn(viewModelScope)
        }

        launchScope {
            // Collects for the view model's lifetime; every emission replaces documents, invoices
            // and upload status together.
            getDocumentsUseCase.produce(evaluationParams)
                .collect { documentsViewData ->
                    setState {
                        val documents = documentsViewData.documents
                        // Required documents come first, followed by additional ones, in one list.
                        val newDocuments =
                            documents.requiredDocuments + documents.additionalDocuments
                        val newInvoices = documents.invoices
                        val uploadStatus = documentsViewData.uploadStatus

                        // A finished upload, whether it succeeded or failed, triggers a reload to
                        // refresh the documents; other statuses only update the state.
                        when (uploadStatus) {
                            is UploadStatus.Success -> {
                                onEvent(ReloadDocumentsEvent)
                            }

                            is UploadStatus.Error -> {
                                onEvent(ReloadDocumentsEvent)
                            }

                            else -> Unit
                        }

                        // The progress indicator shows only while the status is Queued or
                        // UploadInProgress; a null status hides it.
                        copy(
                            uploadStatus = uploadStatus,
                            showUploadProgress = uploadStatus is UploadStatus.Queued || uploadStatus is UploadStatus.UploadInProgress,
                            documents = newDocuments,
                            invoices = newInvoices.toList(),
                            documentParams = documentsViewData.documents
                        )
                    }
                }

        }

        launchScope {
            // Only the first emission is used; later car info changes are ignored.
            val carInfo = carInfoUserCase.produce(evaluationParams).firstOrNull()
            // With no car info, neither carInfo state nor the screen-view analytics event is
            // produced.
            if (carInfo == null) return@launchScope
            stockNumber = carInfo.stockNumber
            // A null inspection status becomes an empty string for both the state and tracking.
            status = carInfo.inspectionStatus.orEmpty()
            setState {
                return@setState copy(
                    carInfo = CarInfo(
                        status = status,
                        stockId = stockNumber
                    )
                )
            }
            // Fired after the state update, once per view model, with the same status and stock
            // number.
            analyticsTracker.baseTracker.trackEvent(
                "purchDocScrnView", hashMapOf(
                    Pair("evaluationStatus", status),
                    Pair("stockNumber", stockNumber),
                    Pair("label", "invoiceUpload")
                )
            )
        }
    }

    /**
     * Hides both add dialogs while leaving documents and upload state unchanged.
     */
    suspend fun clearState() {
        setState {
            copy(
                showAddInvoiceDialog = false,
                showAddDocumentDialog = false,
            )
        }
    }
}
