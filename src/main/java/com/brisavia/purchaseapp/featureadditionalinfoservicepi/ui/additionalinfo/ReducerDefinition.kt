package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import vi0.a_2
import yi0.b_2

/**
 * Creates a new reducer; the view model later attaches itself as its view.
 */
object ReducerDefinition : Function2<b_2, a_2, AdditionalInfoReducer> {
    override fun invoke(scope: b_2, params: a_2): AdditionalInfoReducer {
        return AdditionalInfoReducer()
    }
}
