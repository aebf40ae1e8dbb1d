/*
 * Builds a SubmissionSyncUseCase for dependency injection, taking its first dependency from the
 * scope by type and its second under the "APPLICATION_SCOPE" string qualifier.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui

import app.inspection.ui.stringQualifier
import app.evaluation2.SubmissionSyncUseCase
import parameter.ParametersHolder
import scope.Scope

object OverviewDataFactory : (Scope, ParametersHolder) -> SubmissionSyncUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SubmissionSyncUseCase {
        return SubmissionSyncUseCase(
            scope.get(),
            scope.get(stringQualifier("APPLICATION_SCOPE")),
        )
    }
}
