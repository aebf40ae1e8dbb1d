package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.additionalinfo.ui.AdditionalInfoAdapter
import app.presentation.AdditionalInfoDataManager
import vi0.a_2
import yi0.b_2

/**
 * Builds the adapter with a data manager taken from the same scope.
 */
object ControllerFactory : Function2<b_2, a_2, AdditionalInfoAdapter> {
    override fun invoke(scope: b_2, params: a_2): AdditionalInfoAdapter {
        return AdditionalInfoAdapter(
            scope.a<AdditionalInfoDataManager>(null, AdditionalInfoDataManager::class, null)
        )
    }
}
