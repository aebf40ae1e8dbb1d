/*
 * Koin definition for AdditionalInfoActionHandler; the parameters holder is ignored.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

object ActionHandlerDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AdditionalInfoActionHandler> {
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AdditionalInfoActionHandler {
        // The AddDocumentHandler comes from the scope, so a definition for it must be registered
        // there, or Koin's get throws.
        return AdditionalInfoActionHandler(scope.get(AddDocumentHandler::class))
    }
}
