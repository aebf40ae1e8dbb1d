package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident

import accident2.Accident
import accident2.SaveAccidentsParams
import accident.AccidentValidationErrors
import accident.accidentRepaired
import accident.hasRepairCosts
import accident.repairCosts
import accident.wasInAccident
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.launch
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
    override fun initialState(): UiMarker = AccidentState.InitState(AdditionalInfoInteractor())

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
        liveState.value = AccidentState.SuccessState(data = accidentUIData)
    }

    /** Loads the stored answers of the inspection into the form (SuccessState). */
    fun load(params: EvaluationParams) {
        viewModelScope.launch(block = LoadAccidentLambda(this, params))
    }

    /** Stores the answers as they stand, unconfirmed. */
    fun save(params: EvaluationParams) {
        viewModelScope.launch { saveUseCase.execute(mapper.toParams(params, accidentUIData)) }
    }

    /**
     * Confirms the answers when the accident question is answered and, after an accident, the repaired question and
     * the repair costs (or their absence) too; else publishes the unanswered ones (ErrorState).
     */
    fun confirm(params: EvaluationParams) {
        val inAccident = accidentUIData.wasInAccident == true
        val errors = AccidentValidationErrors(
            wasInAccidentError = accidentUIData.wasInAccident == null,
            accidentRepairedError = inAccident && accidentUIData.accidentRepaired == null,
            repairCostsError = inAccident && accidentUIData.hasRepairCosts != false && accidentUIData.repairCosts.isNullOrBlank()
        )
        if (errors.hasErrors) {
            liveState.value = AccidentState.ErrorState(errors)
        } else {
            viewModelScope.launch(block = ConfirmAccidentLambda(this, params))
        }
    }

    /** Drops the shown errors, so they are not published again. */
    fun resetValidation() {
        liveState.value = AccidentState.EmptyState
    }
}
