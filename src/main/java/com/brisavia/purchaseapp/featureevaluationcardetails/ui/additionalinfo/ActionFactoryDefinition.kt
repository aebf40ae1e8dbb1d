package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoAdapter

/**
 * Creates a fresh AdditionalInfoAdapter with no dependencies; scope and parameters are ignored.
 */
object ActionFactoryDefinition : Function2<yi0.b_2, vi0.a_2, AdditionalInfoAdapter> {
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): AdditionalInfoAdapter {
        return AdditionalInfoAdapter()
    }
}
