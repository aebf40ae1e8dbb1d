package com.brisavia.purchaseapp.featureevaluationhost.main.ui

import app.base.BaseViewModel
import app.status.CaseStatus
import io.reactivex.Observable

/**
 * HostViewModel's subscribe: BaseViewModel.subscribeTo with only the onNext callback.
 */
internal fun <T : Any> BaseViewModel<*>.subscribe(source: Observable<T>, onNext: (T) -> Unit) =
    subscribeTo(source, onNext)

/**
 * The statuses that the PI overview shows (app.overview's StatusNavigation): the price indicator flow's and the
 * guaranteed price's, the statuses that await the evaluator's action (CaseStatus.isAwaitingAction).
 */
internal fun CaseStatus.isPi(): Boolean = isAwaitingAction
