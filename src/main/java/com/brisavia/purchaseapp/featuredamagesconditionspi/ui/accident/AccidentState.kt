/*
 * Defines the screen states the accident view model publishes: blank, finished, unanswered
 * questions, loaded answers and the initial empty form.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import accident.AccidentValidationErrors
import app.base.UiMarker
import presentation.AdditionalInfoInteractor

sealed class AccidentState : UiMarker {
    object EmptyState : AccidentState()
    object CompletedState : AccidentState()
    /**
     * Flags which required answers are still missing.
     */
    data class ErrorState(val data: AccidentValidationErrors) : AccidentState()
    data class SuccessState(val data: AdditionalInfoInteractor) : AccidentState()
    data class InitState(val accidentUIData: AdditionalInfoInteractor) : AccidentState()
}
