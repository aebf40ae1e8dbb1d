/*
 * Builds a PurchaseDocumentsViewModel from a Koin scope and the caller's parameters, in the shape
 * of a Koin definition function. The session comes from the first parameter. The validator,
 * repository and tracker are resolved by type. Each use case is resolved as a ParamSuspendProducer
 * by its string qualifier, then passed through typed() into the constructor.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents

import app.invoice2.PurchaseDocumentsViewModel
import documents.InspectionRepository
import app.docs.InvoiceValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.util3.EvaluationParams
import tracking2.TrackerHolder
import app.usecase.ParamSuspendProducer

internal object DocumentUploadViewModelInitializer : (Scope, ParametersHolder) -> PurchaseDocumentsViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PurchaseDocumentsViewModel {
        // Destructuring reads the first parameter as EvaluationParams, so callers must supply the
        // session first.
        val (session: EvaluationParams) = params
        val invoiceValidator = scope.get<InvoiceValidator>()
        // Qualifiers are matched by exact string. A renamed or unregistered name makes scope.get
        // throw when the view model is created, not at compile time.
        val getDocumentsUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("GET_DOCUMENTS_USE_CASE")
        )
        val addDocumentUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("ADD_DOCUMENT_USE_CASE")
        )
        val addSolveNoUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("ADD_INVOICE_DRAFT_USE_CASE")
        )
        val removeDocumentUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("REMOVE_DOCUMENT_USE_CASE")
        )
        val validateInvoiceUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("VALIDATE_INVOICE_USE_CASE")
        )
        val saveDocumentsUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("SAVE_DOCUMENTS_USE_CASE")
        )
        val startUploadUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("START_UPLOAD_USE_CASE")
        )
        val clearUploadStatusUseCase = scope.get<ParamSuspendProducer<*, *>>(
            named("CLEAR_UPLOAD_STATUS_USE_CASE")
        )
        val inspectionRepository = scope.get<InspectionRepository>()
        val trackerHolder = scope.get<TrackerHolder>()
        val getCarInfoUserCase = scope.get<ParamSuspendProducer<*, *>>(
            named("GET_CAR_INFO_USER_CASE")
        )
        val validatePdfSizeUseCace = scope.get<ParamSuspendProducer<*, *>>(
            named("VALIDATE_PDF_SIZE_USE_CASE")
        )

        // Arguments are positional, so the use cases must keep the constructor's order. They all
        // share the star-projected type before typed(), so a swap between two of them would still
        // compile.
        return PurchaseDocumentsViewModel(
            session,
            invoiceValidator,
            getDocumentsUseCase.typed(),
            addDocumentUseCase.typed(),
            addSolveNoUseCase.typed(),
            removeDocumentUseCase.typed(),
            validateInvoiceUseCase.typed(),
            saveDocumentsUseCase.typed(),
            startUploadUseCase.typed(),
            clearUploadStatusUseCase.typed(),
            inspectionRepository,
            trackerHolder,
            getCarInfoUserCase.typed(),
            validatePdfSizeUseCace.typed()
        )
    }
}
