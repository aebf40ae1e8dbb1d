package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

/**
 * Creates an AdditionalInfoModule, which has no state or dependencies.
 */
object AdditionalInfoModuleDefinition : Function2<yi0.b_2, vi0.a_2, AdditionalInfoModule> {
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): AdditionalInfoModule {
        return AdditionalInfoModule()
    }
}
