package contract

/** The purchase documents' upload services under the package the upload definitions (app.di18) import them from. */
typealias DocumentRepository = documents.DocumentRepository
typealias FileUploader = documents.FileUploader

/** The upload's status notifier, its worker's use case and its scheduler, as app.di18's AppModules registers them. */
typealias InspectionRepository = documents.InspectionRepository
typealias InvoiceUploadService = documents.DocumentUploadUseCase
typealias UploadScheduler = app.transfer.ModuleServiceA
