/*
 * Koin definition that builds the adapter around the data manager taken from the same scope, with
 * no qualifier and no parameters.
 */
package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.ui.AdditionalInfoAdapter
import app.presentation.AdditionalInfoDataManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ControllerFactory : Function2<Scope, ParametersHolder, AdditionalInfoAdapter> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdditionalInfoAdapter {
        return AdditionalInfoAdapter(
            scope.get<AdditionalInfoDataManager>(AdditionalInfoDataManager::class, null, null)
        )
    }
}
