package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import cardetails.state.LabelProvider

/**
 * Builds the AddDocumentHandler from the LabelProvider resolved in the given scope; the parameters
 * holder is ignored.
 */
object CameraMapperSingleDefinition : Function2<yi0.b_2, vi0.a_2, AddDocumentHandler> {
    override fun invoke(scope: yi0.b_2, parametersHolder: vi0.a_2): AddDocumentHandler {
        return AddDocumentHandler(scope.a(null, LabelProvider::class, null))
    }
}
