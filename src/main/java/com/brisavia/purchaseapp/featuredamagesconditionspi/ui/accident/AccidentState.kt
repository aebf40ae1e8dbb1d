package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import app.base.UiMarker
import presentation.AdditionalInfoInteractor

/**
 * States the accident screen can publish through liveState.
 */
sealed class AccidentState : UiMarker {
    object EmptyState : AccidentState()
    object CompletedState : AccidentState()
    data class ERROR(val data: AdditionalInfoInteractor) : AccidentState()
    data class SUCCESS(val data: AdditionalInfoInteractor) : AccidentState()
    /**
     * Holds the empty data built by initialState before any load.
     */
    data class Init(val accidentUIData: AdditionalInfoInteractor) : AccidentState()
}
