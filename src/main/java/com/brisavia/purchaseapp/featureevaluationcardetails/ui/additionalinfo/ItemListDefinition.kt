package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import additionalinfo.ui.AdditionalInfoItemList

/**
 * Creates an empty AdditionalInfoItemList on each call; scope and parameters are unused.
 */
object ItemListDefinition : Function2<yi0.b_2, vi0.a_2, AdditionalInfoItemList> {
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): AdditionalInfoItemList {
        return AdditionalInfoItemList()
    }
}
