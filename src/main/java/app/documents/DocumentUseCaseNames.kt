package app.documents

/*
 * The purchase documents' use cases under the names that app.di24's compiled definitions build them by (each over the
 * one argument type its definition resolves): the invoice check over the InvoiceValidator, the two size checks over the
 * document storage, the images' replacement over app.docs' DocumentRepository.
 */
typealias ValidateInvoiceUseCase = InvoiceValidationMapper
typealias StoreDocumentUseCase = FileSizeCheckUseCase
typealias CacheDocumentUseCase = TotalSizeCheckUseCase
typealias DocumentListUseCase = UpdateDocumentUseCase
