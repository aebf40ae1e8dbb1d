/*
 * Builds the coroutine that confirm launches once validation passes. It stores the mapped answers
 * with confirmed forced to true, then publishes CompletedState.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import accident2.SaveAccidentsParams
import kotlinx.coroutines.CoroutineScope
import app.util3.EvaluationParams

internal object ConfirmAccidentLambda {
    operator fun invoke(viewModel: AccidentViewModel, request: EvaluationParams): suspend CoroutineScope.() -> Unit = {
        with(viewModel) {
            confirmUseCase.execute(
                params = mapper.toParams(request, accidentUIData)
                    .run { SaveAccidentsParams(inspectionId, userId, accident, confirmed = true) }
            )
            // Reached only after execute returns, so a thrown error publishes nothing.
            liveState.value = AccidentState.CompletedState
        }
    }
}
