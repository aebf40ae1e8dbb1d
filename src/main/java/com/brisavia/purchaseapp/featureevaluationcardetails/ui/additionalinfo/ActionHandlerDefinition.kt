package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

/**
 * Wires the action handler to the AddDocumentHandler resolved from the same scope, so that handler
 * must be defined too.
 */
object ActionHandlerDefinition : Function2<yi0.b_2, vi0.a_2, AdditionalInfoActionHandler> {
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): AdditionalInfoActionHandler {
        return AdditionalInfoActionHandler(scope.a(null, AddDocumentHandler::class, null))
    }
}
