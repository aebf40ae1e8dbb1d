package app.di24

import app.docs.DocumentRepository
import documents.InspectionRepository
import app.docs.DocumentStorage
import app.docs.FileMerger
import app.docs.DocumentSyncService
import app.docs.InvoiceObserver
import app.docs.InvoiceValidator
import app.documents.ObserveInvoiceDetailUseCase
import app.usecase.ParamSuspendProducer
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.dsl.binds
import app.documents.CancelUploadUseCase
import app.documents.UpdateDocumentDateUseCase
import documents.DocumentUploadStatusRepository

/**
 * The invoice draft that the purchase documents host asks for (GET_INVOICE_DRAFT_USE_CASE: ObserveDocumentUseCase over
 * app.invoice's DocumentRepository, which reads the local database), from this package's definitions; AppModules, their
 * other rendering, stays out (README).
 */
val invoiceDraftModule = module {
    single<ParamSuspendProducer<*, *>>(named("GET_INVOICE_DRAFT_USE_CASE"), definition = RepositoryBindingSingleton)
    single(definition = HelperBindingSingleton)
    single<DocumentRepository>(definition = UseCaseFactoryBindingSingleton)
    single<DocumentStorage>(definition = ContextBindingSingletonB)
    single<FileMerger>(definition = ContextBindingSingleton)

    // The purchase documents screen's use cases (DocumentUploadViewModelInitializer) and the invoice draft's
    // (SolveNoFragment's module), under the names they are asked for; the documents' table is DocumentRepository2's
    // (UseCaseBindingSingleton's DocumentEntityRepository).
    single(definition = UseCaseBindingSingleton) binds arrayOf(
        DocumentSyncService::class, app.data.DocumentRepository::class
    )
    // The upload status that START_UPLOAD_USE_CASE marks running is the upload repository's (app.upload.DocumentUploadRepository).
    single<uploadapi.DocumentRepository> { get<documents.DocumentRepository>() }
    single<InvoiceValidator>(definition = DefaultBindingSingleton)
    single<InvoiceObserver>(definition = ZoneBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("GET_DOCUMENTS_USE_CASE")) { ObserveInvoiceDetailUseCase(get(), get()) }
    single<ParamSuspendProducer<*, *>>(named("ADD_DOCUMENT_USE_CASE"), definition = StoreBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("ADD_INVOICE_DRAFT_USE_CASE"), definition = ClientBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("REMOVE_DOCUMENT_USE_CASE"), definition = LocalBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("VALIDATE_INVOICE_USE_CASE"), definition = TaskBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("VALIDATE_PDF_SIZE_USE_CASE"), definition = ConfigBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("VALIDATE_SIZE_USE_CASE"), definition = SettingsBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("GET_CAR_INFO_USER_CASE"), definition = ProviderBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("ADD_INVOICE_IMAGES_USE_CASE"), definition = ServiceBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("REMOVE_INVOICE_IMAGE_USE_CASE"), definition = ApiBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("REPLACE_INVOICE_IMAGES_USE_CASE"), definition = DaoBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("CREATE_PDF_USE_CASE"), definition = MapperBindingSingleton)
    single<ParamSuspendProducer<*, *>>(named("SAVE_DOCUMENTS_USE_CASE"), definition = MergeBindingSingleton)
    // The upload: START_UPLOAD_USE_CASE marks the inspection's upload as running and queues its DocumentUploadWorker
    // (DocumentUploadScheduler); CLEAR_UPLOAD_STATUS_USE_CASE clears a finished upload's status.
    single<ParamSuspendProducer<*, *>>(named("START_UPLOAD_USE_CASE")) { CancelUploadUseCase(get(), get()) }
    single<ParamSuspendProducer<*, *>>(named("CLEAR_UPLOAD_STATUS_USE_CASE")) { UpdateDocumentDateUseCase(get()) }
    // app.di18's AppModules: the upload's scheduler (DocumentUploadScheduler), its notifications, which the purchase
    // documents' view model takes (UploadNotifier), and the upload that DocumentUploadWorker runs: InvoiceUploader sends the
    // documents (DocumentUploader: an upload URL from the gateway, then a PUT of the file to it), submits them and keeps
    // their status; the notifier is the worker's status.
    includes(app.di18.AppModules.module)
    single<DocumentUploadStatusRepository> { get<InspectionRepository>() }
}
