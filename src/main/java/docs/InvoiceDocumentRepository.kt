package docs

/** The document repository that the invoice-draft use cases take (app.docs), under the name its implementer, app.invoice's DocumentRepository, imports. */
typealias InvoiceDocumentRepository = app.docs.DocumentRepository
