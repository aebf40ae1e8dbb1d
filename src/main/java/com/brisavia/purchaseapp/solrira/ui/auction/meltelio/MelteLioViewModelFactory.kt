/*
 * Koin factory for MelteLioViewModel: the first injection parameter must be EvaluationParams, and
 * the use case and view mapper are both resolved from the calling scope.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.meltelio

import app.meltelio.ui.MelteLioViewModel
import app.util3.EvaluationParams
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MelteLioViewModelFactory : Function2<Scope, ParametersHolder, MelteLioViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MelteLioViewModel {
        val (cameraParams: EvaluationParams) = params
        return MelteLioViewModel(
            evaluationParams = cameraParams,
            useCase = scope.get(),
            viewMapper = scope.get()
        )
    }
}
