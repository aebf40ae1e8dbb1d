/*
 * Koin definition that creates a new data manager each time it is invoked. ControllerFactory then
 * takes it from the scope for the adapter.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.presentation.AdditionalInfoDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryFactory : Function2<Scope, ParametersHolder, AdditionalInfoDataManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdditionalInfoDataManager {
        return AdditionalInfoDataManager()
    }
}
