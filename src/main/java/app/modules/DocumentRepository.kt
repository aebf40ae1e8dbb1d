package app.modules

/** The document repository that UpdateDocumentDateUseCase takes: it stands as app.data.DocumentRepository. */
typealias DocumentRepository = app.data.DocumentRepository
