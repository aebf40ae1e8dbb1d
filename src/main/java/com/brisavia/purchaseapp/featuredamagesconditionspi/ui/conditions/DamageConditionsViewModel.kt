package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions

import app.base.BaseViewModel
import app.base.UiMarker
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import conditions.BaseConditionItem
import conditions.ConditionsParams
import validation.ValidationChecker

/**
 * saveUseCase is public so the saveValidated extension can reach it. The other use cases stay
 * private.
 */
class DamageConditionsViewModel(
    private val useCase: ObservableUseCase<ConditionsParams, List<BaseConditionItem>>,
    val saveUseCase: ExecutorTask<ConditionsParams>,
    private val validationUseCase: ObservableUseCase<List<BaseConditionItem>, List<BaseConditionItem>>,
    private val validationChecker: ValidationChecker
) : BaseViewModel<UiMarker>() {

    /**
     * The screen starts in Initial before any load begins.
     */
    override fun initialState() = ConditionsState.Initial

    /** Loads the stored conditions of the page's inspection; they show as SUCCESS. */
    fun obtainData(params: ConditionsParams) {
        liveState.value = ConditionsState.Loading
        subscribeTo(useCase.executeObservable(params), onNext = { showSuccess(it) })
    }

    /** The confirm's save: the page's rows are validated first, then saved where all are valid (saveValidated). */
    fun saveValidated(params: ConditionsParams) =
        subscribeTo(validationUseCase.executeObservable(params.data), onNext = { saveValidated(it, params) })
}
