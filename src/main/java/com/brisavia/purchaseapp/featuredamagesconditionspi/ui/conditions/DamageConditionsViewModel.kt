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
}
