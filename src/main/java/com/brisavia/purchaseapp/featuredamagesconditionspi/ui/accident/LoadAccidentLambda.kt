/*
 * Builds the coroutine that load launches. It fetches the stored accident and merges it through
 * the mapper into the view model's shared form data.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import kotlinx.coroutines.CoroutineScope
import app.util3.EvaluationParams

internal object LoadAccidentLambda {
    operator fun invoke(viewModel: AccidentViewModel, request: EvaluationParams): suspend CoroutineScope.() -> Unit = {
        with(viewModel) {
            val live = liveState
            // Copies the loaded accident into the shared UI data
            val accidentData = mapper.toPresentation(
                accident = getUseCase.produce(request),
                accidentUIData = accidentUIData
            )
            // Reached only after produce returns; if produce throws, the state stays unchanged.
            live.value = AccidentState.SuccessState(data = accidentData)
        }
    }
}
