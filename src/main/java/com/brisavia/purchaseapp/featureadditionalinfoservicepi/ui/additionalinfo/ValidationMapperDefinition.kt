package com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo

import vi0.a_2
import yi0.b_2

/**
 * Creates the validation mapper; both parameters are ignored.
 */
object ValidationMapperDefinition : Function2<b_2, a_2, AdditionalInfoValidationStateMapper> {
    override fun invoke(p1: b_2, p2: a_2): AdditionalInfoValidationStateMapper {
        return AdditionalInfoValidationStateMapper()
    }
}
