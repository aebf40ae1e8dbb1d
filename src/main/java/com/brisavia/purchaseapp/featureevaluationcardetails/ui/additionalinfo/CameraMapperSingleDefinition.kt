/*
 * Koin definition that wraps the LabelProvider from the scope in a new AddDocumentHandler; the
 * parameters are not used.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import cardetails.state.LabelProvider

object CameraMapperSingleDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, AddDocumentHandler> {
    override fun invoke(scope: org.koin.core.scope.Scope, parametersHolder: org.koin.core.parameter.ParametersHolder): AddDocumentHandler {
        return AddDocumentHandler(scope.get(LabelProvider::class))
    }
}
