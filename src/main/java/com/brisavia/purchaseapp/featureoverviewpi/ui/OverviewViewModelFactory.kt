/*
 * Builds a DataUseCase for dependency injection, resolving each of its three dependencies from the
 * scope by type.
 */
package com.brisavia.purchaseapp.featureoverviewpi.ui

import app.evaluation2.DataUseCase
import parameter.ParametersHolder
import scope.Scope

object OverviewViewModelFactory : (Scope, ParametersHolder) -> DataUseCase {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DataUseCase {
        return DataUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
