/*
 * Builds the UploadScheduler binding as a DocumentUploadScheduler whose only dependency is the
 * WorkScheduler resolved from the scope.
 */
package app.di18

import app.upload.DocumentUploadScheduler
import parameter.ParametersHolder
import scope.Scope
import work.WorkScheduler

object SingleDependencyFactory : (Scope, ParametersHolder) -> DocumentUploadScheduler {
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentUploadScheduler =
        DocumentUploadScheduler(scope.get(null, WorkScheduler::class, null))
}
