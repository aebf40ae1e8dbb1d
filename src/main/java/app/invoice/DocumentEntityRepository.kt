package app.invoice

/** The documents' table over the document storage and entity updater, under the name app.di24's UseCaseBindingSingleton builds. */
typealias DocumentEntityRepository = DocumentRepository2
