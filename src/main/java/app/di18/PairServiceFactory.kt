/*
 * Builds the InvoiceUploadService binding as an InvoiceUploader from the DocumentRepository and
 * FileUploader singletons registered in the same module.
 */
package app.di18

import app.upload.InvoiceUploader
import contract.DocumentRepository
import contract.FileUploader
import parameter.ParametersHolder
import scope.Scope

object PairServiceFactory : (Scope, ParametersHolder) -> InvoiceUploader {
    override fun invoke(scope: Scope, params: ParametersHolder): InvoiceUploader =
        InvoiceUploader(scope.get(null, DocumentRepository::class, null), scope.get(null, FileUploader::class, null))
}
