package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import accident2.Accident
import accident2.SaveAccidentsParams
import app.base.BaseViewModel
import app.base.UiMarker
import presentation.AdditionalInfoInteractor
import presentation.CollectEventsCoroutine
import app.usecase.ParamSuspendProducer
import app.usecase.UseCase
import app.util3.EvaluationParams

class AccidentViewModel(
    val getUseCase: ParamSuspendProducer<EvaluationParams, Accident>,
    val saveUseCase: UseCase<SaveAccidentsParams>,
    val confirmUseCase: UseCase<SaveAccidentsParams>,
    val mapper: CollectEventsCoroutine
) : BaseViewModel<UiMarker>() {
    /**
     * One shared instance is mutated by setLoading and the load lambda, so every emitted state
     * refers to the same object.
     */
    val accidentUIData = AdditionalInfoInteractor()

    /**
     * Init gets a fresh instance, not accidentUIData, so it does not see later edits.
     */
    override fun initialState(): UiMarker = AccidentState.Init(AdditionalInfoInteractor())

    fun setLoading(isInsured: Boolean) {
        accidentUIData.run {
            insured = isInsured
            // Details only apply to an insured accident
            if (!isInsured) {
                damaged = null
                description = null
                reported = null
            }
        }
        // Re-emits the same mutated object on each call.
        liveState.value = AccidentState.SUCCESS(data = accidentUIData)
    }
}
