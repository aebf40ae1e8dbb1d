/*
 * Builds the Koin dependency graph. Services are registered by their concrete type, and use cases
 * are bound to the shared ParamSuspendProducer interface, each under its own string qualifier.
 * Koin creates each single lazily on its first lookup and reuses that instance afterwards, so all
 * use cases share the same service instances. Use-case factories get their collaborators with
 * get(), which resolves by the declared type of the constructor parameter.
 */
package app.di24

import app.docs.DocumentRepository
import app.docs.DocumentStorage
import app.docs.DocumentSyncService
import app.docs.FileMerger
import app.docs.InvoiceObserver
import app.docs.InvoiceValidator
import app.documents.ObserveInvoiceDetailUseCase
import app.invoice.JsonDateUtils
import app.usecase.ParamSuspendProducer
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AppModules {

    val appModule = module {
        // Services
        single { new(::InvoiceValidator) }

        single { new(::JsonDateUtils) }

        single { new(::FileMerger) }

        single { new(::DocumentStorage) }

        single { new(::DocumentSyncService) }

        single { new(::DocumentRepository) }

        single { new(::InvoiceObserver) }

        // UseCases: Singletons, per Qualifier unterschieden
        single<ParamSuspendProducer<*>>(named("VALIDATE_INVOICE_USE_CASE")) {
            // Every use case is bound to the same type, ParamSuspendProducer<*>, so only the
            // qualifier string tells them apart. A lookup must pass the identical named(...) value
            // and gets back the star-projected interface, which must be cast before a parameter
            // can be passed.
            ValidateInvoiceUseCase(
                invoiceValidator = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("GET_DOCUMENTS_USE_CASE")) {
            // Both get() calls resolve by the parameter types. If either type has no definition,
            // Koin throws when this single is first requested, not when the module is loaded.
            ObserveInvoiceDetailUseCase(
                getInvoiceOverviewUseCase = get(),
                observeSolveNoUseCase = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("GET_INVOICE_DRAFT_USE_CASE")) {
            // Nothing is injected, so the instance is built without arguments on its first lookup.
            GetSolveNoUseCase()
        }

        single<ParamSuspendProducer<*>>(named("ADD_INVOICE_IMAGES_USE_CASE")) {
            AddInvoiceImagesUseCase(
                repository = get(),
                imageStorage = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("REPLACE_INVOICE_IMAGES_USE_CASE")) {
            ReplaceInvoiceImagesUseCase(
                repository = get(),
                imageStorage = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("REMOVE_INVOICE_IMAGE_USE_CASE")) {
            RemoveInvoiceImageUseCase(
                repository = get(),
                imageStorage = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("ADD_DOCUMENT_USE_CASE")) {
            AddDocumentUseCase(
                fileMerger = get(),
                documentStorage = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("CREATE_PDF_USE_CASE")) {
            // Resolving this use case also creates any of its four collaborators that have not
            // been requested yet.
            CreatePdfUseCase(
                repository = get(),
                fileMerger = get(),
                analyticsService = get(),
                tempFileManager = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("ADD_INVOICE_DRAFT_USE_CASE")) {
            AddSolveNoUseCase(
                repository = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("SAVE_DOCUMENTS_USE_CASE")) {
            SaveDocumentsUseCase(
                imageStorage = get(),
                repository = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("REMOVE_DOCUMENT_USE_CASE")) {
            RemoveDocumentUseCase(
                repository = get(),
                imageStorage = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("VALIDATE_SIZE_USE_CASE")) {
            ValidateSizeUseCase(
                fileMerger = get(),
            )
        }

        single<ParamSuspendProducer<*>>(named("VALIDATE_PDF_SIZE_USE_CASE")) {
            ValidatePdfSizeUseCase(
                fileMerger = get()
            )
        }

        single<ParamSuspendProducer<*>>(named("START_UPLOAD_USE_CASE")) {
            StartUploadUseCase(
                repository = get(),
                analyticsService = get()
            )
        }

        single<ParamSuspendProducer<*>>(named("CLEAR_UPLOAD_STATUS_USE_CASE")) {
            ClearUploadStatusUseCase(
                repository = get()
            )
        }

        // Qualifiers are matched exactly as spelled, so callers must use this same string.
        single<ParamSuspendProducer<*>>(named("GET_CAR_INFO_USER_CASE")) {
            GetCarInfoUseCase()
        }
    }
}
