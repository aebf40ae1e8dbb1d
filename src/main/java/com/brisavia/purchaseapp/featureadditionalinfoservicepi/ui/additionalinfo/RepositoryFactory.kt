package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import app.presentation.AdditionalInfoDataManager
import vi0.a_2
import yi0.b_2

/**
 * Creates a fresh data manager on each call; it takes no dependencies.
 */
object RepositoryFactory : Function2<b_2, a_2, AdditionalInfoDataManager> {
    override fun invoke(scope: b_2, params: a_2): AdditionalInfoDataManager {
        return AdditionalInfoDataManager()
    }
}
