/*
 * Supplies the Koin definition for DocumentsEvaluationViewModel, giving it the session parameter
 * and the producer registered under GET_INVOICE_DRAFT_USE_CASE.
 */
package com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host

import app.documentupload.ui.DocumentsEvaluationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.util3.EvaluationParams
import app.usecase.ParamSuspendProducer
import app.docs.SolveNo
import app.flow2.Flow2

internal object GetSolveNoViewModelInitializer : (Scope, ParametersHolder) -> DocumentsEvaluationViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Scope, params: ParametersHolder): DocumentsEvaluationViewModel {
        val (session: EvaluationParams) = params
        val getSolveNoUseCase =
            scope.get<ParamSuspendProducer<*, *>>(
                named("GET_INVOICE_DRAFT_USE_CASE")
            )

        // The cast is unchecked because of type erasure. A producer with other type arguments
        // passes here and fails only when the view model invokes it.
        return DocumentsEvaluationViewModel(session, getSolveNoUseCase as ParamSuspendProducer<EvaluationParams, Flow2<SolveNo?>>)
    }
}
