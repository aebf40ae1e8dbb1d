package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

/**
 * Creates a stateless AdditionalInfoStateMapper; scope and parameters are not read.
 */
object StateMapperDefinition : Function2<yi0.b_2, vi0.a_2, AdditionalInfoStateMapper> {
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): AdditionalInfoStateMapper {
        return AdditionalInfoStateMapper()
    }
}
