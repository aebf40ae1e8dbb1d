package app.documents

/**
 * The purchase documents' save (SAVE_DOCUMENTS_USE_CASE, built by app.di24's MergeBindingSingleton): the numbers and dates
 * of the invoices and the supporting documents written to their rows, which UpdateInvoicesUseCase does.
 */
typealias SyncDocumentsUseCase = UpdateInvoicesUseCase
