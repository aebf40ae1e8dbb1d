package contract

/** The purchase documents' upload services under the package the upload definitions (app.di18) import them from. */
typealias DocumentRepository = documents.DocumentRepository
typealias FileUploader = documents.FileUploader
